/*
 * Shows the frozen balance and its paged record list. On create it requests list page 1 and the
 * balance. onGettempAccountBalance fills the amount, and onTempWaterList replaces or appends rows
 * according to the shared page counter. After a successful transfer to the wallet it shows a
 * dialog with the amount and reloads both from page 1. Failures step the counter back and show a
 * toast.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.homepage.fragment.ReWardDialogFragment;
import com.veltelor.user.R;
import com.veltelor.user.adapter.RunningWaterAdapter;
import com.veltelor.user.bean.BalanceBean;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletContract;
import com.veltelor.user.presenter.Walletresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/WalletIntegralActivity")
public class WalletIntegralActivity extends BaseActivity implements WalletContract.View, View.OnClickListener {

    @BindView(R.id.wallet_rec)
    XRecyclerView walletRec;

    @BindView(R.id.wallet_money_txt)

    TextView wallet_money_txt;

    private RunningWaterAdapter runningWaterAdapter;
    private List<WaterBean> runningWaterList = new ArrayList<>();
    /**
     * 1-based number of the page requested most recently; onTempWaterList uses it to decide
     * whether to replace the rows or append to them.
     */
    private int page = 1;
    @BindView(R.id.layout_with_content)

    LinearLayout layout_with_content;
    /**
     * Copied from the last list response; onLoad requests the next page only when it is true.
     */
    private boolean hasNextPage;
    private Walletresenter walletresenter;
    /**
     * Last balance text shown, with "0.00" when the server sends none; the transfer dialog quotes
     * it.
     */
    private String banlance;


    @Override
    protected Walletresenter createPresenterInstance() {
        walletresenter = new Walletresenter();
        return walletresenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waller_integral);
        initView();
        initEvent();
    }

    private void initView() {
        titleBuilder.setTitle("冻结余额").getDefault();

        DetectionRecyclerView recyclerView = walletRec.getRecyclerView();
        walletRec.setBackgroundColor(ContextCompat.getColor(this, R.color.tran_text));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter starts with the empty list field, and onTempWaterList later hands it the
        // current list.
        runningWaterAdapter = new RunningWaterAdapter(2, runningWaterList);
        recyclerView.setAdapter(runningWaterAdapter);


        walletresenter.getTempAccountList(page);
        // The empty view stays hidden until the first list response decides whether there are
        // rows.
        walletRec.setVisibilityEmptyView(View.GONE);
        walletresenter.gettempAccountBalance();


        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                walletresenter.getTempAccountList(page);

            }

            @Override
            public void onLoad() {
                // onLoad asks for the next page only when more exist, then stops the refresh
                // indicator either way.
                if (hasNextPage) {
                    page++;
                    walletresenter.getTempAccountList(page);
                }
                walletRec.setRefreshing(false);

            }
        });


    }

    private void initEvent() {
        WalletIntegralActivity activity = this;
        // Tapping the empty view reloads both the current page and the balance.
        walletRec.setOnEmptyViewClickListener(() -> {
            activity.showDialog(activity.getString(R.string.toast_refresh_txt));
            walletresenter.getTempAccountList(page);
            walletresenter.gettempAccountBalance();
        });
    }


    @Override
    public void onGettempAccountBalance(BalanceBean balanceBean) {
        // An empty or null balance string is shown and stored as "0.00".
        if (TextUtils.isEmpty(balanceBean.balance)) {
            wallet_money_txt.setText("0.00");
            banlance = "0.00";
        } else {
            wallet_money_txt.setText(balanceBean.balance);
            banlance = balanceBean.balance;
        }
    }

    @Override
    public void ontempToWalletSucess(String info) {
        Bundle bundle = new Bundle();
        // banlance still holds the balance shown before the transfer, because the reload below has
        // not answered yet. The info argument is not used.
        bundle.putString("data", "已将" + banlance + "元转入钱包");
        BaseDialogFragment.showDialog(this, ReWardDialogFragment.class, bundle);
        // Back to page 1 so the reloaded list replaces the rows.
        page = 1;
        walletresenter.getTempAccountList(page);
        walletresenter.gettempAccountBalance();
    }

    @Override
    public void onTempWaterList(WaterDataBean entity) {

        walletRec.setRefreshing(false);
        this.hasNextPage = entity.isHasNextPage();
        // A null list is replaced with an empty one, so addAll on later pages does not fail and
        // page 1 shows the empty view.
        if (entity.dataList == null) {
            entity.dataList = new ArrayList<>();
        }
        // For example, page 1 with 20 rows replaces the list, and page 2 with 8 rows grows it to
        // 28.
        if (page == 1) {
            this.runningWaterList = entity.dataList;
        } else {
            this.runningWaterList.addAll(entity.dataList);
        }
        if (this.runningWaterList == null || this.runningWaterList.size() == 0) {
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();
        } else {
            walletRec.setVisibilityEmptyView(View.GONE);
        }
        runningWaterAdapter.change(this.runningWaterList);
    }

    /**
     * Callbacks this screen does not use are left empty.
     */
    @Override
    public void oneffectiveList(List<EquityCardBean> entity, boolean hasNextPage) {

    }

    @Override
    public void myBaseInfoApiFailure(Throwable error, String message) {
        // Unlike the list screen, failure never shows the empty view; it stops refreshing, steps
        // page back from, say, 3 to 2, and toasts a non-empty message.
        walletRec.setRefreshing(false);
        if (page > 1) {
            page--;
        }
        if (!TextUtils.isEmpty(message))
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void ongetListWaterIncome(MyWaterBean myWaterBean) {

    }

    @Override
    public void ongetListWaterList(WaterDataBean waterBeans) {

    }

    @Override
    public void onClick(View v) {
        // Opens the web screen through ARouter with an empty title and a URL built from a fixed
        // base plus a string resource.
        if (v.getId() == R.id.layout_with_content) {
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "")
                    .withString("webUrl", "https://app.example/" + getResources().getString(R.string.blockedBalancesExplain))
                    .navigation();

        }
    }
}
