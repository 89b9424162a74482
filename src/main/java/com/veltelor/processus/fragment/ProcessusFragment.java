/*
 * Shows a single-column list of ProcessusBean items loaded through ProcessusPagePresenter, and
 * opens each tapped item according to its jumpType. The presenter is created in
 * createPresenterInstance and kept in a field. initData, onReLoad and pull-to-refresh all call its
 * getactivityList, and the result comes back through getactivityListApiSuccess or
 * getactivityListApiFailure. The success callback replaces the processustList field, and the click
 * handler reads rows from that field by position, so the field and the adapter's data are always
 * set to the same list.
 */
package com.veltelor.processus.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.adapter.ProPageAdapter;
import com.veltelor.processus.bean.ProcessusBean;
import com.veltelor.processus.contract.ProcessusPageContract;
import com.veltelor.processus.contract.SkipUtils;
import com.veltelor.processus.presenter.ProcessusPagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProcessusFragment extends BaseFragment<ProcessusPagePresenter> implements ProcessusPageContract.View {
    @BindView(R2.id.processus_rec)
    XRecyclerView processustRec;
    private ProPageAdapter mineProPageAdapter;
    /**
     * Holds the rows on screen; item clicks index into this field, so whenever it is replaced the
     * new list must also go to the adapter.
     */
    private List<ProcessusBean> processustList = new ArrayList<>();

    private ProcessusPagePresenter processusPagePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processus;
    }

    @Override
    protected void initView() {
        DetectionRecyclerView recyclerView = processustRec.getRecyclerView();
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsMap = new SparseArray<>();
        // Both spacing values are 10dp converted to pixels for the screen density, registered
        // under key 0 of the props map.
        propsMap.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10), DisplayUtil.dip2px(getContext(), 10), true, true));
        recyclerView.addItemDecoration(new SCommonItemDecoration(propsMap));
        mineProPageAdapter = new ProPageAdapter(getContext(), R.layout.item_image, processustList);
        recyclerView.setAdapter(mineProPageAdapter);
        // The empty view stays hidden until a load returns no rows.
        processustRec.setVisibilityEmptyView(View.GONE);
        mineProPageAdapter.setNewData(processustList);
        processustRec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh requests the whole list again; onLoad is empty, so scrolling to
                // the end loads nothing more.
                processusPagePresenter.getactivityList();
            }

            @Override
            public void onLoad() {

            }
        });
        mineProPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field rather than the adapter, which works only because both hold
                // the same list.
                final ProcessusBean bean = processustList.get(position);
                // For jumpType 1, androidJumpLink is passed straight to ARouter as a route path;
                // any exception from building or navigating is caught and only printed.
                if (bean.jumpType == 1) {
                    try {
                        ARouter.getInstance().build(bean.androidJumpLink).navigation();
                    }catch (Exception e){e.printStackTrace();}
                } else if (bean.jumpType == 2||bean.jumpType==4) {
                    // Types 2 and 4 need a link starting with "http", otherwise a short toast is
                    // shown and nothing opens. A valid link opens in the in-app web view route,
                    // using the URL from Util.getActivityIdUrl and an empty title.
                    if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                        ToastUtil.mackToastSHORT("跳转链接不正确", mActivity.get());
                        return;
                    }
                    ARouter.getInstance().build("/homepage/WebViewActivity")
                            .withString("webUrl", Util.getActivityIdUrl(bean.androidJumpLink, bean.activityId))
                            .withString("wbeTitle", "")
                            .navigation();
                } else if (bean.jumpType == 3) {
                    if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                        ToastUtil.mackToastSHORT("跳转链接不正确", mActivity.get());
                        return;
                    }
                    // Type 3 applies the same link check, then opens the URL from Util.getTokenUrl
                    // outside the app and logs a "captainBottomActiveItem" analytics event. Any
                    // other jumpType does nothing.
                    SkipUtils.skipExternal(getContext(), Util.getTokenUrl(bean.androidJumpLink));
                    MobclickAgent.onEvent(mActivity.get(), "captainBottomActiveItem");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Skips the request if initData runs before createPresenterInstance has set the field.
        if (processusPagePresenter != null) {
            processusPagePresenter.getactivityList();
        }
    }

    /**
     * Public entry point for repeating the first load.
     */
    public void onReLoad(){
        initData();
    }

    @Override
    protected ProcessusPagePresenter createPresenterInstance() {
        processusPagePresenter = new ProcessusPagePresenter();
        return processusPagePresenter;
    }

    @Override
    public void getactivityListApiSuccess(List<ProcessusBean> activity) {
        // A null result becomes an empty list, so the code below never works with null.
        if (activity != null) {
            processustList = activity;
        } else {
            processustList = new ArrayList<>();
        }

        processustRec.setVisibilityEmptyView(View.GONE);
        processustRec.setRefreshing(false);
        // Both branches give the list to the adapter; an empty result also shows the empty view.
        if (null != processustList && processustList.size() > 0) {
            mineProPageAdapter.setNewData(processustList);
        } else {
            mineProPageAdapter.setNewData(processustList);
            processustRec.setVisibilityEmptyView(View.VISIBLE);
            processustRec.showEmpty();
        }
    }

    @Override
    public void getactivityListApiFailure(Throwable e, String msg) {
        // A failure stops the refresh indicator and shows the server message as a short toast.
        processustRec.setRefreshing(false);
        ToastUtil.mackToastSHORT(msg, getContext());
    }
}
