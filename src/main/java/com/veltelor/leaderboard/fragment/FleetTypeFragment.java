/*
 * Shows the fleet turnover ranking for one plate id, which newInstance stores in the arguments.
 * initView reads the id, builds the adapter with a header for the title and the user's own rank,
 * and then starts loading. Pull-to-refresh and taps on the empty view repeat the request through
 * LeadFlowPlatPresenter.getplatformList. Results come back through onPlatSuccess, and onPlatFail
 * stops the refresh spinner. Unlike the other ranking lists, the header has no click action, its
 * details label is hidden, and an empty result uses the recycler's own empty view.
 */
package com.veltelor.leaderboard.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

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
import com.veltelor.leaderboard.contract.LeadPlatformContract;
import com.veltelor.leaderboard.presenter.LeadFlowPlatPresenter;

import java.util.ArrayList;

public class FleetTypeFragment extends BaseFragment<LeadFlowPlatPresenter> implements OnRefreshListener, LeadPlatformContract.View {

    @BindView(R2.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;
    private FleetFlowAdapter fleetFlowAdapter;

    /**
     * Created in createPresenterInstance and used for every request.
     */
    private LeadFlowPlatPresenter leadFlowPlatPresenter;

    private View headView;
    private TextView tv_details, tv_top_content;
    private LinearLayout layout_top;
    private TextView tv_rankNo, tv_name, tv_money;
    /**
     * Read from the "id" argument in initView and sent unchanged with every request.
     */
    private String plateId;

    /**
     * Puts the id under "id" in the arguments, which Android keeps when it re-creates the
     * fragment, so initView can read it back.
     */
    public static FleetTypeFragment newInstance(String plateId) {
        FleetTypeFragment fragment = new FleetTypeFragment();
        Bundle args = new Bundle();
        args.putString("id", plateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_flow;
    }

    @Override
    protected void initView() {
        plateId = getArguments().getString("id");
        ArrayList<RankDtoBean> rankDtoList = new ArrayList<>();
        fleetFlowAdapter = new FleetFlowAdapter(1, R.layout.item_fleet_flow, rankDtoList);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        layout_top = headView.findViewById(R.id.layout_top);
        tv_details = headView.findViewById(R.id.tv_details);
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        // The details label is hidden, and this header gets no click listener.
        tv_details.setVisibility(View.GONE);
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);

        fleetFlowAdapter.setHeaderView(headView);

        DetectionRecyclerView detectionRecyclerView = xRecyclerView.getRecyclerView();
        xRecyclerView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        xRecyclerView.setOnRefreshListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        detectionRecyclerView.setLayoutManager(gridLayoutManager);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> decorationValues = new SparseArray<>();
        decorationValues.put(0,
                new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1f), 0, true, false));
        detectionRecyclerView.addItemDecoration(new SCommonItemDecoration(decorationValues));
        detectionRecyclerView.setAdapter(fleetFlowAdapter);
        // Hidden until a response shows the list is empty.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        // Loading starts here, so initData is left empty.
        load();
    }

    public void load() {
        // Requests only when the presenter and the bound list both exist, and otherwise does
        // nothing; being public, it can also be called from outside to reload.
        if (leadFlowPlatPresenter != null&&xRecyclerView!=null) {
            leadFlowPlatPresenter.getplatformList(plateId);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LeadFlowPlatPresenter createPresenterInstance() {
        leadFlowPlatPresenter = new LeadFlowPlatPresenter();
        return leadFlowPlatPresenter;
    }


    @Override
    public void onRefresh() {

        // Sends the same request as load, with the stored plate id.
        leadFlowPlatPresenter.getplatformList(plateId);
    }


    @Override
    public void onPlatSuccess(LeaderBean leaderBean) {

        // Stops the spinner and hides the empty view before the new result is applied.
        xRecyclerView.setRefreshing(false);
        RankDtoBean myself = leaderBean.myself;
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);
        if (myself != null) {
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            tv_money.setText(myself.money);
            layout_top.setVisibility(View.VISIBLE);
        } else {

            // Only the rank block hides; its text views keep values from an earlier response.
            layout_top.setVisibility(View.GONE);
        }
        if (leaderBean.rankDtoList != null && leaderBean.rankDtoList.size() > 0) {
            // Rows are replaced with the new list, or cleared when it is empty. Unlike the other lists, emptiness
            // uses the recycler's own empty view with an icon and text, not the header notice.
            fleetFlowAdapter.setNewData(leaderBean.rankDtoList);

        } else {
            fleetFlowAdapter.setNewData(new ArrayList<>());
            // Must be made visible again, since it was hidden at the start of this method.
            xRecyclerView.setVisibilityEmptyView(View.VISIBLE);
            xRecyclerView.showEmpty(R.mipmap.translate_icon, "暂无数据");
        }
        // e.g. month "7" gives "7月车队流水榜"; a null or empty month uses the current-month title.
        if (TextUtils.isEmpty(leaderBean.month)) {
            tv_top_content.setText("本月车队流水榜");
        } else {
            tv_top_content.setText(leaderBean.month + "月车队流水榜");
        }
    }

    @Override
    public void onPlatFail(String msg) {
        // Only the spinner stops; the last header and rows stay.
        xRecyclerView.setRefreshing(false);

    }

    @Override
    public void onPlatFailure(Throwable e, String info) {

    }

    @Override
    public void onLoad() {

    }
}
