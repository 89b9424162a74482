/*
 * Shows the profit flow rows for one plate id, as either a month list (reqType 2) or a paged week
 * list (reqType 3). setData must run before the view is built, because initView hands user_status
 * and reqType to the adapter and loads the first page at once. load asks the presenter for the
 * current page. The result returns through onTeamWaterListSuccess, which replaces or appends rows
 * and toggles the empty view, while onTeamWaterFailure steps the page counter back.
 * Pull-to-refresh resets to page 1, and load-more only advances when reqType is 3 and the last
 * response reported another page.
 */
package com.veltelor.motorcade.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.CarProfitFlowAdapter;
import com.veltelor.motorcade.bean.ProfiFlowListBean;
import com.veltelor.motorcade.contract.CarProfitFlowListContract;
import com.veltelor.motorcade.presenter.CarProfitFlowListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CarProfitChildPlatFragment extends BaseFragment<CarProfitFlowListPresenter> implements OnRefreshListener, CarProfitFlowListContract.View {

    @BindView(R2.id.motorcade_rec)
    XRecyclerView xRecyclerView;

    /**
     * Sent unchanged with every request made by load.
     */
    private String plateId;
    private CarProfitFlowAdapter carProfitFlowAdapter;
    /**
     * Reassigned on each successful response, so the adapter is handed the current list again with
     * setNewData, and the click handler reads rows from this field.
     */
    List<ProfiFlowListBean> profiFlowListBeans = new ArrayList<>();
    private int reqType;
    /**
     * One-based page number: onLoad raises it before a request, and a failed request lowers it
     * again.
     */
    private int page = 1;
    /**
     * Taken from the last successful response; onLoad checks it before asking for another page.
     */
    private boolean hasnext;
    /**
     * The value 2 turns off row taps, and the value is also passed to the presenter and the
     * adapter.
     */
    private int user_status;
    private CarProfitFlowListPresenter carProfitFlowListPresenter;

    /**
     * Only stores values and does not load; it has to precede initView, which reads all three.
     */
    public void setData(String plateId, int user_status, int type) {
        this.plateId = plateId;
        this.reqType = type;
        this.user_status = user_status;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_profit_child;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        DetectionRecyclerView recyclerView = xRecyclerView.getRecyclerView();
        // A tap on the empty view shows a dialog and reloads from page 1.
        xRecyclerView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsSparseArray = new SparseArray<>();
        // A 1dp decoration property stored under key 0 is the only entry the decoration receives.
        SCommonItemDecoration.ItemDecorationProps bottomProp = new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1), 0, true, false);
        propsSparseArray.put(0, bottomProp);
        recyclerView.addItemDecoration(new SCommonItemDecoration(propsSparseArray));
        xRecyclerView.setOnRefreshListener(this);

        // The adapter starts on the same list instance, and user_status and reqType are fixed at
        // this point.
        carProfitFlowAdapter = new CarProfitFlowAdapter(R.layout.item_profit_monthly, profiFlowListBeans, user_status, reqType);
        recyclerView.setAdapter(carProfitFlowAdapter);
        carProfitFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // With user_status 2 a tap does nothing: there is no navigation and no analytics
                // event.
                if (user_status == 2) {
                    return;
                }
                // position indexes the list last passed to setNewData, which is the list this
                // field holds.
                ProfiFlowListBean channelBean = profiFlowListBeans.get(position);
                ARouter.getInstance().build("/motorcade/CarProfitMonthlyDetailActivity")
                        .withInt("type", reqType)
                        .withSerializable("channelBean", channelBean)
                        .navigation();
                // reqType 2 is logged as a monthly tap; every other value is logged as weekly.
                if (reqType == 2) {
                    MobclickAgent.onEvent(getContext(), "MotorcadeFlowMonthItem");
                } else {
                    MobclickAgent.onEvent(getContext(), "MotorcadeFlowWeekItem");
                }
            }
        });
        // First request; load skips it if the presenter or the bound view is still null.
        load();
    }

    public void load() {
        // Both references must exist before a request goes out; a skipped call is not retried.
        // reqType is sent as text, so 3 becomes "3".
        if (carProfitFlowListPresenter != null && xRecyclerView != null) {
            carProfitFlowListPresenter.getTeamWaterList(user_status, reqType + "", plateId, page);
        }
    }

    @Override
    protected CarProfitFlowListPresenter createPresenterInstance() {
        // Kept so that load can call the presenter directly.
        carProfitFlowListPresenter = new CarProfitFlowListPresenter();
        return carProfitFlowListPresenter;
    }

    @Override
    public void onTeamWaterListSuccess(List<ProfiFlowListBean> list, boolean hasnext) {
        this.hasnext = hasnext;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setVisibilityEmptyView(View.GONE);

        // A null result counts as an empty page, so the empty view is shown rather than a null
        // list being stored.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Only the paged week list (reqType 3) appends pages after the first. The month list
        // replaces the whole list with the latest result.
        if (reqType == 3) {
            // Page 1 replaces the rows and later pages append, so 20 rows plus a page-2 result of
            // 10 gives 30.
            if (page == 1) {
                profiFlowListBeans = list;
            } else {
                profiFlowListBeans.addAll(list);
            }
        } else {
            profiFlowListBeans = list;
        }

        carProfitFlowAdapter.setNewData(profiFlowListBeans);
        // The check runs on the merged list, so a short later page never shows the empty view
        // while earlier rows remain.
        if (profiFlowListBeans == null || profiFlowListBeans.size() == 0) {
            xRecyclerView.setVisibilityEmptyView(View.VISIBLE);
            xRecyclerView.showEmpty();
        } else {
            xRecyclerView.setVisibilityEmptyView(View.GONE);
        }


    }

    @Override
    public void onTeamWaterFailure(Throwable tr, String message) {
        xRecyclerView.setRefreshing(false);
        // After a failed load-more, page 3 falls back to 2, so the next onLoad asks for 3 again;
        // page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.mackToastSHORT(message, getContext());
    }

    @Override
    public void onRefresh() {
        // Public and also called by the parent fragment; the empty view click runs it too.
        page = 1;
        load();
    }

    @Override
    public void onLoad() {
        // The refresh indicator is cleared first, and the month list never asks for more pages.
        xRecyclerView.setRefreshing(false);
        if (reqType == 3 && hasnext) {
            ++page;
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
