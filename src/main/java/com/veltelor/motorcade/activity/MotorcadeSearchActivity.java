/*
 * Filters drivers by name on the device. initView asks the presenter for the member list with
 * empty arguments, and memberNameListApiSuccess flattens its groups into bundleList, the source
 * for every search. Typing or the keyboard's search key runs searchDriver, which refills
 * motorcadeList, the list the adapter shows, and switches between the results, the empty text and
 * the clear icon. Tapping a result opens MotorcadeDetailActivity with that driver's user id.
 */
package com.veltelor.motorcade.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.manager.FullyGridLayoutManager;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.MotorcadeSearchAdapter;
import com.veltelor.motorcade.bean.CityBean;
import com.veltelor.motorcade.bean.MemberDataBean;
import com.veltelor.motorcade.bean.MemberListBean;
import com.veltelor.motorcade.contract.MemberContract;
import com.veltelor.motorcade.presenter.MemberPresenter;

import java.util.ArrayList;
import java.util.List;

/***
 * 车队管理 搜索
 */
@Route(path = "/motorcade/MotorcadeSearchActivity")
public class MotorcadeSearchActivity extends BaseActivity<MemberPresenter> implements View.OnClickListener, MemberContract.View {
    @BindView(R2.id.motorcade_rec)
    XRecyclerView motorcadeRec;
    @BindView(R2.id.motorcade_search_edit)
    EditText motorcadeSearchEdit;
    @BindView(R2.id.motorcade_search_clear_img)
    ImageView motorcadeSearchClearImg;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    /**
     * True while afterTextChanged is running searchDriver, whose setText("") on empty input fires
     * the watcher again; the flag turns that inner call into a no-op.
     */
    private boolean edit;
    /**
     * Every driver loaded so far; searches read it and never change it.
     */
    private List<MemberListBean> bundleList = new ArrayList<>();
    /**
     * The filtered drivers shown by the adapter, cleared and refilled in place so the adapter
     * keeps the same list.
     */
    private List<MemberListBean> motorcadeList = new ArrayList<>();
    private MotorcadeSearchAdapter motorcadeSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motorcade_search);
        initView();
        initEvent();
    }

    @Override
    protected MemberPresenter createPresenterInstance() {
        return new MemberPresenter();
    }

    private void initView() {
        titleBuilder.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.white_bg)).hideTitle();
        DetectionRecyclerView recyclerView = motorcadeRec.getRecyclerView();
        recyclerView.setNestedScrollingEnabled(false);
        // A grid with one span lays the results out as a single column.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 1));
        motorcadeSearchAdapter = new MotorcadeSearchAdapter(motorcadeList);
        recyclerView.setAdapter(motorcadeSearchAdapter);
        // Only memberNameListApiSuccess fills bundleList, so searches made before that result
        // match nothing.
        presenter.getByNameTimeList("", "");
    }

    private void initEvent() {
        // position indexes motorcadeList, the filtered list the adapter was given, not bundleList.
        motorcadeSearchAdapter.setOnItemClickListener(position ->
                ARouter.getInstance()
                        .build("/motorcade/MotorcadeDetailActivity")
                        .withString("id", motorcadeList.get(position).getUserId())
                        .navigation()
        );
        //设置键盘搜索事件。
        motorcadeSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves other actions to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) motorcadeSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchDriver();
                return true;
            }
            return false;
        });

        motorcadeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edit) {
                    return;
                }
                edit = true;
                searchDriver();
                edit = false;
            }
        });
    }

    private void searchDriver() {
        String search = motorcadeSearchEdit.getText().toString();
        // Empty input shows no results rather than all drivers: the list is emptied, the clear
        // icon and empty text are hidden and focus is moved off the field.
        if (search.length() == 0) {
            motorcadeSearchEdit.setText("");
            motorcadeSearchEdit.clearFocus();
            setViewFocus(motorcadeSearchEdit);
            motorcadeSearchClearImg.setVisibility(View.GONE);
            motorcadeList.clear();
            tv_empty.setVisibility(View.GONE);
            motorcadeRec.setVisibility(View.VISIBLE);
            motorcadeSearchAdapter.change(motorcadeList);
        } else {
            motorcadeSearchClearImg.setVisibility(View.VISIBLE);
            motorcadeList.clear();

            for (MemberListBean bean : bundleList) {
                String name = bean.getName();
                // A driver with no name is matched as "未认证用户", so typing "认证" finds every unnamed
                // driver.
                if (TextUtils.isEmpty(name)) {
                    name = "未认证用户";
                }
                // Plain substring match: "an" matches "Zhang" but "AN" does not, since contains is
                // case-sensitive.
                if (name.contains(search)) {
                    motorcadeList.add(bean);
                }
            }

            motorcadeRec.setVisibility(View.VISIBLE);
            motorcadeSearchAdapter.change(motorcadeList);

            // With no match the list is hidden and tv_empty shown; with matches tv_empty is hidden
            // and the list stays visible from above.
            if (motorcadeList.size() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
                motorcadeRec.setVisibility(View.GONE);
                motorcadeRec.setVisibilityEmptyView(View.GONE);
            } else {
                tv_empty.setVisibility(View.GONE);
                motorcadeRec.setVisibilityEmptyView(View.GONE);
            }

        }
    }

    @OnClick(R2.id.motorcade_search_clear_img)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.motorcade_finish_txt) {
            finish();
        } else if (id == R.id.motorcade_search_clear_img) {
            // setText("") fires the watcher, which already empties the list through searchDriver;
            // the next two lines empty and refresh it again directly.
            motorcadeSearchEdit.setText("");
            motorcadeList.clear();
            motorcadeSearchAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCityListScucess(List<CityBean> cityListBean) {
    }

    @Override
    public void memberNameListApiSuccess(List<MemberDataBean> memberDataBeans) {
        // Each driver takes its group's keyName in upper case as its sort letter, so a group "z"
        // gives "Z", and a blank keyName becomes "#" in the group bean too. Drivers are appended
        // to bundleList without clearing it first.
        for (int i = 0; i < memberDataBeans.size(); i++) {
            MemberDataBean groupedDataBean = memberDataBeans.get(i);
            for (int j = 0; j < groupedDataBean.driverInfoDtoList.size(); j++) {
                MemberListBean memberListBean = groupedDataBean.driverInfoDtoList.get(j);
                if (TextUtils.isEmpty(groupedDataBean.keyName)) {
                    groupedDataBean.keyName = "#";
                }
                memberListBean.setSortLetters(groupedDataBean.keyName.toUpperCase());
                bundleList.add(memberListBean);
            }
        }

    }

    @Override
    public void memberRegisterTimeListApiSuccess(List<MemberDataBean> memberDataBeans) {
    }

    @Override
    public void memberListApiFailure(Throwable e, String va) {
    }
}
