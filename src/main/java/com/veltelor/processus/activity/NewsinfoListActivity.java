/*
 * Shows a paged, pull-to-refresh list of ControlSortChildBean items in an XRecyclerView, drawn by
 * NewsItemAdapter. The intent's "type" picks the source: 1 asks the presenter for favorites by
 * page number, and any other value asks getListControlByPhone for pages of ten items of the
 * control named by the "id" extra. The first request in onCreate, refresh and load-more all share
 * pageNo, hasNext and loadingMore. The presenter's success and failure callbacks settle that state
 * and merge each page into listRecomends.
 */
package com.veltelor.processus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.NewsItemAdapter;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.contract.NewsListContract;
import com.veltelor.processus.fragment.JoinFragment;
import com.veltelor.processus.presenter.NewsListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/processus/NewsListActivity")
public class NewsinfoListActivity extends BaseActivity<NewsListPresenter>
        implements View.OnClickListener, NewsListContract.View {

    @BindView(R2.id.running_water_rec)
    XRecyclerView runningWaterRec;
    /**
     * The page to request next. It starts at 1; onLoad moves it forward and a refresh resets it.
     */
    private int pageNo=1;
    /**
     * Control id from the intent's "id" extra. It is set only when type is not 1, and every later
     * refresh and load-more request reuses it.
     */
    private String actionId;
    public List<ControlSortChildBean> listRecomends = new ArrayList<>();
    NewsItemAdapter newsItemAdapter;
    /**
     * Set from each successful response. It starts false, so onLoad asks for nothing until a first
     * page says more pages exist.
     */
    private boolean hasNext;
    /**
     * True only while a load-more request is in flight, so a failure knows whether pageNo was
     * advanced and must step back.
     */
    private boolean loadingMore;
    /**
     * Read once in onCreate from the "type" extra, with a default of 0. A value of 1 selects the
     * favorites source and any other value selects the control list.
     */
    private int  type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        type=getIntent().getIntExtra("type",0);
        // The empty view is hidden up front so that it does not show before the first response
        // arrives.
        runningWaterRec.setVisibilityEmptyView(View.GONE);
        runningWaterRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared as soon as the gesture fires, before any
                // response arrives. A refresh starts again at page 1.
                runningWaterRec.setRefreshing(false);
                pageNo = 1;
                if (type==1){
                    presenter.getMyfavorite(pageNo);
                }else {
                    ArrayMap<String, Object> activityParams = new ArrayMap<>();
                    activityParams.put("controlId",actionId);
                    activityParams.put("pageNum", pageNo);
                    activityParams.put("pageSize", "10");
                    presenter.getListControlByPhone(activityParams);
                }
            }

            @Override
            public void onLoad() {
                runningWaterRec.setRefreshing(false);
                // With no further page, nothing is requested and pageNo stays as it is. Otherwise
                // pageNo moves forward before the call, for example from 2 to 3, and loadingMore
                // records that this step may need undoing.
                if (hasNext){
                    pageNo++;
                    loadingMore = true;
                    if (type==1){
                        presenter.getMyfavorite(pageNo);
                    }else {
                        ArrayMap<String, Object> activityParams = new ArrayMap<>();
                        activityParams.put("controlId",actionId);
                        activityParams.put("pageNum", pageNo);
                        activityParams.put("pageSize", "10");
                        presenter.getListControlByPhone(activityParams);
                    }
                }
            }
        });

        //创建布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为垂直布局,这也是默认的
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置Adapter
        newsItemAdapter = new NewsItemAdapter(this, listRecomends,
                true);
        // The layout manager and adapter go on the inner list that XRecyclerView wraps.
        DetectionRecyclerView  detectionRecyclerView = runningWaterRec.getRecyclerView();
        detectionRecyclerView.setLayoutManager(manager);
        detectionRecyclerView.setAdapter(newsItemAdapter);

        newsItemAdapter.setOnItemClickLisner(new NewsItemAdapter.OnItemClickLisner() {
            @Override
            public void OnClickUser(String id,String name) {
                // An item without a user id opens nothing.
                if (TextUtils.isEmpty(id)){
                    return;
                }
                ARouter.getInstance().build("/processus/MyFollowUserActivity").withString("id", id)
                        .withInt("type", 1)
                        .withString("name",name).navigation();
            }

            @Override
            public void OnClickJoinCaption(String captainId) {
                // Tapping does not send the join request. postAppDiscovery runs only when the
                // dialog's callback fires, and it uses the captain id of the tapped item.
                JoinFragment joinFragment=new JoinFragment();
                joinFragment.show(NewsinfoListActivity.this);
                joinFragment.setOnItemCityClickListener(new JoinFragment.OnItemCityClickListener() {
                    @Override
                    public void onClick() {
                        presenter.postAppDiscovery(captainId);
                    }
                });
            }

            @Override
            public void OnClickItem(ControlSortChildBean controlSortChildBean) {
                controlSortChildBean.onClick();
            }
        });
        // The first load uses pageNo 1. The favorites screen sets a fixed title here, while the
        // control list takes its title from sortName in onSuccess.
        if (type==1){
            titleBuilder.getDefault().setTitle("我喜欢的");
            presenter.getMyfavorite(pageNo);

        }else {
            actionId= getIntent().getStringExtra("id");
            ArrayMap<String, Object> activityParams = new ArrayMap<>();
            activityParams.put("controlId",actionId);
            activityParams.put("pageNum", pageNo);
            activityParams.put("pageSize", "10");
            presenter.getListControlByPhone(activityParams);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected NewsListPresenter createPresenterInstance() {
        return new NewsListPresenter();
    }

    @Override
    public void getactivityListApiFailure(Throwable t, String message) {
        // Undoes the step taken by onLoad so that the same page is asked for again. After a failed
        // request for page 3, pageNo returns to 2 and the next onLoad asks for 3 again. A failed
        // refresh leaves pageNo at 1.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
        loadingMore = false;
    }

    /**
     * Page 1 replaces the list shown before and later pages append to it. A null list is treated
     * as empty, which brings up the empty view.
     */
    @Override
    public void onSuccess(List<ControlSortChildBean> listRecomends, boolean hasNext,String sortName) {
        this.hasNext=hasNext;
        loadingMore = false;
        // The title follows the sortName of every response, whether it is page 1 or a later page.
        titleBuilder.getDefault().setTitle(sortName);
        if (listRecomends == null) {
            listRecomends = new ArrayList<>();
        }
        if (pageNo == 1) {
            // The response list itself becomes the backing list, and later pages are appended to
            // it.
            this.listRecomends = listRecomends;
        } else {
            this.listRecomends.addAll(listRecomends);
        }
        // The adapter receives the whole merged list, not just the new page.
        newsItemAdapter.change(this.listRecomends);
        if (this.listRecomends != null && this.listRecomends.size() != 0) {
            runningWaterRec.setVisibilityEmptyView(View.GONE);
        } else {
            //设置数据为空时展示的布局
            runningWaterRec.setVisibilityEmptyView(View.VISIBLE);
            runningWaterRec.showEmpty();
        }
    }

    /**
     * Merges pages the same way as onSuccess but leaves the title unchanged, so the title set in
     * onCreate stays.
     */
    @Override
    public void onFavoriteSuccess(List<ControlSortChildBean> listRecomends, boolean hasNext) {
        this.hasNext=hasNext;
        loadingMore = false;
        if (listRecomends == null) {
            listRecomends = new ArrayList<>();
        }
        if (pageNo == 1) {
            this.listRecomends = listRecomends;
        } else {
            this.listRecomends.addAll(listRecomends);
        }
        newsItemAdapter.change(this.listRecomends);
        if (this.listRecomends != null && this.listRecomends.size() != 0) {
            runningWaterRec.setVisibilityEmptyView(View.GONE);
        } else {
            //设置数据为空时展示的布局
            runningWaterRec.setVisibilityEmptyView(View.VISIBLE);
            runningWaterRec.showEmpty();
        }
    }

    @Override
    public void onDiscoveryApiSuccess(Object data) {

    }
}
