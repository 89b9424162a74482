/*
 * Shows the signed-in user's own published posts in a paged list, under a header of like, follow,
 * follower and article counts. initView wires the list, refresh, load-more and a bus subscription.
 * initData then asks the presenter for page pageNo and for the counters, and results come back
 * through onListApiSuccess, onUserInfoAccount and the agreement callbacks. pageNo, hasNextPage and
 * loadingMore are shared between the load-more listener and the success and failure callbacks, so
 * a failed load-more can roll the page back. When a load returns no rows, the empty view gets a
 * handler that asks for the user agreement before the publish page opens.
 */
package com.veltelor.processus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnEmptyItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.NewsPushPageAdapter;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.MessagePostBean;
import com.veltelor.processus.bean.PushInfoBean;
import com.veltelor.processus.contract.MyPushNewsPageContract;
import com.veltelor.processus.presenter.MyPushNewsPagePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推送
 */
public class MyPushNewsFragment extends BaseFragment<MyPushNewsPagePresenter> implements View.OnClickListener, MyPushNewsPageContract.View {


    @BindView(R2.id.processus_rec)
    XRecyclerView processustRec;
    private NewsPushPageAdapter newsPushPageAdapter;

    @BindView(R2.id.tvNickName)
    TextView tvNickName;
    @BindView(R2.id.tvZanAccount)
    TextView tvZanAccount;

    @BindView(R2.id.tvPushNewsAccount)
    TextView tvPushNewsAccount;

    @BindView(R2.id.layoutPush)
    LinearLayout layoutPush;


    @BindView(R2.id.tvLikesArticleCount)
    TextView tvLikesArticleCount;

    @BindView(R2.id.tvFlowAccount)
    TextView tvFlowAccount;

