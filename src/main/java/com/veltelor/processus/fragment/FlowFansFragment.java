/*
 * Shows a paged single-column list of follow relations and lets the user follow, unfollow or open
 * a person. The type argument picks the mode: 1 loads followers and any other value loads followed
 * accounts, while item taps use the matching id fields. Refresh resets to page 1 and load-more
 * advances the page. Each success handler replaces or extends mData depending on pageNo and pushes
 * the result to the adapter, while a failure undoes the page step. Follow actions pass along the
 * row position, so the result callback can flip that row's followStatus and post a
 * MessagePostBean.
 */
package com.veltelor.processus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.adapter.FlowFansAdapter;
import com.veltelor.processus.bean.DriverFollowerBean;
import com.veltelor.processus.bean.DriverFollowerDataBean;
import com.veltelor.processus.bean.MessagePostBean;
import com.veltelor.processus.contract.FlowFansPageContract;
import com.veltelor.processus.presenter.FlowFansPagePresenter;

import java.util.ArrayList;
import java.util.List;

public class FlowFansFragment extends BaseFragment<FlowFansPagePresenter> implements FlowFansPageContract.View {
    /**
     * This is the next page to request, starting at 1; page 1 replaces the list and higher pages
     * append to it.
     */
    private int pageNo = 1;
    private List<DriverFollowerBean> mData = new ArrayList<>();

    @BindView(R.id.processus_rec)
    XRecyclerView processustRec;

    private FlowFansAdapter flowFansAdapter;
    /**
     * Set from the last response; while it is false, load-more requests nothing.
     */
    boolean hasNextPage;
    /**
     * True only while a load-more request is pending, so that a failure knows whether to roll
     * pageNo back.
     */
    private boolean loadingMore;
    private int type;

    /**
     * The mode is stored under the "field" key, which initView reads, so instances should be
     * created here.
     */
    public static FlowFansFragment getInstance(int type) {
        FlowFansFragment flowFruitFragment = new FlowFansFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("field", type);
        flowFruitFragment.setArguments(bundle);

        return flowFruitFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("field");

        flowFansAdapter = new FlowFansAdapter(getContext(), R.layout.fans_item_adapter, mData, type);

        DetectionRecyclerView detectionRecyclerView = processustRec.getRecyclerView();
        // A grid with one span lays the items out as a single column.
        detectionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        SparseArray<SCommonItemDecoration.ItemDecorationProps> horizontalPropsArray = new SparseArray<>();
        horizontalPropsArray.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10),
                DisplayUtil.dip2px(getContext(), 10),
                true, true));
        processustRec.setVisibilityEmptyView(View.GONE);
        detectionRecyclerView.addItemDecoration(new SCommonItemDecoration(horizontalPropsArray));
        detectionRecyclerView.setAdapter(flowFansAdapter);
        processustRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so that the success handler replaces mData instead of
                // appending to it.
                pageNo = 1;
                initData();
                processustRec.setRefreshing(false);
            }

            @Override
            public void onLoad() {
                // Without a next page only the spinner stops, and pageNo stays unchanged.
                if (hasNextPage) {
                    pageNo++;
                    loadingMore = true;
                    initData();
                }
                processustRec.setRefreshing(false);
            }
        });
        flowFansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DriverFollowerBean driverFollowerBean = mData.get(position);
                if (view.getId() == R.id.tvStatus) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("driverId", UserUtil.getUserId());
                    // Type 0 rows send followId and other types send followerId. A status of 0
                    // calls add and any other status calls cancel, and the position goes along to
                    // the result callback.
                    if (type == 0) {
                        map.put("followId", driverFollowerBean.followId);
                    } else {
                        map.put("followId", driverFollowerBean.followerId);
                    }

                    if (driverFollowerBean.followStatus == 0) {
                        presenter.addFollowApi(map, position);
                    } else {
                        presenter.cancelFollowApi(map, position);
                    }
                } else if (view.getId() == R.id.layoutItem) {
                    //跳转到个人
                    int accType = 2;
                    String followId = driverFollowerBean.followId;
                    String followName = driverFollowerBean.followName;

                    // Other types open the follower with account type 3 instead of the followed
                    // user with type 2. A row with an empty id opens nothing.
                    if (type != 0) {
                        accType = 3;
                        followId = driverFollowerBean.followerId;
                        followName = driverFollowerBean.followerName;
                    }
                    if (TextUtils.isEmpty(followId))
                        return;
                    ARouter.getInstance().build("/processus/MyFollowUserActivity")
                            .withString("id", followId)
                            .withInt("type", accType)
                            .withString("name", followName)
                            .navigation();
                }
            }
        });
        flowFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        if (type == 1) {
            presenter.getDriverFollowerForApp(UserUtil.getUserId(), pageNo + "");
        } else {
            presenter.getDriverFollowForApp(UserUtil.getUserId(), pageNo + "");
        }
    }

    @Override
    protected FlowFansPagePresenter createPresenterInstance() {
        return new FlowFansPagePresenter();
    }

    @Override
    public void getactivityListApiFailure(Throwable e, String msg) {
        // Undoes the increment made in onLoad: if a request for page 3 fails, pageNo goes back to
        // 2, so the next load-more asks for page 3 again. A failed refresh leaves page 1 as it is.
        if (loadingMore && pageNo > 1)
            pageNo--;
        loadingMore = false;
    }

    @Override
    public void onListApiSuccess(DriverFollowerDataBean list) {
        hasNextPage = list.hasNextPage;
        loadingMore = false;
        // A null page becomes an empty list, so the append and the size check below still work.
        if (list.dataList == null)
            list.dataList = new ArrayList<>();

        // Page 1 takes the response's own list as mData and later pages append to it, so the
        // adapter always receives the whole accumulated list.
        if (pageNo == 1)
            mData = list.dataList;
        else
            mData.addAll(list.dataList);

        if (mData == null || mData.size() == 0) {
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            processustRec.showEmpty();
        } else {
            processustRec.setVisibilityEmptyView(View.GONE);
        }

        flowFansAdapter.setNewData(mData);
    }

    @Override
    public void onAddFollowApi(int index) {
        // The position was captured at tap time. If the list has since changed size, an
        // out-of-range index only skips the local update, and the bus event is still posted.
        if (index >= 0 && index < mData.size()) {
            mData.get(index).followStatus = 1;
            flowFansAdapter.setNewData(mData);
        }
        RxBus.getDefault().post(new MessagePostBean());
    }

    @Override
    public void onCancelFollowApi(int index) {
        if (index >= 0 && index < mData.size()) {
            mData.get(index).followStatus = 0;
            flowFansAdapter.setNewData(mData);
        }
        RxBus.getDefault().post(new MessagePostBean());
    }

    @Override
    public void onDriverFollowApiSuccess(DriverFollowerDataBean list) {
        // This matches onListApiSuccess, except that it stops the refresh indicator first.
        processustRec.setRefreshing(false);
        hasNextPage = list.hasNextPage;
        loadingMore = false;
        if (list.dataList == null)
            list.dataList = new ArrayList<>();

        if (pageNo == 1)
            mData = list.dataList;
        else
            mData.addAll(list.dataList);

        if (mData == null || mData.size() == 0) {
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            processustRec.showEmpty();
        } else {
            processustRec.setVisibilityEmptyView(View.GONE);
        }

        flowFansAdapter.setNewData(mData);
    }
}
