/*
 * Shows a monthly turnover ranking: a header with the user's own rank and a notice for an empty
 * list, followed by one row per ranked entry. initView builds the adapter and header and wires up
 * refresh. initData, pull-to-refresh and taps on the empty view all ask DriverFlowPresenter for
 * the ranking, which answers through leadFlowSuccess or ApiFailure. The presenter is created in
 * createPresenterInstance and kept in a field so these calls can reach it, and tapping the header
 * opens the driver bill screen.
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
import com.veltelor.leaderboard.R2;
import com.veltelor.leaderboard.adapter.FleetFlowAdapter;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.bean.RankDtoBean;
import com.veltelor.leaderboard.contract.DriverFlowContract;
import com.veltelor.leaderboard.presenter.DriverFlowPresenter;

import java.util.ArrayList;

public class DriverFleetFlowFragment extends BaseFragment<DriverFlowPresenter> implements OnRefreshListener, DriverFlowContract.View {

    /**
     * Filled by DriverFleetFlowFragment_ViewBinding; the wrapper supplies the inner recycler,
     * pull-to-refresh and an empty view.
     */
    @BindView(R2.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;
    private FleetFlowAdapter fleetFlowAdapter;

    private DriverFlowPresenter driverFlowPresenter;

    /**
     * Header inflated once in initView and attached to the adapter, so it scrolls with the rows;
     * the view fields below all point into it.
     */
    private View headView;
    /**
     * Notice inside the header, shown when the ranking is empty instead of the recycler's own
     * empty view, so the header stays on screen.
     */
    RelativeLayout relayout_empty;
    TextView tv_top_content;
    private TextView tv_rankNo, tv_name, tv_money;

    /**
     * Block with the user's own rank, hidden when the response has no entry for the user.
     */
    private LinearLayout layout_top;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_flow;
    }

    @Override
    protected void initView() {
        ArrayList<RankDtoBean> rankDtoList = new ArrayList<>();
        // Starts with an empty list; rows arrive only through setNewData in leadFlowSuccess.
        fleetFlowAdapter = new FleetFlowAdapter(1, R.layout.item_fleet_flow, rankDtoList);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        layout_top = headView.findViewById(R.id.layout_top);
        relayout_empty = headView.findViewById(R.id.relayout_empty);
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);
        headView.findViewById(R.id.layout_headr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Passes "type" = 1 as an extra to the bill screen.
                    ARouter.getInstance().build("/leaderboard/DriverBillActviity").withInt("type",1).navigation();
            }
        });
        fleetFlowAdapter.setHeaderView(headView);

        DetectionRecyclerView detectionRecyclerView = xRecyclerView.getRecyclerView();
        // Tapping the empty view shows a dialog with the refresh text and repeats the request.
        xRecyclerView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        xRecyclerView.setOnRefreshListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        detectionRecyclerView.setLayoutManager(gridLayoutManager);
        // Spacing rules are keyed by 0 and sized from DisplayUtil.dip2px with 1f.
        SparseArray<SCommonItemDecoration.ItemDecorationProps> decorationValues = new SparseArray<>();
        decorationValues.put(0,
                new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1f), 0, true, false));
        detectionRecyclerView.addItemDecoration(new SCommonItemDecoration(decorationValues));
        detectionRecyclerView.setAdapter(fleetFlowAdapter);
    }


    @Override
    protected void initData() {
        // First load; refreshes send the same request later.
        driverFlowPresenter.getLeadFlowApi();
    }

    @Override
    protected DriverFlowPresenter createPresenterInstance() {
        driverFlowPresenter = new DriverFlowPresenter();
        return driverFlowPresenter;
    }

    @Override
    public void onRefresh() {
        // A refresh before the presenter exists is ignored.
        if (driverFlowPresenter == null) {
            return;
        }
        driverFlowPresenter.getLeadFlowApi();
    }

    @Override
    public void leadFlowSuccess(LeaderBean leaderBean) {
        RankDtoBean myself = leaderBean.myself;
        // Keeps the wrapper's empty view hidden and stops the spinner whatever the response holds;
        // emptiness is shown by the header notice instead.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);
        // Without an own entry the block hides, and its text views keep values from an earlier
        // response.
        if (myself != null) {
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            tv_money.setText(myself.money);
            layout_top.setVisibility(View.VISIBLE);
        } else {
            layout_top.setVisibility(View.GONE);
        }
        // A null or empty list shows the notice and installs a fresh empty list, also stored back
        // into the response, so rows from an earlier load disappear.
        if (leaderBean.rankDtoList != null && leaderBean.rankDtoList.size() > 0) {
            fleetFlowAdapter.setNewData(leaderBean.rankDtoList);
            relayout_empty.setVisibility(View.GONE);
        } else {
            relayout_empty.setVisibility(View.VISIBLE);
            leaderBean.rankDtoList = new ArrayList<>();
            fleetFlowAdapter.setNewData(leaderBean.rankDtoList);
        }
        // e.g. month "3" gives "3月流水榜"; a null or empty month falls back to the current-month
        // title.
        if (TextUtils.isEmpty(leaderBean.month)) {
            tv_top_content.setText("本月流水榜");
        } else {
            tv_top_content.setText(leaderBean.month + "月流水榜");
        }
    }

    @Override
    public void ApiFailure(Throwable throwable, String info) {

        // Only the refresh spinner stops; the header and rows keep their previous contents.
        xRecyclerView.setRefreshing(false);
    }

    /**
     * Empty: there is no paged loading.
     */
    @Override
    public void onLoad() {

    }
}
