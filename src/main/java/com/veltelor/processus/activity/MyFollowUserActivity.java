/*
 * Shows a driver's profile: a follow button, like, follow and follower counts, and a paged list of
 * that author's posts. onCreate reads type, name and id from the intent and asks the presenter for
 * page 1 of posts plus the author's statistics; results return through the contract callbacks
 * onListApiSuccess and onUserInfoAccount. pageNo, hasNextPage and loadingMore are shared by the
 * refresh listener, the list callback and the failure callback to keep paging consistent. The
 * follow button chooses add or cancel from the last known followStatus and changes its look only
 * in the matching success callback.
 */
package com.veltelor.processus.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.NewsPushPageAdapter;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.PushInfoBean;
import com.veltelor.processus.contract.MyPushNewsPageContract;
import com.veltelor.processus.fragment.JoinFragment;
import com.veltelor.processus.presenter.MyPushNewsPagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by route; callers pass the type, name and id extras read in onCreate.
 */
@Route(path = "/processus/MyFollowUserActivity")
public class MyFollowUserActivity extends BaseActivity<MyPushNewsPagePresenter> implements View.OnClickListener, MyPushNewsPageContract.View {


    @BindView(R2.id.processus_rec)
    XRecyclerView processustRec;


    private NewsPushPageAdapter newsPushPageAdapter;
    /**
     * Sent as pageNum; reset to 1 by pull-to-refresh, raised by load-more, and stepped back when
     * that load fails.
     */
    private int pageNo = 1;
    /**
     * Latest flag from onListApiSuccess; load-more asks for another page only while it is true.
     */
    private boolean hasNextPage;
    /**
     * True from a load-more request until its result or failure, so the failure callback steps
     * pageNo back only for a failed load-more.
     */
    private boolean loadingMore;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.tvNickName)
    TextView tvNickName;
    @BindView(R2.id.tvZanAccount)
    TextView tvZanAccount;
    @BindView(R2.id.tvLikesArticleCount)
    TextView tvLikesArticleCount;
    @BindView(R2.id.tvFlowAccount)
    TextView tvFlowAccount;
    @BindView(R2.id.tvDriverFollowerCount)
    TextView tvDriverFollowerCount;
    @BindView(R2.id.tvPushNewsAccount)
    TextView tvPushNewsAccount;
    @BindView(R2.id.layoutPush)
    LinearLayout layoutPush;

    /**
     * Picks the title: 1 user home page, 2 my follows, 3 my fans; any other value keeps the
     * default title. Missing extra means 1.
     */
    private int type = 1;
    private String authorId;
    private String author = "";
    private List<ControlSortChildBean> controlSortBeans = new ArrayList<>();
    private PushInfoBean pushInfoBean;

    @Override
    protected MyPushNewsPagePresenter createPresenterInstance() {
        return new MyPushNewsPagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);

        //获取传过来的type值
        type = getIntent().getIntExtra("type", 1);
        author = getIntent().getStringExtra("name");
        if (type == 1) {
            titleBuilder.getDefault().setTitle("用户主页");
        } else if (type == 2) {
            titleBuilder.getDefault().setTitle("我的关注");
        } else if (type == 3) {
            titleBuilder.getDefault().setTitle("我的粉丝");
        }


        authorId = getIntent().getStringExtra("id");
        // Viewing one's own profile hides the follow button.
        if (UserUtil.getUserId().equals(authorId)){
            tvStatus.setVisibility(View.GONE);
        }
        tvNickName.setText(author);
        initView();
        initData();
    }

    /**
     * Called from onCreate and from pull-to-refresh; it loads the list at the current pageNo and
     * refetches the counts, so refresh sets pageNo to 1 first.
     */
    private void initData() {
        loadListData();
        //获取用户统计信息
        presenter.getUserInfoCount(UserUtil.getPhone(), UserUtil.getUserId(), authorId);
    }

    /**
     * Requests one page of posts for authorId; onListApiSuccess later reads pageNo to decide
     * between replacing and appending.
     */
    private void loadListData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("authorId", authorId);
        map.put("phone", UserUtil.getPhone());
        map.put("pageNum", pageNo);
        presenter.getdiscoverysinfos(map);
    }

    private void initView() {
        // The adapter starts on the same list object as controlSortBeans; onListApiSuccess may
        // swap in a new list and passes it on through change().
        newsPushPageAdapter = new NewsPushPageAdapter(controlSortBeans, 1);
        //新闻布局
        DetectionRecyclerView recyclerView = processustRec.getRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> list = new SparseArray<>();
        //设置布局边距
        list.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), true, true));
        // Empty view stays hidden until a result reports no posts.
        processustRec.setVisibilityEmptyView(View.GONE);
        recyclerView.addItemDecoration(new SCommonItemDecoration(list));
        recyclerView.setAdapter(newsPushPageAdapter);
        processustRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                pageNo = 1;
                initData();
                // The spinner stops straight away rather than when the data arrives.
                processustRec.setRefreshing(false);
            }

            @Override
            public void onLoad() {
                //上拉加载更多
                if (hasNextPage) {
                    // The page advances before the request; getactivityListApiFailure undoes this
                    // step if the load fails.
                    pageNo++;
                    loadingMore = true;
                    loadListData();
                }
                // Without a next page, load-more only stops the spinner.
                processustRec.setRefreshing(false);
                System.out.println("sssssssssssss");
            }
        });

        //点击事件
        newsPushPageAdapter.setOnItemClickLisneter(new NewsPushPageAdapter.OnItemClickLisneter() {
            @Override
            public void onClick(int position) {
                // position indexes controlSortBeans, which onListApiSuccess keeps in step with the
                // adapter through change().
                ControlSortChildBean controlSortChildBean = controlSortBeans.get(position);
                controlSortChildBean.onClick();
            }

            @Override
            public void OnClickUser(String authorId) {
            }

            @Override
            public void OnClickItem(ControlSortChildBean bean) {
                bean.onClick();
            }

            @Override
            public void OnClickJoinCaption(String id) {
                //加入车队
                JoinFragment joinFragment = new JoinFragment();
                // Shows the join dialog; the join request for id is sent only when the dialog's
                // click callback fires.
                joinFragment.show(MyFollowUserActivity.this);
                joinFragment.setOnItemCityClickListener(new JoinFragment.OnItemCityClickListener() {
                    @Override
                    public void onClick() {
                        presenter.postAppDiscovery(id);
                    }
                });
            }
        });
    }

    @Override
    public void onListApiSuccess(List<ControlSortChildBean> resultEntity, boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        loadingMore = false;
        // Page 1 (first load or refresh) replaces the list with the returned one; later pages
        // append to it.
        if (pageNo == 1) {
            this.controlSortBeans = resultEntity;
        } else {
            this.controlSortBeans.addAll(resultEntity);
        }
        // Covers a null page-1 result as well as an empty list; either one shows the empty view.
        if (controlSortBeans == null || controlSortBeans.size() == 0) {
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            processustRec.showEmpty();
        } else {
            processustRec.setVisibilityEmptyView(View.GONE);
        }
        // The adapter is updated after every result, including an empty one.
        newsPushPageAdapter.change(controlSortBeans);
    }

    @Override
    public void onUserInfoAccount(PushInfoBean pushInfoBean) {
        this.pushInfoBean = pushInfoBean;
        // followStatus 0 means not followed and shows the follow style; any other value shows the
        // unfollow style, matching onClick's choice of add or cancel.
        if (pushInfoBean.followStatus == 0) {
            tvStatus.setText("关注ta");
            tvStatus.setTextColor(getResources().getColor(R.color.app_title));
            tvStatus.setBackgroundResource(R.drawable.btn_orange5);
        } else {
            tvStatus.setText("取消关注");
            tvStatus.setTextColor(getResources().getColor(R.color.red2_text));
            tvStatus.setBackgroundResource(R.drawable.btn_grey);
        }
        // Likes received are post likes plus comment likes. Above 10000 the count shows in
        // thousands: 12345 becomes 12.345, is formatted by Util.stampTo, then gets "k"; exactly
        // 10000 still shows as 10000.
        int driverLike = pushInfoBean.driverArticleLikesCount + pushInfoBean.driverCommentLikesCount;
        if (driverLike > 10000) {
            double zanAccount = driverLike / 1000.0;
            tvZanAccount.setText(Util.stampTo(zanAccount) + "k");
        } else {
            tvZanAccount.setText(driverLike + "");
        }
        // The same thousands rule applies to liked posts, follows and followers below.
        if (pushInfoBean.driverLikesArticleCount > 10000) {
            double zanAccount = pushInfoBean.driverLikesArticleCount / 1000.0;
            tvLikesArticleCount.setText(Util.stampTo(zanAccount) + "k");
        } else {
            tvLikesArticleCount.setText(pushInfoBean.driverLikesArticleCount + "");
        }
        if (pushInfoBean.driverFollowCount > 10000) {
            double zanAccount = pushInfoBean.driverFollowCount / 1000.0;
            tvFlowAccount.setText(Util.stampTo(zanAccount) + "k");
        } else {
            tvFlowAccount.setText(pushInfoBean.driverFollowCount + "");
        }
        if (pushInfoBean.driverFollowerCount > 10000) {
            double zanAccount = pushInfoBean.driverFollowerCount / 1000.0;
            tvDriverFollowerCount.setText(Util.stampTo(zanAccount) + "k");
        } else {
            tvDriverFollowerCount.setText(pushInfoBean.driverFollowerCount + "");
        }

        // The publish row appears only when the author has at least one post.
        if (pushInfoBean.driverArticleCount > 0){
            layoutPush.setVisibility(View.VISIBLE);
            tvPushNewsAccount.setText("发布  " + pushInfoBean.driverArticleCount);
        }else{
            layoutPush.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddFollowApi(Object resultEntity) {
        // The null check guards only the model; the button switches to the unfollow style either
        // way.
        if (pushInfoBean != null)
            pushInfoBean.followStatus = 1;
        ToastUtil.mackToastSHORT("关注成功", BaseApplication.instance);
        tvStatus.setText("取消关注");
        tvStatus.setTextColor(getResources().getColor(R.color.red2_text));
        tvStatus.setBackgroundResource(R.drawable.btn_grey);
    }

    @Override
    public void onCancelFollowApi() {
        // Unlike onAddFollowApi, nothing on screen changes when no counts have been loaded.
        if (pushInfoBean == null) return;
        pushInfoBean.followStatus = 0;
        tvStatus.setText("关注ta");
        tvStatus.setTextColor(getResources().getColor(R.color.app_title));
        tvStatus.setBackgroundResource(R.drawable.btn_orange5);
        ToastUtil.mackToastSHORT("取消关注成功", BaseApplication.instance);
    }

    @Override
    public void getactivityListApiFailure(Throwable t, String errorMsg) {
        ToastUtil.mackToastSHORT(errorMsg, BaseApplication.instance);
        // Only a failed load-more rolls back, so the next load-more requests the same page again:
        // page 3 fails, pageNo returns to 2.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
        loadingMore = false;
        processustRec.setRefreshing(false);
    }

    @Override
    public void onDiscoveryApiSuccess(Object resultEntity) {

    }

    @Override
    public void onAgreementFailure(Throwable t, String errorMsg) {

    }

    @Override
    public void onPutAgreemenSuccess(Object resultEntity) {

    }

    @Override
    public void onUserAgreemenSuccess(String resultEntity) {

    }

    /**
     * Reached through the binding's debounced click listener on tvStatus; the id check ignores any
     * other view.
     */
    @Override
    @OnClick(R2.id.tvStatus)
    public void onClick(View v) {
        if (v.getId() == R.id.tvStatus) {
            // Taps are ignored until onUserInfoAccount has supplied the follow status.
            if (pushInfoBean == null) return;
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("driverId", UserUtil.getUserId());
            map.put("followId", authorId);
            // followStatus 0 sends a follow, anything else an unfollow; the button changes only in
            // onAddFollowApi or onCancelFollowApi.
            if (pushInfoBean.followStatus == 0) {
                presenter.addFollowApi(map);
            } else {
                presenter.cancelFollowApi(map);
            }
        }
    }
}
