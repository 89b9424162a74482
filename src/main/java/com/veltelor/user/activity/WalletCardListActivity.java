/*
 * Shows the paged income records for one equity card. initView reads the card from the "data"
 * intent extra, shows its reward amount and asks the presenter for page 1 using the card id and
 * period. The presenter answers through onIncomeCardList, which stores the has-next flag and hands
 * the rows to change, or through ApiFailure. Pull-to-refresh, load-more and the empty-view tap all
 * send the same request with the shared page counter. Failure steps the counter back.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.user.R;
import com.veltelor.user.adapter.RunningWaterAdapter;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletHisContract;
import com.veltelor.user.fragment.ReplyCityDialog;
import com.veltelor.user.presenter.WalletHisResenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/WalletCardListActivity")
public class WalletCardListActivity extends BaseActivity implements View.OnClickListener, WalletHisContract.View {

    @BindView(R.id.wallet_rec)
    XRecyclerView walletRec;

    @BindView(R.id.wallet_money_txt)

    TextView wallet_money_txt;

    @BindView(R.id.iv_city_dialog)
    ImageView iv_city_dialog;

    /**
     * Set once in initView and read by every request for its cardId, periodStart and periodEnd.
     */
    EquityCardBean equityCardBean;

    private RunningWaterAdapter runningWaterAdapter;
    private List<WaterBean> runningWaterList = new ArrayList<>();
    /**
     * 1-based number of the page requested most recently; change uses it to decide between
     * replacing and appending.
     */
    private int page = 1;
    private WalletHisResenter walletresenter;

    /**
     * Copied from the most recent successful response; onLoad requests another page only when it
     * is true.
     */
    private boolean mHasNextPage;


    /**
     * Keeps the created presenter in a field so the request calls in this class can reach it
     * directly.
     */
    @Override
    protected WalletHisResenter createPresenterInstance() {
        walletresenter = new WalletHisResenter();
        return walletresenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_card_details);
        initView();
        initEvent();
    }

    private void initView() {
        titleBuilder.setTitle("收益明细").getDefault();
        // Needs the launching intent to carry a Serializable EquityCardBean under "data"; a
        // missing bundle or a different type fails here.
        equityCardBean = (EquityCardBean) getIntent().getExtras().getSerializable("data");
        wallet_money_txt.setText(equityCardBean.reward);

        DetectionRecyclerView recyclerView = walletRec.getRecyclerView();
        walletRec.setBackgroundColor(ContextCompat.getColor(this, R.color.tran_text));
        // A grid with span count 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        runningWaterAdapter = new RunningWaterAdapter(4, runningWaterList);
        recyclerView.setAdapter(runningWaterAdapter);


        // First load uses page 1, so change replaces the list instead of appending.
        walletresenter.getincomeList(page,
                equityCardBean.cardId,
                equityCardBean.periodStart,
                equityCardBean.periodEnd);
    }

    private void initEvent() {
        WalletCardListActivity activity = this;
        // Tapping the empty view shows a dialog with the refresh text and re-requests the current
        // page, not page 1.
        walletRec.setOnEmptyViewClickListener(() -> {
            activity.showDialog(activity.getString(R.string.toast_refresh_txt));
            walletresenter.getincomeList(page,
                    equityCardBean.cardId,
                    equityCardBean.periodStart,
                    equityCardBean.periodEnd);
        });

        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes the response replace the rows.
                page = 1;
                walletresenter.getincomeList(page,
                        equityCardBean.cardId,
                        equityCardBean.periodStart,
                        equityCardBean.periodEnd);
            }

            @Override
            public void onLoad() {
                // The refresh indicator is stopped at once; when hasNextPage is false no request
                // is sent and the list stays as it is.
                walletRec.setRefreshing(false);
                if (mHasNextPage) {
                    page++;
                    walletresenter.getincomeList(page,
                            equityCardBean.cardId,
                            equityCardBean.periodStart,
                            equityCardBean.periodEnd);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_city_dialog})
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are ignored until the card has been read.
        if (equityCardBean == null) return;

        if (id == R.id.iv_city_dialog) {
            ReplyCityDialog replyFragment = new ReplyCityDialog();
            Bundle bundle = new Bundle();
            // The dialog text puts the card's business area name and its platform name on two
            // lines, separated by "\n".
            bundle.putString("data", "生效订单区域:" + equityCardBean.businessAreaName + "\n生效订单平台:" + equityCardBean.netcarPlatformName);
            replyFragment.setArguments(bundle);
            replyFragment.show(this);
        }


    }

    /**
     * Not used by this screen, so the callback is left empty.
     */
    @Override
    public void onIneffectiveList(List<EquityCardBean> beans, boolean hasNextPage) {
    }

    @Override
    public void onIncomeCardList(List<WaterBean> beans, boolean hasNextPage) {
        // Stored before change runs, so the next onLoad sees the flag for the page just received.
        this.mHasNextPage = hasNextPage;

        change(beans);
    }

    @Override
    public void ApiFailure(Throwable error, String message) {
        walletRec.setRefreshing(false);
        // Steps the counter back after a failed load-more: onLoad moves page from 2 to 3, the
        // failure returns it to 2, and the next onLoad asks for 3 again.
        if (page > 1) {
            page--;
        }
        // The empty view is shown only when no rows are loaded; rows already on screen stay after
        // a failure.
        if (this.runningWaterList == null || this.runningWaterList.size() == 0) {
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();
        }
    }

    @Override
    public void ongetListWater(WaterDataBean beans) {

    }

    /**
     * On page 1 the field takes the response list itself, and a null or empty response shows the
     * empty view; later pages append. For example, 10 rows on page 1 and 5 on page 2 leave 15
     * rows.
     */
    private void change(List<WaterBean> runningWaterList) {
        walletRec.setRefreshing(false);
        if (page == 1) {
            this.runningWaterList = runningWaterList;
        } else {
            this.runningWaterList.addAll(runningWaterList);
        }
        if (this.runningWaterList == null || this.runningWaterList.size() == 0) {
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();
        } else {
            walletRec.setVisibilityEmptyView(View.GONE);
        }
        // The adapter receives the activity's current list reference each time, which may be a
        // different object after a page-1 load.
        runningWaterAdapter.change(this.runningWaterList);
    }

}
