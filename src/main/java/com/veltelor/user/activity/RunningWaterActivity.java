/*
 * Shows a paged list of wallet records in a pull-to-refresh list, with the title and request
 * chosen by the integer "type" extra. Refresh resets page to 1 and reloads. Load-more raises page
 * only when the last response reported a next page. The presenter answers through ongetListWater,
 * which replaces the list on page 1 and appends otherwise, or through ApiFailure, which rolls the
 * page back.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.RunningWaterAdapter;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletHisContract;
import com.veltelor.user.presenter.WalletHisResenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/RunningWaterActivity")
public class RunningWaterActivity extends BaseActivity implements WalletHisContract.View {
    @BindView(R2.id.running_water_rec)
    XRecyclerView runningWaterRec;

    private RunningWaterAdapter runningWaterAdapter;
    private List<WaterBean> runningWaterList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page = 1;

    private WalletHisResenter walletresenter;

    /**
     * Copied from each response; it is false until the first one arrives, so an early load-more
     * only stops the spinner.
     */
    private boolean hasNextPage;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_water);
        initView();

        runningWaterRec.setVisibilityEmptyView(View.GONE);


        runningWaterRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoad() {
                // Without a next page no request is sent; the loading indicator is just stopped.
                if (hasNextPage) {
                    page++;
                    loadData();
                } else {
                    runningWaterRec.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected WalletHisResenter createPresenterInstance() {
        // Kept in its own field so loadData can call the concrete presenter's request methods.
        walletresenter = new WalletHisResenter();
        return walletresenter;
    }

    private void initView() {
        // The default is 1 when the extra is absent: 1 shows account details, 3 shows card
        // purchase records, and any other value shows earnings details.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleBuilder.setTitle("账号明细").getDefault();
        } else if (type == 3) {
            titleBuilder.setTitle("购卡记录").getDefault();
        } else {

            titleBuilder.setTitle("收益明细").getDefault();
        }
        DetectionRecyclerView recyclerView = runningWaterRec.getRecyclerView();
        runningWaterRec.setBackgroundColor(ContextCompat.getColor(this, R.color.tran_text));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        runningWaterAdapter = new RunningWaterAdapter(type, runningWaterList);
        recyclerView.setAdapter(runningWaterAdapter);
        // The first request for page 1 is issued here, so onCreate needs no separate load.
        loadData();
    }

    private void loadData() {
        // Only types 1 and 3 send a request; for any other type nothing is loaded.
        if (type == 1) {
            walletresenter.getflowPagelist(page);
        } else if (type == 3) {
            walletresenter.getbuyRecord(page);
        }
    }

    @Override
    public void ApiFailure(Throwable exception, String phoneMessage) {
        runningWaterRec.setRefreshing(false);
        // Undoes the increment from onLoad so the next load-more retries the same page, e.g. page
        // 3 fails, page becomes 2, and the next onLoad asks for 3 again; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void ongetListWater(WaterDataBean listWater) {
        change(listWater);
    }

    @Override
    public void onIncomeCardList(List<WaterBean> firstPage, boolean hasNextPage) {

    }

    @Override
    public void onIneffectiveList(List<EquityCardBean> firstPage, boolean hasNextPage) {

    }

    private void change(WaterDataBean waterBean) {
        runningWaterRec.setRefreshing(false);
        hasNextPage = waterBean.isHasNextPage();
        // A null dataList is replaced by an empty one so the addAll and size checks below don't
        // fail.
        if (waterBean.dataList == null) {
            waterBean.dataList = new ArrayList<>();
        }
        if (page == 1) {
            // Page 1 swaps in the response's own list object, and later pages append into that
            // object.
            runningWaterList = waterBean.dataList;
        } else {
            runningWaterList.addAll(waterBean.dataList);
        }
        if (runningWaterList == null || runningWaterList.size() == 0) {
            runningWaterRec.setVisibilityEmptyView(View.VISIBLE);
            runningWaterRec.showEmpty();
        } else {
            runningWaterRec.setVisibilityEmptyView(View.GONE);
        }
        // The adapter must get the current reference because a page-1 response replaces the list
        // object.
        runningWaterAdapter.change(runningWaterList);
    }
}
