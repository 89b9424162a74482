/*
 * Shows one fleet's weekly turnover detail as a paged, pull-to-refresh list. onCreate reads the
 * fleet from the intent, fills the header and sets up the list, then asks the presenter for page
 * 1; the presenter answers through profitDetailApiSuccess or profitDetailApiFailure. The page
 * counter, the hasNextPage flag and profitList are shared by the refresh, load-more and callback
 * methods. profitList is the same list the adapter renders, so edits to it appear after
 * notifyDataSetChanged.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.ProfitWeeklyDetailAdapter;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailBean;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailListBean;
import com.veltelor.motorcade.contract.CarProfitWeeklyDetailContract;
import com.veltelor.motorcade.presenter.CarProfitWeeklyDetailPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/motorcade/CarProfitWeeklyDetailActivity")
public class CarProfitWeeklyDetailActivity extends BaseActivity<CarProfitWeeklyDetailPresenter> implements OnRefreshListener,
        View.OnClickListener, CarProfitWeeklyDetailContract.View {

    @BindView(R2.id.profit_rec)
    XRecyclerView profitRec;

    private ChannelBean bundleEntity;
    /**
     * year and weekOfYear come from the "profitDate" extra, and page is the 1-based page last
     * requested.
     */
    private int year, weekOfYear, page = 1;
    private boolean hasNextPage;
    private List<ProfitWeeklyDetailListBean> profitList = new ArrayList<>();
    private ProfitWeeklyDetailAdapter profitAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profit_weekly_detail);
        //获取传递参数
        Bundle bundle = getIntent().getExtras();
        // Without a "channelBean" parcelable the activity shows a dialog whose button finishes it,
        // and returns before any view setup or request.
        if (null != bundle && bundle.containsKey("channelBean")) {
            bundleEntity = bundle.getParcelable("channelBean");
        }
        if (bundleEntity == null) {
            AppDialog.getDialogShow(this, getString(R.string.dialog_title_txt), getString(R.string.dialog_default_parameter_err_txt),
                    getString(R.string.dialog_sure_txt), () -> finish());
            return;
        }
        initView();
        initEvent();
        //获取数据
        presenter.profitDetailApi(bundleEntity, false, year, weekOfYear, page);
    }

    @Override
    protected CarProfitWeeklyDetailPresenter createPresenterInstance() {
        return new CarProfitWeeklyDetailPresenter();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //标题
        titleBuilder.setTitle(bundleEntity.getName() + "车队流水明细").getDefault();
        //日期
        String profitDate = getIntent().getStringExtra("profitDate");
        // The extra is split on "::": the first part becomes the year and the second the week
        // number, so a value without "::" or with non-numeric parts throws here.
        year = Integer.parseInt(profitDate.split("::")[0]);
        weekOfYear = Integer.parseInt(profitDate.split("::")[1]);
        //设置数据
        setText(R.id.profit_date_txt, getIntent().getStringExtra("profitTitle"));
        //金额
        DecimalFormat df = new DecimalFormat("0.00");
        setText(R.id.profit_captain_money_txt, df.format(getIntent().getDoubleExtra("profitTeamMonth", 0)));
        setText(R.id.profit_team_money_txt, df.format(getIntent().getDoubleExtra("profitCaptainMoney", 0)));

        //设置RecyclerView
        DetectionRecyclerView recyclerView = profitRec.getRecyclerView();
        // A one-column grid lays the rows out as a single vertical list, and the decoration stored
        // under key 0 adds 10dp spacing converted to pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);//设置布局样式
        // SCommonItemDecoration
        SparseArray<SCommonItemDecoration.ItemDecorationProps> props = new SparseArray<>();
        props.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10),
                DisplayUtil.dip2px(this, 10), true, true));
        SCommonItemDecoration sCommonItemDecoration = new SCommonItemDecoration(props);
        recyclerView.addItemDecoration(sCommonItemDecoration);
        //Adapter
        profitAdapter = new ProfitWeeklyDetailAdapter(profitList);
        recyclerView.setAdapter(profitAdapter);

    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        profitRec.setOnRefreshListener(this);
        //设置空点击事件
        profitRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            onRefresh();
        });
    }

    /**
     * 流水明细数据
     *
     * @param isLoadMore
     * @param result
     */
    @Override
    public void profitDetailApiSuccess(boolean isLoadMore, ProfitWeeklyDetailBean result) {
        // hasNextPage is stored first so that onLoad decides on the next request from the latest
        // response.
        hasNextPage = result.isHasNextPage();
        profitRec.setVisibilityEmptyView(View.GONE);
        profitRec.setRefreshing(false);
        // A refresh replaces the rows, while a load-more keeps earlier pages and appends to them.
        if (!isLoadMore) {
            profitList.clear();
        }
        List<ProfitWeeklyDetailListBean> resultList = result.getDataList();
        // With no rows returned, the empty view appears only if nothing is left from earlier
        // pages; for example, an empty page-3 result keeps the rows of pages 1 and 2 on screen.
        if (resultList == null || resultList.isEmpty()) {
            if (profitList.size() == 0) {
                profitRec.setVisibilityEmptyView(View.VISIBLE);
                profitRec.showEmpty();
            }
            profitAdapter.notifyDataSetChanged();
            return;
        }
        profitList.addAll(resultList);
        profitAdapter.notifyDataSetChanged();
    }

    @Override
    public void profitDetailApiFailure(Throwable e, String msg) {
        profitRec.setRefreshing(false);
        // Undoes the increment made by onLoad so the failed page is requested again next time; for
        // example, a failure on page 3 sets page back to 2, and page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        presenter.emptyState(profitRec, msg);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 with isLoadMore false makes the success callback clear the list before
        // adding rows.
        page = 1;
        presenter.profitDetailApi(bundleEntity, false, year, weekOfYear, page);
    }

    /**
     * 加载
     */
    @Override
    public void onLoad() {
        // Without a next page no request is made, and only the refresh indicator is stopped.
        if (hasNextPage) {
            ++page;
            presenter.profitDetailApi(bundleEntity, true, year, weekOfYear, page);
        } else {
            profitRec.setRefreshing(false);
        }
    }

    /**
     * 点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        showToast(getString(R.string.toast_profit_warning_txt));
    }

}
