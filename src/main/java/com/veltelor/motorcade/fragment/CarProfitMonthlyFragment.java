/*
 * Shows the monthly profit rows for one ChannelBean and loads lazily through its base class.
 * setProfitData stores the channel and calls onRefresh, which empties the rows and asks the
 * presenter for data. profitApiSuccess appends what comes back, and profitApiFailure hands the
 * list view and message to the presenter's empty-state handling. A tapped row opens the monthly
 * detail route with that row's month and amounts plus the channel.
 */
package com.veltelor.motorcade.fragment;

import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseLazyFragment;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.ProfitMonthlyAdapter;
import com.veltelor.motorcade.bean.ProfitMonthlyBean;
import com.veltelor.motorcade.contract.CarProfitMonthlyContract;
import com.veltelor.motorcade.presenter.CarProfitMonthlyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe ：月度收益列表
 */
public class CarProfitMonthlyFragment extends BaseLazyFragment<CarProfitMonthlyPresenter> implements CarProfitMonthlyContract.View {


    @BindView(R2.id.profit_monthly_rec)
    XRecyclerView profitMonthlyRec;

    /**
     * This one instance is shared with the adapter and only changed in place with clear and
     * addAll, so notifyDataSetChanged is enough to show the changes.
     */
    private List<ProfitMonthlyBean> profitMonthlyList = new ArrayList<>();
    private ProfitMonthlyAdapter profitMonthlyAdapter;
    /**
     * Set only by setProfitData, then sent to the presenter on every reload and attached to each
     * detail navigation.
     */
    private ChannelBean channelBean;

    public CarProfitMonthlyFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_profit_monthly;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        DetectionRecyclerView recyclerView = profitMonthlyRec.getRecyclerView();
        // A tap on the empty view reloads for the channel that is already stored.
        profitMonthlyRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsSparseArray = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps bottomProp = new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1), 0, true, false);
        propsSparseArray.put(0, bottomProp);
        recyclerView.addItemDecoration(new SCommonItemDecoration(propsSparseArray));

        profitMonthlyAdapter = new ProfitMonthlyAdapter(profitMonthlyList);
        // statementMonth is sent as both the date and the title, and the two amounts go as
        // doubles.
        profitMonthlyAdapter.setOnItemClickListener(position -> {
            ProfitMonthlyBean profitMonthlyBean = profitMonthlyList.get(position);
            ARouter.getInstance().build("/motorcade/CarProfitMonthlyDetailActivity")
                    .withParcelable("channelBean", channelBean)
                    .withString("profitDate", profitMonthlyBean.getStatementMonth())
                    .withString("profitTitle", profitMonthlyBean.getStatementMonth())
                    .withDouble("profitCaptainMoney", profitMonthlyBean.getCaptainReceivedAmount())
                    .withDouble("profitTeamMonth", profitMonthlyBean.getTotalReceivedAmount())
                    .navigation();
        });
        recyclerView.setAdapter(profitMonthlyAdapter);
    }


    @Override
    protected CarProfitMonthlyPresenter createPresenterInstance() {
        return new CarProfitMonthlyPresenter();
    }

    @Override
    public void profitApiSuccess(List<ProfitMonthlyBean> list) {
        // A null or empty result shows the empty view only when no rows exist, so an empty answer
        // after a clearing refresh shows it and the adapter is not notified.
        if (list == null || list.isEmpty()) {
            if (profitMonthlyList.size() == 0) {
                profitMonthlyRec.showEmpty();
            }
            return;
        }
        // Rows are appended, so each reload depends on onRefresh having cleared the list first.
        profitMonthlyList.addAll(list);
        profitMonthlyAdapter.notifyDataSetChanged();
    }

    @Override
    public void profitApiFailure(Throwable tr, String message) {
        // The presenter decides how the list view shows the failure message.
        presenter.emptyState(profitMonthlyRec, message);
    }

    /**
     * Reached by tapping the empty view. Rows are cleared before the request, and the adapter is
     * notified of the cleared list at once.
     */
    private void onRefresh() {
        profitMonthlyList.clear();
        profitMonthlyAdapter.notifyDataSetChanged();
        presenter.profitApi(channelBean);
    }

    //赋值
    public void setProfitData(ChannelBean channelBean) {
        // Reloads at once, so the adapter from initView and the presenter must already exist when
        // this is called.
        this.channelBean = channelBean;
        onRefresh();
    }
}
