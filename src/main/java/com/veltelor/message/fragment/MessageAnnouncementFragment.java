/*
 * Shows announcements as a paged, pull-to-refresh list backed by MessagePresenter. Refresh and
 * load-more both call messageListApi, and the page field records the page last asked for; the
 * success and failure callbacks read it to replace or extend the list, or to step back. Tapping a
 * row marks it read, then opens a fleet detail screen or a web page.
 */
package com.veltelor.message.fragment;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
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

//公告
public class MessageAnnouncementFragment extends BaseLazyFragment<MessagePresenter> implements OnRefreshListener, MessageContract.View {

    @BindView(R2.id.message_announcement_rec)
    XRecyclerView messageAnnouncementRec;
    private MessageNoticeAdapter messageNoticeAdapter;

    /**
     * Rows on screen; on page 1 this field is replaced by the response list, so the click handler
     * reads the field at tap time rather than holding its own reference.
     */
    private List<MessageItemBean> messageAnnouncementList = new ArrayList<>();

    /**
     * Set from each successful response; onLoad asks for another page only while it is true.
     */
    private boolean hasNextPage;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_announcement;
    }

    @Override
    protected void initView() {
        DetectionRecyclerView detectionRecyclerView = messageAnnouncementRec.getRecyclerView();
        messageAnnouncementRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(com.veltelor.message.R.string.toast_refresh_txt));
            onRefresh();
        });
        messageAnnouncementRec.setOnRefreshListener(this);
        detectionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsSparseArray = new SparseArray<>();
        propsSparseArray.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10), 0, true, false));
        detectionRecyclerView.addItemDecoration(new SCommonItemDecoration(propsSparseArray));
        messageNoticeAdapter = new MessageNoticeAdapter(messageAnnouncementList);
        messageNoticeAdapter.setOnItemClickListener(position -> {
            MessageItemBean bean = messageAnnouncementList.get(position);
            // The row is marked read locally as soon as the request is sent, without waiting for
            // its result, and only that row is redrawn.
            if (!bean.isRead) {
                presenter.messreadApi(bean.id);
                bean.isRead = true;
                messageAnnouncementList.set(position, bean);
                messageNoticeAdapter.notifyItemChanged(position);
            }
            // Fleet messages carry JSON params whose driverId opens the fleet detail; params that
            // parse to null open nothing.
            if (!TextUtils.isEmpty(bean.sendType) && bean.sendType.equals("MINE_FLEET")) {
                MessageItemBean.Params params = GsonUtil.jsonToObj(bean.params, MessageItemBean.Params.class);
                if (params != null) {
                    ARouter.getInstance().build("/motorcade/MotorcadeDetailActivity").withString("id", params.driverId).navigation();
                }
            } else {
                // Any other message needs a url; without one the tap only marks it read.
                if (TextUtils.isEmpty(bean.url)) return;
                ARouter.getInstance().build("/message/MessageWebActivity")
                        .withString("wbeTitle", "公告详情")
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
        // The branch below is chosen by the page field, not by isLoadMore, so it follows the page
        // this fragment last requested.
        hasNextPage = data.isHasNextPage();
        messageAnnouncementRec.setVisibilityEmptyView(android.view.View.GONE);
        messageAnnouncementRec.setRefreshing(false);
        List<MessageItemBean> list = data.dataList;
        // A missing dataList is treated as an empty page, which on page 1 leads to the empty view
        // below.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            messageAnnouncementList = list;
        } else {
            messageAnnouncementList.addAll(list);
        }
        if (list.size() < 10) {
            messageAnnouncementRec.setRefreshing(false);
        }
        messageNoticeAdapter.change(messageAnnouncementList);
        if (messageAnnouncementList.size() == 0) {
            messageAnnouncementRec.setVisibilityEmptyView(android.view.View.VISIBLE);
            messageAnnouncementRec.showEmpty();
        }
    }

    @Override
    public void messageDetailSuccess(Object data) {

    }

    @Override
    public void messageListApiFailure(Throwable t, String msg) {
        // Undoes the increment from onLoad so the failed page is asked for again: a failed page 3
        // leaves page at 2, and the next onLoad requests 3.
        if (page > 1) {
            page--;
        }
        messageAnnouncementRec.setRefreshing(false);
        presenter.emptyState(messageAnnouncementRec, msg);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 with 20 rows per page, so the next success replaces
        // the whole list.
        page = 1;
        presenter.messageListApi(false, page, 20);
    }

    @Override
    public void onLoad() {
        // When no further page exists, only the loading indicator is stopped and no request is
        // made.
        if (hasNextPage) {
            page++;
            presenter.messageListApi(true, page, 20);
        } else {
            messageAnnouncementRec.setRefreshing(false);
        }
    }
}
