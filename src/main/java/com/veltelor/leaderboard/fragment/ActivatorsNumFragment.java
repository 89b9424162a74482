/*
 * Shows a single-column ranking of activation counts as a header view followed by rows from a
 * FleetFlowAdapter. The header holds the user's own rank row, an empty-state overlay and a month
 * title. initView builds the header and the list, and both initData and pull-to-refresh ask the
 * LeadNumPresenter for data. The presenter answers through leadNumSuccess or ApiFailure. Every
 * update rewrites the header widgets that initView found once, and requests depend on
 * createPresenterInstance having stored the presenter first.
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
import com.veltelor.leaderboard.contract.LeadNumContract;
import com.veltelor.leaderboard.presenter.LeadNumPresenter;

import java.util.ArrayList;

/**
 * 激活人数
 */
public class ActivatorsNumFragment extends BaseFragment<LeadNumPresenter> implements OnRefreshListener, LeadNumContract.View {

    /**
     * Looked up inside the inflated header rather than bound, because the view lives in headView
     * and not in the fragment layout.
     */
    TextView tv_top_content;
    /**
     * Assigned by ActivatorsNumFragment_ViewBinding from leaderboard_captain_rec when the layout
     * is bound.
     */
    @BindView(R.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;

    RelativeLayout relayout_empty;
    private LeadNumPresenter leadFlowPresenter;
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
        fleetFlowAdapter = new FleetFlowAdapter(2, R.layout.item_fleet_flow, rankDtoLists);
        // Inflated with no parent so it can be handed to the adapter as a header; every header
        // child below is found through it before setHeaderView is called.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        TextView tv_content = headView.findViewById(R.id.tv_content);
        tv_content.setText("人数");
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        TextView tv_details = headView.findViewById(R.id.tv_details);
        // The details control in the header is not used by this ranking, so it is hidden.
        tv_details.setVisibility(View.GONE);
        relayout_empty = headView.findViewById(R.id.relayout_empty);
        layout_top = headView.findViewById(R.id.layout_top);
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);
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
        leadFlowPresenter.getLeadNumApi();
    }

    @Override
    protected LeadNumPresenter createPresenterInstance() {
        leadFlowPresenter = new LeadNumPresenter();
        return leadFlowPresenter;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {
        // Returns quietly if createPresenterInstance has not yet stored the presenter.
        if (leadFlowPresenter == null) return;
        leadFlowPresenter.getLeadNumApi();
    }

    @Override
    public void leadNumSuccess(LeaderBean bean) {
        RankDtoBean myself = bean.myself;
        // The recycler's own empty view stays hidden, because this screen signals an empty list
        // through the header's relayout_empty overlay instead.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);

        if (myself != null) {
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            tv_money.setText(myself.num);
            layout_top.setVisibility(View.VISIBLE);
        } else {
            // With no own entry, the texts are cleared as well as the row hidden, so values from
            // an earlier response do not remain.
            tv_rankNo.setText("");
            tv_name.setText("");
            tv_money.setText("");
            layout_top.setVisibility(View.GONE);
        }

        // A null list is replaced by an empty one, so the size check and setNewData always get a
        // list; null and empty both show the overlay.
        if (bean.rankDtoList == null) bean.rankDtoList = new ArrayList<>();

        if (bean.rankDtoList.size() > 0) {
            relayout_empty.setVisibility(View.GONE);
        } else {
            relayout_empty.setVisibility(View.VISIBLE);
        }

        fleetFlowAdapter.setNewData(bean.rankDtoList);

        // For example, a month of "5" gives "5月激活人数榜", while a null or empty month falls back to
        // the fixed current-month title.
        if (TextUtils.isEmpty(bean.month)) {
            tv_top_content.setText("本月激活人数榜");
        } else {
            tv_top_content.setText(bean.month + "月激活人数榜");
        }

    }

    /**
     * This only stops the refresh spinner; the header and the rows keep whatever the last
     * successful response set.
     */
    @Override
    public void ApiFailure(Throwable e, String code5) {
        xRecyclerView.setRefreshing(false);
    }


}
