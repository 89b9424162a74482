/*
 * Shows a paged list of DailyTaskBean items of the type given in its arguments, fetched through
 * DailyTaskPresenter.acquireAllDaily. Refresh and a tap on the empty view reset page to 1.
 * Load-more advances the page only while the last response reported another page. A failed
 * load-more steps page back, so the same page is requested again.
 */
package com.veltelor.homepage.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.DailyAdapter;
import com.veltelor.homepage.bean.DailyTaskBean;
import com.veltelor.homepage.bean.RecentTaskDtoListBean;
import com.veltelor.homepage.bean.RewardBean;
import com.veltelor.homepage.contract.DailyContract;
import com.veltelor.homepage.presenter.DailyTaskPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表
 */
public class DailyListFragment extends BaseFragment<DailyTaskPresenter> implements OnRefreshListener, DailyContract.View {
    DailyAdapter dailyAdapter;
    @BindView(R2.id.daily_announcement_rec)
    XRecyclerView dailyAnnouncementRec;
    /**
     * Holds every page loaded since the last page-1 response and is handed whole to the adapter.
     */
    private List<DailyTaskBean> dailyTaskBeans;
    /**
     * Set from each successful response. It is false until the first response arrives, so
     * load-more does nothing before then.
     */
    private boolean hasNextPage;
    /**
     * True only between a load-more request and its response, so apiFailure knows whether to undo
     * the page increment.
     */
    private boolean loadingMore;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;
    private int type;

    public DailyListFragment() {
        dailyTaskBeans = new ArrayList<>();
    }

    /**
     * initView reads the type back from these arguments and uses 0 when it is absent.
     */
    public static DailyListFragment newInstance(int type) {
        DailyListFragment dailyListFragment = new DailyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dailyListFragment.setArguments(bundle);
        return dailyListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_task;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type", 0);
        DetectionRecyclerView recyclerView = dailyAnnouncementRec.getRecyclerView();
        dailyAnnouncementRec.setOnEmptyViewClickListener(() -> onRefresh());
        dailyAnnouncementRec.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsMap = new SparseArray<>();
        propsMap.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 1), 0, true, false));
        recyclerView.addItemDecoration(new SCommonItemDecoration(propsMap));
        // Starts empty; items arrive through change() in getAllDailySuccess.
        dailyAdapter = new DailyAdapter(mActivity.get(), new ArrayList<>());
        // Hides the empty view until the first response decides whether it is needed.
        dailyAnnouncementRec.setVisibilityEmptyView(View.GONE);
        recyclerView.setAdapter(dailyAdapter);
    }

    @Override
    protected void initData() {
        // The first load uses page 1, the field's initial value.
        presenter.acquireAllDaily(page, type);
    }

    @Override
    protected DailyTaskPresenter createPresenterInstance() {
        return new DailyTaskPresenter();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        page = 1;
        presenter.acquireAllDaily(page, type);
    }

    @Override
    public void onLoad() {
        // With no further page, this only stops the loading indicator and sends no request. For
        // example, once page 3 reports no next page, page stays at 3.
        if (!hasNextPage) {
            dailyAnnouncementRec.setRefreshing(false);
            return;
        }
        page++;
        loadingMore = true;
        presenter.acquireAllDaily(page, type);
    }

    public void seten(boolean isEnable) {
        if (dailyAnnouncementRec != null) {
            dailyAnnouncementRec.setEnabled(isEnable);
        }
    }

    @Override
    public void getAllDailySuccess(List<DailyTaskBean> info, boolean hasNexPage) {
        dailyAnnouncementRec.setRefreshing(false);
        loadingMore = false;
        // Page 1 replaces the list, and a null result becomes an empty list. Later pages append
        // a non-null result.
        if (page == 1) {
            dailyTaskBeans = info;
            if (dailyTaskBeans == null) {
                dailyTaskBeans = new ArrayList<>();
            }
        } else {
            if (info != null) dailyTaskBeans.addAll(info);
        }
        // Stored after the list update so that the next onLoad decides from this response.
        this.hasNextPage = hasNexPage;
        dailyAdapter.change(dailyTaskBeans);
        if (dailyTaskBeans.size() == 0) {
            dailyAnnouncementRec.setVisibilityEmptyView(View.VISIBLE);
            dailyAnnouncementRec.showEmpty();
        } else {
            dailyAnnouncementRec.setVisibilityEmptyView(View.GONE);
        }
    }


    @Override
    public void getDailySuccess(RecentTaskDtoListBean info, int position, int staffTaskId) {

    }

    @Override
    public void getReWardSuccess(RewardBean info) {

    }

    @Override
    public void apiFailure(Throwable ex, String errorMsg) {
        if (dailyAnnouncementRec != null) {
            dailyAnnouncementRec.setRefreshing(false);
        }
        // For example, a failed load of page 3 sets page back to 2, so the next onLoad asks for
        // page 3 again. A failed refresh leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }
}
