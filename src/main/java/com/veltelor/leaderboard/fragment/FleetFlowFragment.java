/*
 * Shows the monthly fleet turnover ranking: a header with the user's own rank and an empty-list
 * notice, then one row per ranked entry. initView builds the adapter, the header and the refresh
 * wiring. initData and each refresh call LeadFlowPresenter.getLeadFlowApi, and the result comes
 * back through leadFlowSuccess or ApiFailure. The presenter made in createPresenterInstance is
 * kept in a field so those calls reach it. Tapping the header opens the leader flow screen with no
 * extras.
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
import com.veltelor.leaderboard.contract.LeadFlowContract;
import com.veltelor.leaderboard.presenter.LeadFlowPresenter;

import java.util.ArrayList;

public class FleetFlowFragment extends BaseFragment<LeadFlowPresenter> implements OnRefreshListener, LeadFlowContract.View {

    /**
     * Filled by FleetFlowFragment_ViewBinding; the wrapper supplies the inner recycler,
     * pull-to-refresh and an empty view.
     */
    @BindView(R2.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;
    private FleetFlowAdapter fleetFlowAdapter;

    private LeadFlowPresenter leadFlowPresenter;

    /**
     * Header view becomes the adapter's first row and scrolls with the list; all the header fields
     * below are looked up in it.
     */
    private View headView;
    /**
     * Empty notice inside the header, used instead of the recycler's empty view so the header and
     * the user's rank stay visible.
     */
    RelativeLayout relayout_empty;
    private TextView tv_top_content;
    private TextView tv_rankNo, tv_name, tv_money;

    private LinearLayout layout_top;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_flow;
    }

    @Override
    protected void initView() {
        ArrayList<RankDtoBean> rankDtoList = new ArrayList<>();
        // Adapter starts empty; rows arrive only through setNewData.
        fleetFlowAdapter = new FleetFlowAdapter(1, R.layout.item_fleet_flow, rankDtoList);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        relayout_empty = headView.findViewById(R.id.relayout_empty);
        layout_top = headView.findViewById(R.id.layout_top);
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);
        headView.findViewById(R.id.layout_headr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/leaderboard/LeaderFlowActviity").navigation();
            }
        });
        fleetFlowAdapter.setHeaderView(headView);

        DetectionRecyclerView detectionRecyclerView = xRecyclerView.getRecyclerView();
        // A tap on the empty view shows a dialog with the refresh text and requests the ranking
        // again.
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

        // Initial request; the same call serves later refreshes.
        leadFlowPresenter.getLeadFlowApi();
    }

    @Override
    protected LeadFlowPresenter createPresenterInstance() {
        leadFlowPresenter = new LeadFlowPresenter();
        return leadFlowPresenter;
    }

    @Override
    public void onRefresh() {
        // A refresh before the presenter exists is ignored.
        if (leadFlowPresenter != null) {
            leadFlowPresenter.getLeadFlowApi();
        }
    }

    @Override
    public void leadFlowSuccess(LeaderBean leaderBean) {
        RankDtoBean myself = leaderBean.myself;
        // The wrapper's empty view stays hidden and the spinner stops whatever the list holds.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);
        // If the response names the user, the three fields show rank, name and amount; otherwise
        // they are blanked before the block hides, so stale values never reappear.
        if (myself != null) {
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            tv_money.setText(myself.money);
            layout_top.setVisibility(View.VISIBLE);
        } else {
            tv_rankNo.setText("");
            tv_name.setText("");
            tv_money.setText("");
            layout_top.setVisibility(View.GONE);
        }
        // A null list becomes an empty one, so the size check and setNewData always get a list;
        // passing an empty list clears rows left from an earlier load.
        if (leaderBean.rankDtoList == null) {
            leaderBean.rankDtoList = new ArrayList<>();
        }
        if (leaderBean.rankDtoList.size() > 0) {
            relayout_empty.setVisibility(View.GONE);
        } else {
            relayout_empty.setVisibility(View.VISIBLE);
        }
        fleetFlowAdapter.setNewData(leaderBean.rankDtoList);
        // e.g. month "11" gives "11月车队流水榜"; a null or empty month uses the current-month title.
        if (TextUtils.isEmpty(leaderBean.month)) {
            tv_top_content.setText("本月车队流水榜");
        } else {
            tv_top_content.setText(leaderBean.month + "月车队流水榜");
        }
    }

    @Override
    public void ApiFailure(Throwable throwable, String info) {

        // Failure only stops the spinner; the previous header and rows remain.
        xRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoad() {
    }
}