    @BindView(R2.id.tvDriverFollowerCount)
    TextView tvDriverFollowerCount;
    // The counter subscription ends with this fragment, so a detached presenter gets no events.
    private Disposable messagePostDisposable;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_push_news;
    }

    /**
     * Holds the rows shown so far. Page 1 replaces this reference with the presenter's list, later
     * pages append to it, and the adapter is handed this same list after every page.
     */
    List<ControlSortChildBean> controlSortBeans = new ArrayList<ControlSortChildBean>();


    @Override
    protected void initView() {
        // The adapter starts with its own empty list; rows only reach it through change() in
        // onListApiSuccess.
        newsPushPageAdapter = new NewsPushPageAdapter(new ArrayList<ControlSortChildBean>(), 1);
        DetectionRecyclerView recyclerView = processustRec.getRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Spacing props under key 0, with both sizes given as 10dp converted to pixels for this
        // screen's density.
        SparseArray<SCommonItemDecoration.ItemDecorationProps> sparseArray = new SparseArray<>();
        sparseArray.put(0, new SCommonItemDecoration.ItemDecorationProps(
                DisplayUtil.dip2px(getContext(), 10), DisplayUtil.dip2px(getContext(), 10), true, true));
        // The empty view's icon and text are set up front, but it stays hidden until a load
        // returns no rows.
        processustRec.showEmpty(com.veltelor.processus.R.mipmap.icon_fabu, "暂无发布内容");
        processustRec.setVisibilityEmptyView(View.GONE);

        processustRec.setOnEmptyViewClickListener(new OnEmptyItemClickListener() {
            @Override
            public void onEmptyItemClickListener() {
                processustRec.setRefreshing(false);
                pageNo = 1;
                initData();
            }
        });


        recyclerView.addItemDecoration(new SCommonItemDecoration(sparseArray));
        recyclerView.setAdapter(newsPushPageAdapter);
        processustRec.setVisibilityEmptyView(View.GONE);
        newsPushPageAdapter.setOnItemClickLisneter(new NewsPushPageAdapter.OnItemClickLisneter() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void OnClickUser(String id) {

            }

            @Override
            public void OnClickJoinCaption(String id) {

            }

            @Override
            public void OnClickItem(ControlSortChildBean bean) {
                bean.onClick();
            }
        });
        // Pull-to-refresh resets to page 1, so the next onListApiSuccess replaces the list instead
        // of appending to it.
        processustRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                initData();
                processustRec.setRefreshing(false);

            }

            @Override
            public void onLoad() {
                // Load-more only requests when the last page reported more data. pageNo is
                // advanced before the request and loadingMore marks it, so
                // getactivityListApiFailure can step pageNo back; for example, a failed load of
                // page 3 returns pageNo to 2.
                if (hasNextPage) {
                    pageNo++;
                    loadingMore = true;
                    // Builds the same query as initData but without the counter request, since
                    // calling initData here would also reload the header counts.
                    ArrayMap<String, Object> map = new ArrayMap<String, Object>();
                    map.put("authorId", UserUtil.getUserId());
                    map.put("phone", UserUtil.getPhone());
                    map.put("pageNum", pageNo);
                    presenter.getdiscoverysinfos(map);
                }
                processustRec.setRefreshing(false);
            }
        });


        tvNickName.setText(UserUtil.getNickName());


        // Each MessagePostBean posted on the bus refreshes only the header counters, not the list.
        messagePostDisposable = RxBus.getDefault().toObservable(MessagePostBean.class)
                .subscribe(new Consumer<MessagePostBean>() {
                    @Override
                    public void accept(MessagePostBean data) throws Exception {
                        if (presenter == null) return;
                        presenter.getUserInfoCount(UserUtil.getPhone(), UserUtil.getUserId(), UserUtil.getUserId());

                    }
                });


    }

    @Override
    protected void initData() {
        // Requests page pageNo of this user's posts and also the header counters; both requests
        // are keyed on the stored user id and phone.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        map.put("authorId", UserUtil.getUserId());
        map.put("phone", UserUtil.getPhone());
        map.put("pageNum", pageNo);
        presenter.getdiscoverysinfos(map);
        presenter.getUserInfoCount(UserUtil.getPhone(), UserUtil.getUserId(), UserUtil.getUserId());
    }

    @Override
    protected MyPushNewsPagePresenter createPresenterInstance() {
        return new MyPushNewsPagePresenter();
    }

    /**
     * Holds the last counters received. It is null until onUserInfoAccount runs, so tapping the
     * article area does nothing before then.
     */
    PushInfoBean pushInfoBean = null;

    /**
     * Follow and fans open the same user-list page with type 0 or 1, likes opens the news list
     * with type 1, and the article area toasts article likes and comment likes.
     */
    @OnClick({R2.id.layoutFollow, R2.id.layoutFans, R2.id.layoutLike, R2.id.layoutArtcle})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutFollow) {
            ARouter.getInstance().build("/processus/UserNameActivity").withInt("type", 0).navigation();
        } else if (v.getId() == R.id.layoutFans) {
            ARouter.getInstance().build("/processus/UserNameActivity").withInt("type", 1).navigation();
        } else if (v.getId() == R.id.layoutLike) {
            ARouter.getInstance().build("/processus/NewsListActivity").withInt("type", 1).navigation();
        } else if (v.getId() == R.id.layoutArtcle) {
            if (pushInfoBean == null) return;
            ToastUtil.mackToastSHORT("共获得文章点赞" + pushInfoBean.driverArticleLikesCount + "和评论点赞" + pushInfoBean.driverCommentLikesCount, BaseApplication.instance);
        }

    }

    /**
     * 1-based page number; the value 1 makes the next success replace the list instead of
     * extending it.
     */
    private int pageNo = 1;
    private boolean hasNextPage;
    private boolean loadingMore;


    @Override
    public void onListApiSuccess(List<ControlSortChildBean> controlSortBean, boolean hasNextPage) {
        // The latest page's hasNextPage decides whether onLoad requests another page.
        this.hasNextPage = hasNextPage;
        loadingMore = false;
        if (pageNo == 1) {
            this.controlSortBeans = controlSortBean;
        } else {
            this.controlSortBeans.addAll(controlSortBean);
        }
        // After merging, a null or empty list shows the empty view and any row hides it.
        if (this.controlSortBeans != null && this.controlSortBeans.size() != 0) {
            processustRec.setVisibilityEmptyView(View.GONE);
        } else {
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            if (processustRec.getEmptyView() != null) {
                // Publishing from the empty view first asks for the user agreement
                processustRec.getEmptyView().setOnClickLisnter(new EmptyView.OnClickLisnter() {
                    @Override
                    public void onClick() {
                        presenter.getUserAgreement();
                    }
                });
            }
        }

        newsPushPageAdapter.change(this.controlSortBeans);
    }

    @Override
    public void onDiscoveryApiSuccess(Object o) {

    }

    @Override
    public void getactivityListApiFailure(Throwable e, String msg) {
        // Rolls back only a page that load-more advanced; a failed first load or refresh leaves
        // pageNo at 1. For example, pageNo 3 with loadingMore true goes back to 2.
        if (loadingMore && pageNo > 1) pageNo--;
        loadingMore = false;
    }

    @Override
    public void onUserInfoAccount(PushInfoBean pushInfoBean) {
        this.pushInfoBean = pushInfoBean;

        // Total likes is article likes plus comment likes.
        int money = pushInfoBean.driverArticleLikesCount + pushInfoBean.driverCommentLikesCount;
        // Counts strictly above 10000 are shown in thousands with a k suffix after Util.stampTo:
        // 12500 passes 12.5, while exactly 10000 stays as the plain text 10000. The three counters
        // below follow the same rule.
        if (money > 10000) {
            tvZanAccount.setText(Util.stampTo(money / 1000d) + "k");
        } else {
            tvZanAccount.setText(money + "");
        }

        if (pushInfoBean.driverLikesArticleCount > 10000) {
            tvLikesArticleCount.setText(Util.stampTo(pushInfoBean.driverLikesArticleCount / 1000d) + "k");
        } else {
            tvLikesArticleCount.setText(pushInfoBean.driverLikesArticleCount + "");
        }

        if (pushInfoBean.driverFollowCount > 10000) {
            tvFlowAccount.setText(Util.stampTo(pushInfoBean.driverFollowCount / 1000d) + "k");
        } else {
            tvFlowAccount.setText(pushInfoBean.driverFollowCount + "");
        }


        if (pushInfoBean.driverFollowerCount > 10000) {
            tvDriverFollowerCount.setText(Util.stampTo(pushInfoBean.driverFollowerCount / 1000d) + "k");
        } else {
            tvDriverFollowerCount.setText(pushInfoBean.driverFollowerCount + "");
        }


        // The publish row appears only when the user has at least one article.
        if (pushInfoBean.driverArticleCount > 0) {
            layoutPush.setVisibility(View.VISIBLE);
            tvPushNewsAccount.setText("发布  " + pushInfoBean.driverArticleCount);
        } else {
            layoutPush.setVisibility(View.GONE);
        }

    }

    @Override
    public void onUserAgreemenSuccess(String data) {
        // A non-empty agreement text must first be accepted in PushAgreementDialog; an empty one
        // opens the publish page directly.
        if (!TextUtils.isEmpty(data)) {
            PushAgreementDialog pushAgreementDialog = new PushAgreementDialog();
            Bundle bundle = new Bundle();
            // The agreement text is handed to the dialog under the key data.
            bundle.putString("data",data);
            pushAgreementDialog.setArguments(bundle);
            pushAgreementDialog.setOnSubmitLisenter(new PushAgreementDialog.OnSubmitLisenter() {
                @Override
                public void onClick() {
                    pushAgreementDialog.dismiss();
                    // Accepting reports the agreement; onPutAgreemenSuccess then opens the
                    // publish page, as in FindFragment.
                    presenter.putUserAgreement();
                }
            });
            pushAgreementDialog.show(getActivity());
        } else {
            ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();
        }
    }

    @Override
    public void onPutAgreemenSuccess(Object o) {
        ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();
    }

    @Override
    public void onAgreementFailure(Throwable e, String msg) {

    }

    @Override
    public void onAddFollowApi(Object o) {

    }

    @Override
    public void onCancelFollowApi() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the sticky MessagePostBean held by the bus, then ends the counter subscription.
        RxBus.getDefault().removeStickyEvent(MessagePostBean.class);
        if (messagePostDisposable != null) messagePostDisposable.dispose();
    }
}
