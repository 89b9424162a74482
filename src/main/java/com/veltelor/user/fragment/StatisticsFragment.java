/*
 * Paged list of either withdrawal or income records for one year and month, chosen by the "type"
 * argument. initView reads the arguments and wires pull-to-refresh and load-more to loadData,
 * which asks the presenter for the current page. The presenter answers through ApiSuccess or
 * associationApiFailure, which update the list and the page counter. changeMonth lets the host
 * switch months later and restarts at page 1.
 */
package com.veltelor.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.StaisticsRunningAdapter;
import com.veltelor.user.bean.PayableBean;
import com.veltelor.user.contract.StatisticsContract;
import com.veltelor.user.presenter.StatisticsPresenter;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseFragment<StatisticsPresenter> implements StatisticsContract.View {
    private boolean mHasNextPage;
    /**
     * One-based page number. Refresh resets it to 1, and load-more raises it before the request is
     * made.
     */
    private int page = 1;
    String mYear;
    String mMonth;
    StaisticsRunningAdapter staisticsRunningAdapter;
    private List<PayableBean> mList = new ArrayList();
    protected FragmentManager fragmentManager;
    /**
     * WITH_MONTH selects withdrawals; every other value, INCOME_MONTH included, is handled as
     * income.
     */
    int type;
    public static final int INCOME_MONTH = 0;
    public static final int WITH_MONTH = 1;

    /**
     * The arguments written here are read back in initView under the same keys.
     */
    public static StatisticsFragment newInstance(String year,String month,int type) {
        final StatisticsFragment statisticsFragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("year",year);
        bundle.putString("month",month);
        bundle.putInt("type",type);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_running_statistics;
    }

    @BindView(R2.id.walletRec)
    XRecyclerView walletRec;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @Override
    protected void initView() {
        type=getArguments().getInt("type");
        mYear=getArguments().getString("year");
        mMonth=getArguments().getString("month");
        if(type==WITH_MONTH){
            tv_content.setText("提现明细");
        }else{
            tv_content.setText("收益明细");
        }
        DetectionRecyclerView mRecyclerView = walletRec.getRecyclerView();
        walletRec.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tran_text));
        // A one-column grid, so the rows form a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        staisticsRunningAdapter = new StaisticsRunningAdapter(type,mList);
        mRecyclerView.setAdapter(staisticsRunningAdapter);
        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoad() {
                page += 1;
                loadData();

            }
        });
        loadData();
    }

    public void changeMonth(String mYear, String mMonth){
        // Before the presenter exists the call is ignored, and the new year and month are not
        // stored.
        if(null==presenter){
            return;
        }
        this.page=1;
        this.mYear=mYear;
        this.mMonth=mMonth;
        loadData();
    }
    private void loadData(){
        if(type==WITH_MONTH) {//月提现
            presenter.getPaidPage(mYear,mMonth,page);

        }else{
            presenter.getPayablePage(mYear,mMonth,page);

        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected StatisticsPresenter createPresenterInstance() {
        return new StatisticsPresenter();
    }

    @Override
    public void associationApiFailure(Throwable t, String content) {
        walletRec.setRefreshing(false);
        // Rolls back the increment made by onLoad so that the next load-more asks for the same
        // page again. For example, a failure on page 3 leaves page at 2, and the next onLoad
        // requests page 3 once more.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void ApiSuccess(List<PayableBean> list) {
        walletRec.setRefreshing(false);
        if (page == 1) {
            // Page 1 takes the returned list object itself, so later pages append into that same
            // object.
            mList = list;
        } else {
            mList.addAll(list);
        }
        // The empty view appears only when the accumulated list is null or empty, so an empty
        // later page keeps the rows already shown.
        if (mList == null || mList.size() == 0) {
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();

        } else {
            walletRec.setVisibilityEmptyView(View.GONE);

        }
        staisticsRunningAdapter.change(mList);
    }


}
