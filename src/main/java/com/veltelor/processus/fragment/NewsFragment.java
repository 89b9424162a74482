/*
 * Shows one category of news grouped by ControlSortBean, chosen by an integer id passed in the
 * fragment arguments. getInstance stores the id, and initView reads it back, sets up the list and
 * fires the first request. Pull-to-refresh and a tap on the empty view repeat the same request.
 * Each response replaces the whole list with no paging, so load-more only stops the spinner. Row
 * callbacks either switch to the user's own page through the bus, open another author's page, or
 * join an item after confirmation in JoinFragment.
 */
package com.veltelor.processus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnEmptyItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.NewsPageAdapter;
import com.veltelor.processus.bean.ControlSortBean;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.SwitchNewsBean;
import com.veltelor.processus.contract.NewsPageContract;
import com.veltelor.processus.presenter.NewsPagePresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPagePresenter> implements NewsPageContract.View {
    private List<ControlSortBean> controlSortBeans = new ArrayList<>();
    @BindView(R2.id.processus_rec)
    XRecyclerView processustRec;
    private NewsPageAdapter newsPageAdapter;

    /**
     * Category id read from the arguments in initView; it is 0 until then.
     */
    private int id = 0;


    /**
     * The id travels in the arguments rather than a constructor, so it is still there when the
     * system recreates the fragment.
     */
    public static NewsFragment getInstance(int id) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        newsFragment.setArguments(bundle);
        return newsFragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    protected void initView() {
        // Expects the fragment to have been built by getInstance, which sets these arguments.
        id = getArguments().getInt("id");
        newsPageAdapter = new NewsPageAdapter(controlSortBeans, 0);
        DetectionRecyclerView recyclerView = processustRec.getRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> sparseArray = new SparseArray<>();
        sparseArray.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10), DisplayUtil.dip2px(getContext(), 10), true, true));
        processustRec.setVisibilityEmptyView(View.GONE);

        recyclerView.addItemDecoration(new SCommonItemDecoration(sparseArray));
        recyclerView.setAdapter(newsPageAdapter);
        // setRefreshing(false) runs before the request, so the spinner stops at once instead of
        // waiting for data.
        processustRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                processustRec.setRefreshing(false);
                presenter.getControlSortListByPhone(String.valueOf(id));

            }

            // Nothing is requested here, because the whole category arrives in one response.
            @Override
            public void onLoad() {
                processustRec.setRefreshing(false);
            }
        });
        processustRec.setOnEmptyViewClickListener(new OnEmptyItemClickListener() {
            @Override
            public void onEmptyItemClickListener() {
                processustRec.setRefreshing(false);
                presenter.getControlSortListByPhone(String.valueOf(id));
            }
        });
        newsPageAdapter.setOnItemClickLisneter(new NewsPageAdapter.OnItemClickLisneter() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void OnClickUser(String authorId, String authorName) {
                // An author id equal to the signed-in user's id posts SwitchNewsBean instead of
                // opening a profile; any other author opens MyFollowUserActivity with type 1.
                if (TextUtils.isEmpty(authorId)) return;
                if (authorId.equals(UserUtil.getUserId())) {
                    RxBus.getDefault().post(new SwitchNewsBean());
                } else {
                    ARouter.getInstance().build("/processus/MyFollowUserActivity")
                            .withString("id", authorId)
                            .withString("name", authorName)
                            .withInt("type", 1)
                            .navigation();
                }

            }

            // The id sent to postAppDiscovery is this callback's argument, which shadows the
            // fragment's category id field.
            @Override
            public void OnClickJoinCaption(String id) {
                JoinFragment joinFragment = new JoinFragment();
                joinFragment.show(getActivity());
                joinFragment.setOnItemCityClickListener(new JoinFragment.OnItemCityClickListener() {
                    @Override
                    public void onClick() {
                        presenter.postAppDiscovery(id);
                    }
                });
            }

            @Override
            public void OnClickItem(ControlSortChildBean bean) {
                bean.onClick();
            }
        });
        // The first load starts here, which is why initData is left empty.
        presenter.getControlSortListByPhone(String.valueOf(id));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected NewsPagePresenter createPresenterInstance() {
        return new NewsPagePresenter();
    }

    @Override
    public void getactivityListApiSuccess(List<ControlSortBean> controlSortBean) {


        // Replaces the list instead of appending to it; a null or empty answer shows the empty
        // view.
        this.controlSortBeans = controlSortBean;
        newsPageAdapter.change(this.controlSortBeans);
        if (this.controlSortBeans != null && this.controlSortBeans.size() != 0) {
            processustRec.setVisibilityEmptyView(View.GONE);
        } else {
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            processustRec.showEmpty();
        }

    }

    @Override
    public void onDiscoveryApiSuccess(Object o) {
        ToastUtil.mackToastSHORT("加入成功", BaseApplication.instance);

    }

    /**
     * A failure only shows the presenter's message, and the current rows stay.
     */
    @Override
    public void getactivityListApiFailure(Throwable e, String msg) {
        ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
    }
}
