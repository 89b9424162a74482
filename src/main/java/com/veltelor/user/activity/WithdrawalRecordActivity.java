/*
 * Lists the user's withdrawal records page by page under the title "提现记录", requesting each page
 * through the presenter's cashApplyList(page). The page field is shared by refresh, load-more and
 * the failure callback. ongetListWaterList uses it to decide whether a result replaces mlist (page
 * 1) or is appended to it. Tapping a record opens "/user/WithdrawalDetailsActivity" with the
 * record's id under the "id" extra, which that activity reads to load the details.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.WithDrawalRecordAdapter;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WithdrwalContract;
import com.veltelor.user.presenter.WithdrwalPresenter;

import java.util.ArrayList;
import java.util.List;

/** 提现记录
 */
@Route(path = "/user/WithdrawalRecordActivity")
public class WithdrawalRecordActivity extends BaseActivity<WithdrwalPresenter> implements WithdrwalContract.View {

    @BindView(R2.id.wallet_rec)
    XRecyclerView walletRec;

    /**
     * The adapter's contents. A page-1 result replaces this reference and later pages are appended
     * to it; either way the list is handed back to the adapter through change.
     */
    List<WaterBean> mlist = new ArrayList<>();
    WithDrawalRecordAdapter withDrawalRecordAdapter;
    private boolean hasNextPage;
    private int page =1 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_record);
        initView();
    }

    private void initView() {
        titleBuilder.setTitle("提现记录").getDefault();
        DetectionRecyclerView recyclerView = walletRec.getRecyclerView();

        SparseArray<SCommonItemDecoration.ItemDecorationProps> arr = new SparseArray<>();
        // One decoration entry under key 0, built from two 10dp values converted to pixels and two
        // true flags.
        arr.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10),
                DisplayUtil.dip2px(this, 10), true, true));
        recyclerView.addItemDecoration(new SCommonItemDecoration(arr));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withDrawalRecordAdapter = new WithDrawalRecordAdapter(mlist);
        recyclerView.setAdapter(withDrawalRecordAdapter);

        // The empty view starts hidden so it does not appear before the first page has arrived.
        walletRec.setVisibilityEmptyView(View.GONE);
        withDrawalRecordAdapter.setOnItemLisenter(new WithDrawalRecordAdapter.OnItemLisenter() {
            @Override
            public void onitemClick(int position) {
                // The bounds check ignores taps whose position falls outside mlist, such as after
                // a refresh has shortened the list.
                if(position >=0 && position <mlist.size()){
                    WaterBean waterBean = mlist.get(position);
                    ARouter.getInstance().build("/user/WithdrawalDetailsActivity").withString("id",waterBean.id).navigation();
                }
            }
        });
        walletRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page  = 1;
                presenter.cashApplyList(page);
            }

            @Override
            public void onLoad() {
                // With no next page, only the load-more indicator is stopped and page stays the
                // same. Otherwise page is raised before the request, so the result is appended.
                if(hasNextPage){
                    page++;
                    presenter.cashApplyList(page);
                }else {
                    walletRec.setRefreshing(false);
                }
            }
        });
        // Initial request for page 1, made after the refresh listener is in place.
        presenter.cashApplyList(page);
    }

    @Override
    protected WithdrwalPresenter createPresenterInstance() {
        return new WithdrwalPresenter();
    }


    @Override
    public void inviteInfoApiFailure(Throwable e, String code) {
        walletRec.setRefreshing(false);
        // Rolls back onLoad's increment so the failed page is requested again on the next load.
        // Example: failing on page 2 resets page to 1, and the retry asks for 2 again; a page-1
        // failure leaves page at 1.
        if(page > 1){
            page--;
        }
    }

    @Override
    public void inviteInfoApiSuccess(String message) {

    }

    @Override
    public void ongetListWaterIncome(MyWaterBean intro) {

    }

    @Override
    public void ongetListWaterList(WaterDataBean intro) {
        walletRec.setRefreshing(false);
        // Kept for the next onLoad, which only requests another page when this is true.
        hasNextPage = intro.isHasNextPage();
        // A null dataList becomes an empty list so the append and size check below work. Example:
        // a page-1 reply with no records yields an empty mlist and shows the empty view.
        if(intro.dataList ==null){
            intro.dataList = new ArrayList<>();
        }
        if(page ==1){
            mlist = intro.dataList ;
        }else {
            mlist.addAll(intro.dataList);
        }
        if(mlist ==null || mlist.size() ==0){
            walletRec.setVisibilityEmptyView(View.VISIBLE);
            walletRec.showEmpty();
        }else{
            walletRec.setVisibilityEmptyView(View.GONE);
        }
        // The adapter is updated after the empty-view decision, with the list reference that may
        // just have been replaced.
        withDrawalRecordAdapter.change(mlist);
    }

}
