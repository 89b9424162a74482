/*
 * Lets the user pick a vehicle model from a two-column grid and submit that choice. The presenter
 * loads the models into carSelectedBeanList, which the adapter shows; a tap marks one item and
 * keeps it in selectedBean. The button then opens a dialog, and the presenter receives that
 * dialog's message together with the model id. On success, submitCarSelectApi stores a submitted
 * flag and the position in userConfigSHP. On later visits those stored values disable the button
 * and mark the saved item once the list has loaded.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.CarSelectedAdapter;
import com.veltelor.motorcade.bean.CarSelectedBean;
import com.veltelor.motorcade.contract.CarSelectedContract;
import com.veltelor.motorcade.presenter.CarSelectedPresenter;
import com.veltelor.motorcade.widget.dialog.CarSelectedDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/motorcade/CarSelectedActivity")
public class CarSelectedActivity extends BaseActivity<CarSelectedPresenter> implements View.OnClickListener, CarSelectedContract.View {

    @BindView(R2.id.car_selected_rec)
    XRecyclerView carSelectedRec;
    @BindView(R2.id.car_selected_btn)
    Button carSelectedBtn;

    private List<CarSelectedBean> carSelectedBeanList = new ArrayList<>();
    private CarSelectedAdapter carSelectedAdapter;
    private CarSelectedBean selectedBean;
    /**
     * Index into carSelectedBeanList of the chosen model, or -1 when none is stored.
     */
    private int selectedPosition;
    //判断是否提交过了
    private boolean isSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_selected);
        initView();
        initEvent();
        //获取数据
        presenter.carModuleListApi();
    }


    private void initView() {
        //标题
        titleBuilder.setTitle("车型选择").getDefault();
        //默认从缓存里面取
        if (userConfigSHP.getParam("isSelected") == null) {
            isSelected = false;
            carSelectedBtn.setEnabled(true);
            carSelectedBtn.setBackgroundResource(R.drawable.btn_orange);
            carSelectedBtn.setTextColor(ContextCompat.getColor(CarSelectedActivity.this,R.color.really_white));
        } else {
            isSelected = true;
            carSelectedBtn.setEnabled(false);
            carSelectedBtn.setBackgroundResource(R.drawable.btn_grey);
            carSelectedBtn.setTextColor(ContextCompat.getColor(CarSelectedActivity.this,R.color.grey3_text));

        }
        //车型选择位置
        if (userConfigSHP.getParam("selectedPosition") != null) {
            // The restored index is applied to an item only later, in carModuleListApiSuccess,
            // once the list has loaded.
            selectedPosition = Integer.parseInt(userConfigSHP.getParam("selectedPosition"));
        } else {
            selectedPosition = -1;
        }
        //设置RecyclerView
        DetectionRecyclerView recyclerView = carSelectedRec.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);//设置布局样式
        //Adapter
        carSelectedAdapter = new CarSelectedAdapter(carSelectedBeanList);
        recyclerView.setAdapter(carSelectedAdapter);
    }

    private void initEvent() {
        //设置空点击事件
        carSelectedRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            //获取数据
            presenter.carModuleListApi();
        });
        //点击效果
        carSelectedAdapter.setOnItemClickListener(selectedPosition -> {
            if (isSelected) {
                showToast(getString(R.string.toast_car_selected_txt));
                return;
            }
            this.selectedPosition = selectedPosition;
            this.selectedBean = carSelectedBeanList.get(selectedPosition);
            //赋值
            for (CarSelectedBean selectedBean : carSelectedBeanList) {
                selectedBean.setSelected(false);
            }
            this.selectedBean.setSelected(true);
            carSelectedAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected CarSelectedPresenter createPresenterInstance() {
        return new CarSelectedPresenter();
    }

    /**
     * 获取车型列表数据
     *
     * @param dataList
     */
    @Override
    public void carModuleListApiSuccess(List<CarSelectedBean> dataList) {
        // The list is emptied first, so each load replaces the models rather than appending to
        // them.
        carSelectedBeanList.clear();
        //数据为空
        if (dataList == null || dataList.isEmpty()) {
            if (carSelectedBeanList.size() == 0) {
                carSelectedRec.showEmpty();
            }
            return;
        }
        carSelectedBeanList.addAll(dataList);
        // The stored index is applied only if it still fits the new list; for example, a stored 5
        // with 4 models marks nothing. selectedBean is not set here, so a restored mark alone does
        // not open the dialog.
        if (-1 != selectedPosition && selectedPosition < carSelectedBeanList.size()) {
            carSelectedBeanList.get(selectedPosition).setSelected(true);
        }
        carSelectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void carModuleListApiFailure(Throwable e, String msg) {
        presenter.emptyState(carSelectedRec, msg);
    }

    /**
     * 提交车型选择
     */
    @Override
    public void submitCarSelectApi() {
        // The flag and position are stored as strings; initView reads them back with a null check
        // and Integer.parseInt.
        userConfigSHP.saveParam("isSelected", "0");
        userConfigSHP.saveParam("selectedPosition", String.valueOf(selectedPosition));
        //提示信息
        showToast(getString(R.string.toast_refresh_over_txt));
        finish();
    }

    /**
     * Button点击
     *
     * @param v
     */
    @OnClick(R2.id.car_selected_btn)
    @Override
    public void onClick(View v) {
        //判断是否选择车型
        if (selectedBean != null) {
            CarSelectedDialog.getDialogShow(this, (msg) -> presenter.submitCarSelectApi(selectedBean.getModelId(), msg));
        } else {
            showToast(getString(R.string.toast_car_selected_empty_txt));
        }
    }
}
