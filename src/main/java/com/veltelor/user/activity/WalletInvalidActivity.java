/*
 * Shows a paged list of equity cards under the title "失效权益卡", fetching one page at a time through
 * the presenter's getineffectiveList(page). The page field is shared state. Refresh and empty-view
 * taps reset it to 1, load-more raises it, and ApiFailure lowers it again, so it tracks the page
 * whose result onIneffectiveList receives next. onIneffectiveList replaces the list for page 1 and
 * appends for later pages, then hands the list to the adapter and toggles the empty view. Tapping
 * a card routes to "/user/WalletCardListActivity" with that card as the serializable "data" extra.
 */
package com.veltelor.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.CardWalletAdapter;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletHisContract;
import com.veltelor.user.presenter.WalletHisResenter;

import java.util.ArrayList;
import java.util.List;

/** 失效权益卡
 */
@Route(path = "/user/WalletInvalidActivity")
public class WalletInvalidActivity extends BaseActivity implements WalletHisContract.View {

    /**
     * Bound to R.id.wallet_rec by WalletInvalidActivity_ViewBinding; it supplies the inner
     * RecyclerView along with the refresh, load-more and empty-view calls used below.
     */
    @BindView(R2.id.wallet_rec)
    XRecyclerView walletRec;
    private WalletHisResenter walletresenter;
    private int page = 1 ;
    private boolean hasNextPage;
    /**
     * The list the adapter shows. A page-1 result may replace this reference, and the click
     * listener reads the field at tap time, so a tapped position indexes the latest list.
     */
    List<EquityCardBean> cardBeans = new ArrayList<>();
    CardWalletAdapter cardListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallect_invalid);

        initView();
        initEvent();
    }

    @Override
    protected WalletHisResenter createPresenterInstance() {
        // The presenter is kept in a field because initView and initEvent call it directly, so it
        // must be assigned before onCreate reaches initView.
        walletresenter = new WalletHisResenter();
        return walletresenter;
    }

    private void initView() {
        titleBuilder.setTitle("失效权益卡").getDefault();
        DetectionRecyclerView recyclerView = walletRec.getRecyclerView();
        walletRec.setBackgroundColor(ContextCompat.getColor(this,R.color.tran_text));
        // A GridLayoutManager with a single span lays the cards out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        cardListAdapter = new CardWalletAdapter(cardBeans, this,false);
        recyclerView.setAdapter(cardListAdapter);
        cardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int position) {
                // position comes from the adapter and indexes cardBeans, so the two must stay in
                // step; cardListAdapter.change keeps them aligned after every load.
                ARouter.getInstance().build("/user/WalletCardListActivity").withSerializable("data",cardBeans.get(position)).navigation();

            }
        });

        // First request, for page 1; the result arrives in onIneffectiveList, which stops the
        // refresh indicator and fills the list.
        walletresenter.getineffectiveList(page);
    }

    private void initEvent() {
        // Tapping the empty view shows a dialog and reloads from page 1, taking the same replace
        // path as a pull-to-refresh.
        walletRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            page = 1 ;
            walletresenter.getineffectiveList(page);
        });

        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes onIneffectiveList replace the list
                // rather than append to it.
                page = 1;
                walletresenter.getineffectiveList(page);
            }
            @Override
            public void onLoad() {
                // Without a next page only the indicator stops. page is raised before the
                // request, so onIneffectiveList sees page > 1 and appends.
                if (!hasNextPage) {
                    walletRec.setRefreshing(false);
                    return;
                }
                page++;
                walletresenter.getineffectiveList(page);
            }
        });

    }

    @Override
    public void ApiFailure(Throwable e, String code) {
        walletRec.setRefreshing(false);
        // Undoes onLoad's increment so a failed load-more can be retried. Example: loading page 3
        // fails, page drops back to 2, and the next onLoad asks for page 3 again; page 1 is never
        // lowered to 0.
        if(page > 1){
            page--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onIneffectiveList(List<EquityCardBean> cardBeans, boolean hasNextPage) {
        walletRec.setRefreshing(false);
        // Kept for the next onLoad, which requests another page only when this is true.
        this.hasNextPage = hasNextPage;
        // Example: a refresh delivers 10 cards and the list becomes those 10; a later page 2 with
        // 10 more is appended, giving 20.
        if(page ==1){
            this.cardBeans = cardBeans;
        }else{
            this.cardBeans.addAll(cardBeans);
        }
        cardListAdapter.change(this.cardBeans);
        // The null test covers a page-1 result whose list is null; the empty view appears whenever
        // nothing is left to display.
        if(this.cardBeans ==null || this.cardBeans.size() ==0){
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();
        }else{
            walletRec.setVisibilityEmptyView(View.GONE);
        }
    }

    @Override
    public void onIncomeCardList(List<WaterBean> cardBeans, boolean hasNextPage) {
    }

    @Override
    public void ongetListWater(WaterDataBean waterBean) {
    }
}
