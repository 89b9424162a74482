/*
 * Shows notices as a paged, pull-to-refresh list backed by MessagePresenter, ten rows per page.
 * onRefresh and onLoad move the page field and request through messageListApi, and the success and
 * failure callbacks use that same field to replace or extend the list or to step back. A tap marks
 * the row read and then routes by sendType to a fleet detail, an article, a follow list or a web
 * page.
 */
package com.veltelor.message.fragment;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.veltelor.basemodule.base.BaseLazyFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.GsonUtil;
import com.veltelor.message.R;
import com.veltelor.message.R2;
import com.veltelor.message.adapter.MessageNoticeAdapter;
import com.veltelor.message.bean.MessageBean;
import com.veltelor.message.bean.MessageItemBean;
import com.veltelor.message.contract.MessageContract;
import com.veltelor.message.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

//通知
public class MessageNoticeFragment extends BaseLazyFragment<MessagePresenter> implements OnRefreshListener, MessageContract.View {

    @BindView(R2.id.message_notice_rec)
    XRecyclerView messageNoticeRec;
    private MessageNoticeAdapter messageNoticeAdapter;

    /**
     * Rows on screen; on page 1 the field is swapped for the response list, and the click handler
     * reads the field at tap time so it stays in step.
     */
    private List<MessageItemBean> messageNoticeList = new ArrayList<>();

    private boolean hasNextPage;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_notice;
    }

    @Override
    protected void initView() {
        DetectionRecyclerView detectionRecyclerView = messageNoticeRec.getRecyclerView();
        messageNoticeRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(com.veltelor.message.R.string.toast_refresh_txt));
            onRefresh();
        });
        messageNoticeRec.setOnRefreshListener(this);
        detectionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsSparseArray = new SparseArray<>();
        propsSparseArray.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10), 0, true, false));
        detectionRecyclerView.addItemDecoration(new SCommonItemDecoration(propsSparseArray));

        Gson gson = new Gson();
        messageNoticeAdapter = new MessageNoticeAdapter(messageNoticeList);
        messageNoticeAdapter.setOnItemClickListener(position -> {
            MessageItemBean bean = messageNoticeList.get(position);
            // Read state is set locally as soon as the request is sent, and only that row is
            // redrawn.
            if (!bean.isRead) {
                presenter.messreadApi(bean.id);
                bean.isRead = true;
                messageNoticeList.set(position, bean);
                messageNoticeAdapter.notifyItemChanged(position);
            }

            // Fleet notices open the fleet detail for the driverId parsed from the JSON params;
            // nothing opens if parsing yields null.
            if (!TextUtils.isEmpty(bean.sendType) && bean.sendType.equals("MINE_FLEET")) {
                MessageItemBean.Params params = GsonUtil.jsonToObj(bean.params, MessageItemBean.Params.class);
                if (params != null) {
                    ARouter.getInstance().build("/motorcade/MotorcadeDetailActivity").withString("id", params.driverId).navigation();
                }
            } else if ("driverArticleVerifySuccess".equals(bean.sendType) || "driverArticleVerifySuccess".equals(bean.sendType)
                    || "driverArticleVerifySuccess".equals(bean.sendType) || "articleComment".equals(bean.sendType) || "zan".equals(bean.sendType) || "fans".equals(bean.sendType)) {
                //审核资讯处理
                if (!TextUtils.isEmpty(bean.params)) {
                    // The article-related send types listed above open the news detail for
                    // params.articleId; an empty params string opens nothing.
                    MessageItemBean.Params params = GsonUtil.jsonToObj(bean.params, MessageItemBean.Params.class);
                    ARouter.getInstance().build("/processus/NewsDetailsActivity").withString("id", params.articleId).navigation();
                }
            } else if ("follow".equals(bean.sendType)) {
                if (!TextUtils.isEmpty(bean.params)) {
                    // Follow notices open the followed-user list for params.driverId, with type 1
                    // and the name taken from params.
                    MessageItemBean.Params params = GsonUtil.jsonToObj(bean.params, MessageItemBean.Params.class);
                    ARouter.getInstance().build("/processus/MyFollowUserActivity")
                            .withString("id", params.driverId)
                            .withInt("type", 1)
                            .withString("name", params.name)
                            .navigation();
                }
            } else {
                // All other notices need a url; without one the tap only marks the row read.
                if (TextUtils.isEmpty(bean.url)) return;
                ARouter.getInstance().build("/message/MessageWebActivity")
                        .withString("wbeTitle", "通知详情")
                        .withString("url", bean.url)
                        .withString("requestId", bean.id).navigation();
            }
        });
        detectionRecyclerView.setAdapter(messageNoticeAdapter);
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    protected MessagePresenter createPresenterInstance() {
        return new MessagePresenter();
    }

    @Override
    public void messageListApiSuccess(boolean isLoadMore, MessageBean data, String msg) {
        // The page field, not isLoadMore, decides below whether the response replaces or extends
        // the list.
        hasNextPage = data.isHasNextPage();
        messageNoticeRec.setVisibilityEmptyView(android.view.View.GONE);
        messageNoticeRec.setRefreshing(false);
        List<MessageItemBean> list = data.dataList;
        // A null dataList counts as an empty page; on page 1 that leaves the list empty and shows
        // the empty view.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            messageNoticeList = list;
        } else {
            messageNoticeList.addAll(list);
        }
        messageNoticeAdapter.change(messageNoticeList);
        if (messageNoticeList.size() == 0) {
            messageNoticeRec.setVisibilityEmptyView(android.view.View.VISIBLE);
            messageNoticeRec.showEmpty();
        }
    }

    @Override
    public void messageDetailSuccess(Object data) {

    }

    @Override
    public void messageListApiFailure(Throwable t, String msg) {
        // Steps back from the increment in onLoad so the same page is retried: a failed page 4
        // leaves page at 3, and the next onLoad asks for 4 again.
        if (page > 1) {
            page--;
        }
        messageNoticeRec.setRefreshing(false);
        // The list and the failure message are handed to the presenter's emptyState.
        presenter.emptyState(messageNoticeRec, msg);
    }

    @Override
    public void onRefresh() {
        // Refreshing always restarts at page 1 with a page size of 10, so the next success
        // replaces the list.
        page = 1;
        presenter.messageListApi(false, page, 10);
    }

    @Override
    public void onLoad() {
        // Without a next page, only the loading indicator is stopped and no request is made.
        if (hasNextPage) {
            page++;
            presenter.messageListApi(true, page, 10);
        } else {
            messageNoticeRec.setRefreshing(false);
        }
    }
}
