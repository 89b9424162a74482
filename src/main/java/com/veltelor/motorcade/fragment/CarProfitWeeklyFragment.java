/*
 * Shows one channel's weekly profit entries as a paged pull-to-refresh list. setProfitData stores
 * the channel and starts a refresh. onRefresh and onLoad ask the presenter for a page, and the
 * presenter answers through profitApiSuccess or profitApiFailure. A refresh replaces the local
 * list and a load-more appends to it. The adapter holds that same list object, so a notify shows
 * any change. Tapping an entry opens a detail screen with the channel and that entry's figures.
 */
package com.veltelor.motorcade.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseLazyFragment;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.ProfitWeeklyAdapter;
import com.veltelor.motorcade.bean.ProfitWeeklyBean;
import com.veltelor.motorcade.bean.ProfitWeeklyListBean;
import com.veltelor.motorcade.contract.CarProfitWeeklyContract;
import com.veltelor.motorcade.presenter.CarProfitWeeklyPresenter;

import java.util.ArrayList;
import java.util.List;

public class CarProfitWeeklyFragment extends BaseLazyFragment<CarProfitWeeklyPresenter> implements OnRefreshListener, CarProfitWeeklyContract.View {

    @BindView(R2.id.profit_weekly_rec)
    XRecyclerView profitWeeklyRec;

    private ChannelBean channelBean;

    private ProfitWeeklyAdapter profitWeeklyAdapter;

    /**
     * Copied from each successful response and read by onLoad to decide whether another page
     * exists.
     */
    private boolean hasNextPage;

    /**
     * Starts at 1. Refresh resets it to 1, and a successful load-more raises it.
     */
    private int page = 1;
    //本地数据
    private List<ProfitWeeklyListBean> profitWeeklyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_profit_weekly;
    }

    @Override
    protected void initView() {
        DetectionRecyclerView recyclerView = profitWeeklyRec.getRecyclerView();
        //空数据去刷新
        profitWeeklyRec.setOnEmptyViewClickListener(() -> {
            showDialog(CarProfitWeeklyFragment.this.getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        //设置刷新
        profitWeeklyRec.setOnRefreshListener(this);
        //split divider
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> splits = new SparseArray<>();
        // One divider style is registered under key 0, using a 1dp value converted to pixels for
        // the current screen density.
        splits.put(0, new SCommonItemDecoration.ItemDecorationProps(
                DisplayUtil.dip2px(getContext(), 1), 0, true, false));
        recyclerView.addItemDecoration(new SCommonItemDecoration(splits));
        // The adapter wraps profitWeeklyList itself. Later code must change that list in place,
        // never replace it, or the adapter would keep drawing a stale list.
        profitWeeklyAdapter = new ProfitWeeklyAdapter(profitWeeklyList);
        //点击事件
        profitWeeklyAdapter.setOnItemClickListener(position -> {
            // 点击收益详情
            ProfitWeeklyListBean thisBean = profitWeeklyList.get(position);
            // profitDate is the year and the week joined by "::", so week 5 of year Y gives
            // "Y::5". secondAmount is passed as profitCaptainMoney and firstAmount as
            // profitTeamMonth.
            ARouter.getInstance()
                    .build("/motorcade/CarProfitWeeklyDetailActivity")
                    .withParcelable("channelBean", channelBean)
                    .withString("profitTitle", thisBean.getTitle())
                    .withString("profitDate", "" + thisBean.getYear() + "::" + thisBean.getWeekOfYear())
                    .withDouble("profitCaptainMoney", thisBean.getSecondAmount())
                    .withDouble("profitTeamMonth", thisBean.getFirstAmount())
                    .navigation();
        });
        recyclerView.setAdapter(profitWeeklyAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CarProfitWeeklyPresenter createPresenterInstance() {
        return new CarProfitWeeklyPresenter();
    }


    //成功回调
    @Override
    public void profitApiSuccess(boolean isLoadMore, ProfitWeeklyBean bean) {
        hasNextPage = bean.isHasNextPage();
        profitWeeklyRec.setVisibilityEmptyView(View.GONE);
        profitWeeklyRec.setRefreshing(false);
        // The page is raised only after a load-more succeeds, so a failed load-more retries the
        // same page. For example, from page 1, onLoad requests 2, success sets page to 2, and the
        // next onLoad requests 3.
        if (!isLoadMore) {
            profitWeeklyList.clear();
        } else {
            page++;
        }
        List<ProfitWeeklyListBean> datas = bean.getDataList();
        if (null != datas && !datas.isEmpty()) {
            this.profitWeeklyList.addAll(datas);
            profitWeeklyAdapter.notifyDataSetChanged();
        } else if (this.profitWeeklyList.size() == 0) {
            profitWeeklyRec.setVisibilityEmptyView(View.VISIBLE);
            profitWeeklyRec.showEmpty();
            profitWeeklyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void profitApiFailure(Throwable e, String errorMsg) {
        // Failure handling, including the list's empty state and message, is left entirely to the
        // presenter.
        presenter.emptyState(profitWeeklyRec, errorMsg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.profitApi(channelBean, false, page);
    }

    @Override
    public void onLoad() {
        // Without a next page, no request is made and the loading indicator is simply stopped.
        if (hasNextPage) {
            presenter.profitApi(channelBean, true, page + 1);
        } else {
            profitWeeklyRec.setRefreshing(false);
        }
    }

    //赋值
    public void setProfitData(ChannelBean channelBean) {
        // The channel must be set before the refresh, because the request reads channelBean.
        this.channelBean = channelBean;
        onRefresh();
    }

}
