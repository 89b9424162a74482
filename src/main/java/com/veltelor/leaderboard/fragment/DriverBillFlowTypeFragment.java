/*
 * Shows one ranking for a plate, chosen by the type argument. Type 1 ranks by amount paid and
 * shows money; any other value ranks by order count and shows num. newInstance packs plateId and
 * type into the arguments, and initView reads them, builds the header and list, and calls load to
 * request that plate and type from DriverBillFlowPresenter. Pull-to-refresh and the empty-view tap
 * repeat the request, and results arrive in onBillFlowSuccess or ApiFailure. Unlike the sibling
 * screens, an empty result uses the recycler's own empty view.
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
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.adapter.FleetFlowAdapter;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.bean.RankDtoBean;
import com.veltelor.leaderboard.contract.DriverFlowBillowTypeContract;
import com.veltelor.leaderboard.presenter.DriverBillFlowPresenter;

import java.util.ArrayList;

public class DriverBillFlowTypeFragment extends BaseFragment<DriverBillFlowPresenter> implements OnRefreshListener, DriverFlowBillowTypeContract.View {

    /**
     * Assigned by DriverBillFlowTypeFragment_ViewBinding from leaderboard_captain_rec when the
     * layout is bound.
     */
    @BindView(R.id.leaderboard_captain_rec)
    XRecyclerView xRecyclerView;

    private DriverBillFlowPresenter leadFlowPlatPresenter;
    private FleetFlowAdapter fleetFlowAdapter;
    private TextView tv_money;
    private TextView tv_name;
    private TextView tv_rankNo;
    /**
     * Read from the "id" argument and sent with every request.
     */
    private String plateId;
    private TextView tv_top_content;
    private TextView tv_content;
    private TextView tv_details;
    private LinearLayout layout_top;
    private View headView;
    private int type;//1-按实付，2-订单

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet_flow;
    }

    @Override
    protected void initView() {
        ArrayList<RankDtoBean> rankDtoLists = new ArrayList<>();
        // Needs the arguments that newInstance sets. If "type" is missing, getInt returns 0, which
        // takes the order-count branch.
        plateId = getArguments().getString("id");
        type = getArguments().getInt("type");
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_fleet_header, null);
        tv_top_content = headView.findViewById(R.id.tv_top_content);
        tv_content = headView.findViewById(R.id.tv_content);
        // The adapter's first argument follows type: 1 gives 1, and any other value, including 0
        // when the argument is missing, gives 2.
        if (type == 1){
            fleetFlowAdapter = new FleetFlowAdapter(1, R.layout.item_fleet_flow, rankDtoLists);
            //实付
            tv_content.setText("金额");
        }else {
            fleetFlowAdapter = new FleetFlowAdapter(2, R.layout.item_fleet_flow, rankDtoLists);
            //订单数
            tv_content.setText("订单数");
        }
        tv_details = headView.findViewById(R.id.tv_details);
        layout_top = headView.findViewById(R.id.layout_top);
        // The details control in the header is not used here, so it is hidden.
        tv_details.setVisibility(View.GONE);
        tv_rankNo = headView.findViewById(R.id.tv_rankNo);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_money = headView.findViewById(R.id.tv_money);
        fleetFlowAdapter.setHeaderView(headView);
        DetectionRecyclerView recyclerView = xRecyclerView.getRecyclerView();
        xRecyclerView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        xRecyclerView.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        SparseArray<SCommonItemDecoration.ItemDecorationProps> itemDecorators = new SparseArray<>();
        itemDecorators.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1), 0, true, false));
        recyclerView.addItemDecoration(new SCommonItemDecoration(itemDecorators));
        recyclerView.setAdapter(fleetFlowAdapter);
        // The list starts with the empty view hidden; onBillFlowSuccess shows it again only for an
        // empty list.
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        // The first request is sent from here, since initData is left empty.
        load();
    }

    public void load() {

        // Skips the request if the presenter has not been created or the recycler has not been
        // bound yet.
        if (leadFlowPlatPresenter == null || xRecyclerView == null) {
            return;
        }

        leadFlowPlatPresenter.getBillFlowApi(plateId, type);
    }

    @Override
    protected DriverBillFlowPresenter createPresenterInstance() {
        leadFlowPlatPresenter = new DriverBillFlowPresenter();
        return leadFlowPlatPresenter;
    }

    @Override
    public void onLoad() {

    }

    /**
     * The bundle keys "id" and "type" must match the keys initView reads.
     */
    public static DriverBillFlowTypeFragment newInstance(String plateId,int type) {
        DriverBillFlowTypeFragment studentFragment = new DriverBillFlowTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", plateId);
        bundle.putInt("type",type);
        studentFragment.setArguments(bundle);
        return studentFragment;
    }

    @Override
    public void onRefresh() {
        // Repeats the request with the plateId and type read in initView.
        leadFlowPlatPresenter.getBillFlowApi(plateId, type);
    }


    @Override
    public void onBillFlowSuccess(LeaderBean bean) {
        xRecyclerView.setRefreshing(false);
        RankDtoBean myself = bean.myself;
        xRecyclerView.setVisibilityEmptyView(View.GONE);
        xRecyclerView.setRefreshing(false);

        if (myself != null) {
            layout_top.setVisibility(View.VISIBLE);
            tv_rankNo.setText(myself.rankNo);
            tv_name.setText(myself.name);
            // The value column follows type: money for type 1 and num for the others, matching the
            // header label chosen in initView.
            if (type == 1){
                tv_money.setText(myself.money);
            }else {
                tv_money.setText(myself.num);
            }
        } else {
            layout_top.setVisibility(View.GONE);
        }

        // A null or empty list is passed to the adapter as a fresh empty list, and the recycler's
        // empty view is shown with an icon and text. A non-empty list leaves that view hidden as
        // set above.
        if (bean.rankDtoList == null || bean.rankDtoList.size() <= 0) {
            xRecyclerView.setVisibilityEmptyView(View.VISIBLE);
            bean.rankDtoList = new ArrayList<>();
            fleetFlowAdapter.setNewData(bean.rankDtoList);
            xRecyclerView.showEmpty(R.mipmap.translate_icon, "暂无数据");
        } else {
            fleetFlowAdapter.setNewData(bean.rankDtoList);

        }
        // The title depends first on type and then on month. For example, type 1 with month "3"
        // gives "3月流水榜", and type 2 with an empty month gives "本月订单榜".
        if (type == 1){
            if (TextUtils.isEmpty(bean.month)) {
                tv_top_content.setText("本月流水榜");
            } else {
                tv_top_content.setText(bean.month + "月流水榜");
            }
        }else {
            if (TextUtils.isEmpty(bean.month)) {
                tv_top_content.setText("本月订单榜");
            } else {
                tv_top_content.setText(bean.month + "月订单榜");
            }
        }



    }

    @Override
    public void ApiFailure(Throwable e, String code5) {
        // This stops the spinner and shows code5 as a short toast; the header and the rows keep
        // their previous content.
        xRecyclerView.setRefreshing(false);
       ToastUtil.mackToastSHORT(code5,getContext());
    }

    /**
     * Left empty because loading starts from initView through load.
     */
    @Override
    protected void initData() {

    }
}
