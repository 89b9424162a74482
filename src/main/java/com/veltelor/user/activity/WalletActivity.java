/*
 * Shows the user's wallet: an earnings amount, a frozen balance, an account-binding row and a
 * paged list of equity cards, with links to related screens such as withdrawal records. onResume
 * fetches data through Walletresenter: the income sum, the temporary account balance and the first
 * card page. The results arrive through the WalletContract.View callbacks, which fill the views
 * and keep myWaterBean for the withdrawal and account actions. Paging state lives in page and
 * mHasNextPage. A refresh resets page to 1, load-more increments it only when the last result
 * reported a next page, and a failure steps it back.
 */
package com.veltelor.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.CardWalletAdapter;
import com.veltelor.user.bean.BalanceBean;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletContract;
import com.veltelor.user.presenter.Walletresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/WalletActivity")
public class WalletActivity extends BaseActivity implements View.OnClickListener, WalletContract.View {
    @BindView(R2.id.layout_account)
    LinearLayout layout_account;
    @BindView(R2.id.tv_balance)
    TextView tv_balance;
    @BindView(R2.id.wallet_rec)
    XRecyclerView walletRec;
    @BindView(R2.id.wallet_money_txt)
    TextView wallet_money_txt;
    @BindView(R2.id.layout_integral)
    LinearLayout layout_integral;
    @BindView(R2.id.iv_empty_card)
    ImageView iv_empty_card;
    @BindView(R2.id.tv_withdrawal)
    TextView tv_withdrawal;

