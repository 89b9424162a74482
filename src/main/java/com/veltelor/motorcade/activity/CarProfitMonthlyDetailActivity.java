/*
 * Shows one period's detail list for a platform entry passed in the intent as a serialized
 * ProfiFlowListBean. Without that entry it shows only a dialog that closes the screen. With the
 * entry, it fills the header from it and requests the first page. Refresh, load-more and a tap on
 * the empty view all call the same presenter request with the current page, and each result
 * reaches the adapter through profitDetailFlowApiSuccess.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.DateUtil;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.ProfitMonthlyDetailAdapter;
import com.veltelor.motorcade.bean.ProfiFlowListBean;
import com.veltelor.motorcade.bean.ProfitDetailListBean;
import com.veltelor.motorcade.bean.ProfitMonthlyDetailBean;
import com.veltelor.motorcade.contract.CarProfitMonthlyDetailContract;
import com.veltelor.motorcade.presenter.CarProfitMonthlyDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队流水明细
 */
@Route(path = "/motorcade/CarProfitMonthlyDetailActivity")
public class CarProfitMonthlyDetailActivity extends BaseActivity<CarProfitMonthlyDetailPresenter> implements OnRefreshListener, View.OnClickListener, CarProfitMonthlyDetailContract.View {
    @BindView(R2.id.profit_date_txt)
    TextView profit_date_txt;
    @BindView(R2.id.profit_captain_money_txt)
    TextView profit_captain_money_txt;
    @BindView(R2.id.profit_team_money_txt)
    TextView profit_team_money_txt;
    @BindView(R2.id.profit_rec)
    XRecyclerView profitRec;
    private ProfitMonthlyDetailAdapter profitAdapter;
    /**
     * 第一页页码
     */
    private static final int PAGE = 1;
    /**
     * 初始化当前页码
     */
    private int page = PAGE;
    private boolean hasNextPage;
    /**
     * Taken from the extras; 3 makes the header show the entry's date range instead of year and
     * month, and the value is also sent with every request.
     */
    private int type;
    private ProfiFlowListBean bundleEntity;
    /**
     * Replaced as a whole by each non-empty result, and by a fresh empty list when the first page
     * is empty.
     */
    private List<ProfitDetailListBean> profitList = new ArrayList<>();

    @Override
    protected CarProfitMonthlyDetailPresenter createPresenterInstance() {
        return new CarProfitMonthlyDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profit_monthly_detail);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("channelBean")) {
            bundleEntity = (ProfiFlowListBean) extras.getSerializable("channelBean");
        }
        // Falls back to 0 when there are no extras; getInt also returns 0 for a missing key.
        type = extras != null ? extras.getInt("type") : 0;
        if (bundleEntity == null) {
            // Without the entry nothing is set up and the presenter is never called; confirming
            // the dialog finishes the activity.
            AppDialog.getDialogShow(this, getString(R.string.dialog_title_txt), getString(R.string.dialog_default_parameter_err_txt), getString(R.string.dialog_sure_txt), () -> this.finish());
        } else {
            initView();
            initEvent();
        }
    }

    private void initView() {
        titleBuilder.setTitle("车队流水明细").getDefault();
        if (bundleEntity == null) return;
        if (type == 3) {
            profit_date_txt.setText(bundleEntity.dateRange);
        } else {
            // The header is the year followed by 年 and the date followed by 月.
            profit_date_txt.setText(bundleEntity.year + "年" + bundleEntity.date + "月");
        }
        profit_captain_money_txt.setText(bundleEntity.firstAmount);
        profit_team_money_txt.setText(bundleEntity.secondAmount);
        DetectionRecyclerView mRecyclerView = profitRec.getRecyclerView();
        // A single-column grid lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //item间距
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsParts = new SparseArray<>();
        propsParts.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10.0f), DisplayUtil.dip2px(this, 10.0f), true, true));
        mRecyclerView.addItemDecoration(new SCommonItemDecoration(propsParts));
        profitAdapter = new ProfitMonthlyDetailAdapter(profitList);
        mRecyclerView.setAdapter(profitAdapter);
    }

    private void initEvent() {
        profitRec.setOnRefreshListener(this);
        profitRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
        if (bundleEntity == null) return;
        // dateRange is converted by DateUtil between the two patterns to give the begin date;
        // onRefresh and onLoad repeat the same conversion.
        String beginDate = DateUtil.getDateFormat("yyyy年MM月dd日", "yyyy-MM-dd", bundleEntity.dateRange);
        // The first request uses page, which still holds PAGE at this point.
        presenter.profitFlowDetailApi(type, bundleEntity.netcarPlatformId, true, page, bundleEntity.year, bundleEntity.date, beginDate);
    }

    @Override
    public void profitDetailApiSuccess(boolean isMore, ProfitMonthlyDetailBean profitMonthlyDetailBean) {

    }

    @Override
    public void profitDetailFlowApiSuccess(boolean isMore, List<ProfitDetailListBean> profitList) {
        // The empty view is hidden and the refresh indicator stopped before the result is checked,
        // so each branch starts from the same state.
        profitRec.setVisibilityEmptyView(View.GONE);
        profitRec.setRefreshing(false);
        // A null or empty result on the first page clears rows already shown; on later pages it
        // keeps them. The empty view appears only when nothing is shown.
        if (profitList == null || profitList.isEmpty()) {
            if (page == PAGE) {
                this.profitList = new ArrayList<>();
                profitAdapter.change(this.profitList);
            }
            if (this.profitList.size() == 0) {
                profitRec.setVisibilityEmptyView(View.VISIBLE);
                profitRec.showEmpty();
            }
        } else {
            // The received list becomes the adapter's whole list, so rows from earlier pages are
            // not kept.
            this.profitList = profitList;
            profitAdapter.change(this.profitList);
        }
    }

    @Override
    public void profitDetailApiFailure(Throwable throwable, String error) {
        profitRec.setRefreshing(false);
        // Passes the list view and the error text to the presenter to set the failure display.
        presenter.emptyState(profitRec, error);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before the request, so an empty first-page result clears old
        // rows in profitDetailFlowApiSuccess.
        page = PAGE;
        if (bundleEntity == null) return;
        String beginDate = DateUtil.getDateFormat("yyyy年MM月dd日", "yyyy-MM-dd", bundleEntity.dateRange);
        presenter.profitFlowDetailApi(type, bundleEntity.netcarPlatformId, true, page, bundleEntity.year, bundleEntity.date, beginDate);
    }

    @Override
    public void onLoad() {
        if (hasNextPage) {
            if (bundleEntity == null) return;
            // The page number goes up before the request; from page 1, the next call asks for page
            // 2.
            page += 1;
            String beginDate = DateUtil.getDateFormat("yyyy年MM月dd日", "yyyy-MM-dd", bundleEntity.dateRange);
            presenter.profitFlowDetailApi(type, bundleEntity.netcarPlatformId, true, page, bundleEntity.year, bundleEntity.date, beginDate);
        } else {
            profitRec.setRefreshing(false);
        }

    }

    @Override
    public void onClick(View v) {
        // Any view that uses this activity as its click listener shows the same warning toast.
        showToast(getString(R.string.toast_profit_warning_txt));
    }
}
