/*
 * Shows a single-column order-count ranking as a header view followed by list rows, fed by
 * DriverBillPresenter through leadFlowSuccess or ApiFailure. initView builds the header, which
 * holds the user's own rank row, an empty overlay and a month title, and then the list. initData
 * and pull-to-refresh both call getLeadFlowApi. Unlike the activation ranking, tv_details is left
 * as the layout defines it. Tapping the header area opens the DriverBillActviity route with type
 * 2.
 */
package com.veltelor.leaderboard.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.adapter.FleetFlowAdapter;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.bean.RankDtoBean;
import com.veltelor.leaderboard.contract.DriverBillContract;
import com.veltelor.leaderboard.presenter.DriverBillPresenter;

import java.util.ArrayList;

public class DriverBillFlowFragment extends BaseFragment<DriverBillPresenter> implements OnRefreshListener, DriverBillContract.View {

    TextView tv_top_content;
    @BindView(R.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;

    RelativeLayout relayout_empty;
    private DriverBillPresenter driverFlowPresenter;
    private FleetFlowAdapter fleetFlowAdapter;
    private TextView tv_money;
    private TextView tv_name;
    private TextView tv_rankNo;
    private LinearLayout layout_top;
    private View headView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_flow;
    }

    @Override
    protected void initView() {
        ArrayList<RankDtoBean> rankDtoLists = new ArrayList<>();
        // First argument 2 is the same value DriverBillFlowTypeFragment passes for its order-count
        // type.
        fleetFlowAdapter = new FleetFlowAdapter(2, R.layout.item_fleet_flow, rankDtoLists);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        layout_top = headView.findViewById(R.id.layout_top);
        relayout_empty = headView.findViewById(R.id.relayout_empty);
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        TextView tv_content = headView.findViewById(R.id.tv_content);
        // Column label in the header for the ranked value.
        tv_content.setText("订单数");
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);
        // The click opens the routed DriverBillActviity screen with the int extra "type" set to 2.
        headView.findViewById(R.id.layout_headr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/leaderboard/DriverBillActviity").withInt("type", 2).navigation();
            }
        });
        fleetFlowAdapter.setHeaderView(headView);
        DetectionRecyclerView recyclerView = xRecyclerView.getRecyclerView();
        // Tapping the empty view shows a dialog with the refresh text and then runs the same
        // request as pull-to-refresh.
        xRecyclerView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        xRecyclerView.setOnRefreshListener(this);
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        SparseArray<SCommonItemDecoration.ItemDecorationProps> itemDecorators = new SparseArray<>();
        // A single decoration entry under key 0, sized at 1dp converted to pixels for the screen
        // density.
        itemDecorators.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1), 0, true, false));
        recyclerView.addItemDecoration(new SCommonItemDecoration(itemDecorators));
        recyclerView.setAdapter(fleetFlowAdapter);
    }

    @Override
    protected void initData() {
        // First load; later loads come from onRefresh.
        driverFlowPresenter.getLeadFlowApi();
    }

    @Override
    protected DriverBillPresenter createPresenterInstance() {
        // The stored reference is what initData and onRefresh call, so both rely on this having
        // run.
        driverFlowPresenter = new DriverBillPresenter();
        return driverFlowPresenter;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {
        driverFlowPresenter.getLeadFlowApi();
    }

    @Override
    public void leadFlowSuccess(LeaderBean bean) {
        RankDtoBean myself = bean.myself;
        // The recycler's own empty view stays hidden; emptiness is shown through the header's
        // relayout_empty overlay.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);
        if (myself != null) {
            layout_top.setVisibility(View.VISIBLE);
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            tv_money.setText(myself.num);
        } else {
            // With no own entry, only the row is hidden and its texts are left as they were.
            layout_top.setVisibility(View.GONE);
        }
        // A null or empty list is replaced by a fresh empty list before it reaches the adapter,
        // and the overlay is shown. A non-empty list is passed as is and the overlay is hidden.
        if (bean.rankDtoList == null || bean.rankDtoList.size() <= 0) {
            relayout_empty.setVisibility(View.VISIBLE);
            bean.rankDtoList = new ArrayList<>();
            fleetFlowAdapter.setNewData(bean.rankDtoList);
        } else {
            fleetFlowAdapter.setNewData(bean.rankDtoList);
            relayout_empty.setVisibility(View.GONE);
        }
        // For example, a month of "12" gives "12月订单榜", while a null or empty month uses the fixed
        // current-month title.
        if (TextUtils.isEmpty(bean.month)) {
            tv_top_content.setText("本月订单榜");
        } else {
            tv_top_content.setText(bean.month + "月订单榜");
        }
    }

    /**
     * This only stops the refresh spinner; the header and the rows keep their previous content.
     */
    @Override
    public void ApiFailure(Throwable e, String code5) {
        xRecyclerView.setRefreshing(false);
    }


}