    /**
     * The same instance that createPresenterInstance hands to BaseActivity, kept with its own type
     * so its wallet methods can be called directly.
     */
    private Walletresenter walletresenter;
    /**
     * Holds the last income result; it is null until ongetListWaterIncome sets it, and the
     * withdrawal and account clicks stop with a toast while it is null.
     */
    private MyWaterBean myWaterBean;
    private boolean mHasNextPage;
    /**
     * Page number for card requests, starting at 1; results for page 1 replace the list and later
     * pages append to it.
     */
    private int page = 1;
    CardWalletAdapter cardListAdapter;
    /**
     * oneffectiveList can replace this list with the one it receives, so item clicks read this
     * field rather than the list the adapter started with.
     */
    List<EquityCardBean> equityCardBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallect);
        initView();
        initEvent();
    }

    @Override
    protected Walletresenter createPresenterInstance() {
        walletresenter = new Walletresenter();
        return walletresenter;
    }

    private void initView() {
        titleBuilder.setTitle("我的钱包").setRightText("提现记录").setRightOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/WithdrawalRecordActivity").navigation();
            }
        }).getDefault();
        DetectionRecyclerView recyclerView = walletRec.getRecyclerView();
        walletRec.setBackgroundColor(ContextCompat.getColor(this, R.color.tran_text));
        // A grid with a span count of 1 lays the cards out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The list's own empty view is hidden; iv_empty_card, which oneffectiveList toggles, takes
        // its place.
        walletRec.setVisibilityEmptyView(View.GONE);
        cardListAdapter = new CardWalletAdapter(equityCardBeans, this, true);
        recyclerView.setAdapter(cardListAdapter);
        cardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int position) {
                ARouter.getInstance().build("/user/WalletCardListActivity")
                        .withSerializable("data", equityCardBeans.get(position)).navigation();
            }
        });
    }

    private void initEvent() {
        // A tap on the empty view shows a refresh dialog and reloads the current card page and the
        // income sum, but not the balance.
        walletRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            walletresenter.geteffective(page);
            walletresenter.getmyIncomeSum();
        });
        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                walletresenter.geteffective(page);
            }

            @Override
            public void onLoad() {
                // Load-more stops the refresh indicator and asks for the next page only when the
                // last result reported one. For example, at page 2 with mHasNextPage true it
                // requests page 3, and if that fails, page steps back to 2.
                walletRec.setRefreshing(false);
                if (mHasNextPage) {
                    page++;
                    walletresenter.geteffective(page);
                }
            }
        });
    }

    @OnClick({R2.id.wallet_money_txt, R2.id.wallet_more_lin, R2.id.tv_withdrawal,
            R2.id.tv_invalid_card, R2.id.layout_account, R2.id.layout_integral,
            R2.id.iv_empty_card})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.wallet_more_lin) {
            ARouter.getInstance().build("/user/RunningWaterActivity").withInt("type", 3).navigation();
        } else if (i == R.id.tv_withdrawal) {
            if (myWaterBean == null) {
                ToastUtil.mackToastSHORT("数据有误，请重新刷新", this);
                return;
            }
            //判断是否未绑定账号
            if (myWaterBean.status == 0 || myWaterBean.status == 2) {
                // Status 0 or 2 opens the binding screen with the current number and status under
                // request code 10; any other status passes the whole bean to the withdrawal form
                // under request code 11.
                ARouter.getInstance().build("/user/BindAcountActivity")
                        .withString("acount", myWaterBean.number)
                        .withInt("type", myWaterBean.status).navigation(this, 10);
            } else {
                ARouter.getInstance().build("/user/WithdrawalSubmitActivity").withSerializable("data", myWaterBean).navigation(this, 11);
            }
        } else if (i == R.id.wallet_money_txt) {
            ARouter.getInstance().build("/user/RunningWaterActivity").withInt("type", 1).navigation();
        } else if (i == R.id.layout_account) {
            if (myWaterBean == null) {
                ToastUtil.mackToastSHORT("数据有误，请重新刷新", this);
                return;
            }
            // myWaterBean was checked just above, so this always takes number.
            String userWalletBean = myWaterBean != null ? myWaterBean.number : "";
            ARouter.getInstance().build("/user/BindAcountActivity")
                    .withString("acount", userWalletBean)
                    .withInt("type", myWaterBean.status)
                    .navigation(this, 10);
        } else if (i == R.id.layout_integral) {
            ARouter.getInstance().build("/user/WalletIntegralActivity").navigation();
        } else if (i == R.id.iv_empty_card) {
            ARouter.getInstance().build("/user/EquityCardActivity").navigation();
        } else if (i == R.id.tv_invalid_card) {
            ARouter.getInstance().build("/user/WalletInvalidActivity").navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result is read here; the wallet data is reloaded in onResume, which runs again when
        // this screen comes back to the front.
        if (resultCode != RESULT_OK) return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (walletresenter != null) {
            walletresenter.getmyIncomeSum();
            walletresenter.gettempAccountBalance();
            // Each return to the screen reloads the income sum, the frozen balance and the first
            // card page.
            page = 1;
            walletresenter.geteffective(page);
        }
    }

    @Override
    public void ongetListWaterList(WaterDataBean waterDataBean) {

    }

    @Override
    public void ontempToWalletSucess(String string) {

    }

    @Override
    public void ongetListWaterIncome(MyWaterBean myWaterBean) {
        // The row and amount are reset first, so a null result leaves the row hidden and the
        // amount at 0; the row shows only for status 2.
        layout_account.setVisibility(View.GONE);
        wallet_money_txt.setText("0");
        WalletActivity.this.myWaterBean = myWaterBean;
        if (myWaterBean != null) {
            if (myWaterBean.status == 2) {
                layout_account.setVisibility(View.VISIBLE);
            }
            wallet_money_txt.setText(myWaterBean.money);
        }
    }

    @Override
    public void onTempWaterList(WaterDataBean waterDataBean) {

    }

    @Override
    public void onGettempAccountBalance(BalanceBean balanceBean) {
        // An empty or null balance shows 0.00 instead of a blank amount.
        if (TextUtils.isEmpty(balanceBean.balance)) {
            tv_balance.setText("冻结余额：0.00");
        } else {
            tv_balance.setText("冻结余额：" + balanceBean.balance);
        }
    }

    @Override
    public void oneffectiveList(List<EquityCardBean> list, boolean hasNextPage) {
        walletRec.setRefreshing(false);
        mHasNextPage = hasNextPage;
        // On page 1 the received list becomes the new contents, and later pages append to it; a
        // null or empty result shows the empty-card image.
        if (page == 1) {
            equityCardBeans = list;
        } else {
            equityCardBeans.addAll(list);
        }
        if (equityCardBeans == null || equityCardBeans.size() == 0) {
            iv_empty_card.setVisibility(View.VISIBLE);
        } else {
            iv_empty_card.setVisibility(View.GONE);
        }
        cardListAdapter.change(equityCardBeans);
    }

    @Override
    public void myBaseInfoApiFailure(Throwable e, String msg) {
        walletRec.setRefreshing(false);
        // A failure steps page back so the next load-more retries the same page, while page 1
        // stays at 1; an empty message shows no toast.
        if (page > 1) {
            page--;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.mackToastSHORT(msg, this);
    }
}
