/*
 * Drives the home screen: a header card, a three-column grid of tiles and a one-column statistics
 * list, all loaded for the user's current city. initView sets up the pull-to-refresh and the grid,
 * subscribes to PostHomeBean events on RxBus, and then starts a location lookup. The lookup
 * result, or a permission denial, ends in onRefresh, which asks the presenter for both data sets.
 * The presenter answers through the HomePageContract.View callbacks further down. currmentCity and
 * currmentArea are shared state: the location callback and bus events write them, and onRefresh
 * and onHomePageScucess read them.
 */
package com.veltelor.homepage.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.bean.SwitchBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.framework.widget.VpSwipeRefreshLayout;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.HomeFollowAdapter;
import com.veltelor.homepage.adapter.ItemFollowAdapter;
import com.veltelor.homepage.bean.EditDriverBean;
import com.veltelor.homepage.bean.HomePageBean;
import com.veltelor.homepage.bean.HomePageOneBean;
import com.veltelor.homepage.contract.HomePageContract;
import com.veltelor.homepage.presenter.HomePagePresenter;
import com.veltelor.map.utils.position.AMapSignInUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment<HomePagePresenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, HomePageContract.View {
    @BindView(R2.id.home_refresh)
    VpSwipeRefreshLayout homeRefresh;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ivHomeTop)
    ImageView ivHomeTop;
    @BindView(R2.id.tvtopContent)
    TextView tvtopContent;
    @BindView(R2.id.tvofficerThree)
    TextView tvofficerThree;
    @BindView(R2.id.tvContentExplain)
    TextView tvContentExplain;
    @BindView(R2.id.tvContentMoney)
    TextView tvContentMoney;
    @BindView(R2.id.tvRank)
    TextView tvRank;

    @BindView(R2.id.recyclerViewList)
    RecyclerView recyclerViewList;
    ItemFollowAdapter itemFollowAdapter;

    /**
     * Backing list for the grid. onPageOneApi replaces it with the server list, and the item click
     * handler reads this field, so a clicked position indexes the most recent list.
     */
    private List<EditDriverBean> statisticsTargetVos = new ArrayList<>();

    /**
     * An empty value means no city is known yet, and onRefresh then sends "0" for both city and
     * area.
     */
    private String currmentCity = "";// 地点城市
    private String currmentArea = "";// 地点区

    /**
     * Held so the bus subscription can be disposed in onDestroyView.
     */
    private Disposable homeEventDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView() {
        homeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_title));
        homeRefresh.setOnRefreshListener(this);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // One set of decoration properties under key 0, with 5dp converted to pixels for the
        // current display.
        SCommonItemDecoration.ItemDecorationProps item0 = new SCommonItemDecoration.ItemDecorationProps(0, DisplayUtil.dip2px(mActivity.get(), 5), false, true);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> decorations = new SparseArray<>();
        decorations.put(0, item0);
        recyclerView.addItemDecoration(new SCommonItemDecoration(decorations));

        //关闭item的change动画,避免刷新时图片闪动
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        itemFollowAdapter = new ItemFollowAdapter(mActivity.get(), statisticsTargetVos);
        recyclerView.setAdapter(itemFollowAdapter);
        // The clicked entry is cast to Serializable and sent under "data". This includes the
        // padding entries that onPageOneApi adds with isLocal set.
        itemFollowAdapter.setOnItemClickListener(new ItemFollowAdapter.OnItemListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance()
                        .build("/fleet/FristFleetFlowActivity")
                        .withSerializable("data", (Serializable) statisticsTargetVos.get(position))
                        .navigation();
            }
        });

        // Event type 1 reloads only the header and grid. Type 2 switches to the posted city,
        // clears the area, shows the spinner and reloads everything. Any other type is ignored.
        homeEventDisposable = RxBus.getDefault().toObservable(PostHomeBean.class).subscribe(new Consumer<PostHomeBean>() {
            @Override
            public void accept(PostHomeBean postHomeBean) throws Exception {
                if (postHomeBean.type == 1) {
                    presenter.postHomePageOneApi();
                } else if (postHomeBean.type == 2) {
                    currmentCity = postHomeBean.cityName;
                    currmentArea = "";
                    // The bound views are cleared on unbind, so a late event must not touch the
                    // refresh layout.
                    if (homeRefresh == null) return;
                    homeRefresh.setRefreshing(true);
                    onRefresh();
                }
            }
        });


        // Every path through startloaction ends in onRefresh, so this call is what triggers the
        // first load.
        startloaction();
    }

    /**
     * If coarse location is already granted, the lookup starts at once. Otherwise permission is
     * requested first, and the lookup runs only if it is granted. On a denial, a null result or a
     * non-zero error code, the page still refreshes with whatever city is already held.
     */
    private void startloaction() {
        if (hasPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            AMapSignInUtil.getInstance().startLocation(amapLocation -> {
                if (null != amapLocation) {
                    //解析定位结果
                    if (amapLocation.getErrorCode() == 0) {
                        currmentCity = amapLocation.getCity();
                        currmentArea = amapLocation.getDistrict();
                        userConfigSHP.saveParam("city_name", currmentCity);
                    }
                }
                // The location callback can arrive after the views are unbound, so it returns
                // early in that case.
                if (homeRefresh == null) return;
                homeRefresh.setRefreshing(true);
                onRefresh();
            });
        } else {
            // Same handling as the granted branch, but it runs only after the user answers the
            // permission request.
            andPermissionUtil.checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, isGrant -> {
                if (isGrant) {//授权成功
                    AMapSignInUtil.getInstance().startLocation(amapLocation -> {
                        if (null != amapLocation) {
                            //解析定位结果
                            if (amapLocation.getErrorCode() == 0) {
                                currmentCity = amapLocation.getCity();
                                currmentArea = amapLocation.getDistrict();
                                userConfigSHP.saveParam("city_name", currmentCity);
                            }
                        }
                        if (homeRefresh == null) return;
                        homeRefresh.setRefreshing(true);
                        onRefresh();
                    });
                } else {// 授权失败
                    if (homeRefresh == null) return;
                    homeRefresh.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    private boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Backing list for the statistics list. onHomePageScucess replaces the reference with each
     * response.
     */
    private List<HomePageBean> homeViewBeans = new ArrayList<>();
    private HomeFollowAdapter homeFollowAdapter;

    @Override
    protected void initData() {
        StaggeredGridLayoutManager homeManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewList.setLayoutManager(homeManager);
        //关闭item的change动画,避免刷新时图片闪动
        ((SimpleItemAnimator) recyclerViewList.getItemAnimator()).setSupportsChangeAnimations(false);
        homeFollowAdapter = new HomeFollowAdapter(getContext(), homeViewBeans);
        // A switch inside the list is turned into a SwitchBean post on the shared bus, so any
        // subscriber elsewhere can react.
        homeFollowAdapter.setOnSwitchLisenter(new HomeFollowAdapter.OnSwitchLisenter() {
            @Override
            public void change() {
                RxBus.getDefault().post(new SwitchBean());
            }
        });
        recyclerViewList.setAdapter(homeFollowAdapter);
    }

    @Override
    protected HomePagePresenter createPresenterInstance() {
        return new HomePagePresenter();
    }

    /**
     * The spinner is cleared first, even though callers have just set it. onHomePageScucess and
     * recentStatisticsApiFailure clear it again when the response arrives.
     */
    @Override
    public void onRefresh() {
        if (null != homeRefresh)
            homeRefresh.setRefreshing(false);
        ArrayMap<String, String> parmeter = new ArrayMap<>();
        // A known city is sent with its area, which may be empty after a type 2 bus event. With no
        // city, "0" is sent for both keys.
        if (!TextUtils.isEmpty(currmentCity)) {
            parmeter.put("city", currmentCity);
            parmeter.put("area", currmentArea);
        } else {
            parmeter.put("city", "0");
            parmeter.put("area", "0");
        }
        System.out.println("onRefresh=" + currmentCity);
        // The two requests are independent, and each result comes back through its own callback.
        presenter.recentStatisticsApi(parmeter);
        presenter.postHomePageOneApi();
    }


    @Override
    public void onHomePageScucess(List<HomePageBean> statisticsTargetVos) {
        homeRefresh.setRefreshing(false);
        homeViewBeans = statisticsTargetVos;
        homeFollowAdapter.change(homeViewBeans, currmentCity);
    }

    @Override
    public void onPageOneApi(HomePageOneBean obj) {
        // Fills the header. The rank gets a percent sign, so a rank of 12 shows "12%".
        Glide.with(this).load(obj.icon).into(ivHomeTop);
        tvtopContent.setText(obj.textOne);
        tvContentExplain.setText(obj.textTwo);
        tvofficerThree.setText(obj.textThree);
        tvContentMoney.setText(obj.income);
        tvRank.setText(obj.rank + "%");
        // A missing list is turned into an empty one, so the padding below still works.
        if (obj.statisticsTargetVos == null) {
            obj.statisticsTargetVos = new ArrayList<>();
        }

        statisticsTargetVos = obj.statisticsTargetVos;
        // Pads the grid to at least six tiles with isLocal placeholders. Four real entries get two
        // placeholders, and six or more are left as they are. The response's own list is changed
        // in place.
        if (statisticsTargetVos.size() < 6) {
            int cutsZize = 6 - statisticsTargetVos.size();
            for (int i = 0; i < cutsZize; i++) {
                EditDriverBean editDriverBean = new EditDriverBean();
                editDriverBean.isLocal = true;
                statisticsTargetVos.add(editDriverBean);
            }
        }
        itemFollowAdapter.change(statisticsTargetVos);
    }


    @Override
    public void recentStatisticsApiFailure(Throwable e, String msg) {
        homeRefresh.setRefreshing(false);
        if (!TextUtils.isEmpty(msg))
            ToastUtil.mackToastSHORT(msg, getContext());
    }


    @Override
    public void inviteInfoApiSuccess(String data) {
        QRCodeFragment qRCodeFragment = new QRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        qRCodeFragment.setArguments(bundle);
        qRCodeFragment.show((FragmentActivity) mActivity.get());
    }

    /**
     * Both bound IDs arrive here: layout_edit opens the edit screen with type 1, and iv_setting
     * requests invite info, which ends in inviteInfoApiSuccess.
     */
    @Override
    @OnClick({R2.id.iv_setting, R2.id.layout_edit})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_edit) {
            //编辑我的数据
            ARouter.getInstance()
                    .build("/homepage/EditDataActivity")
                    .withInt("type", 1)
                    .navigation();
        } else if (v.getId() == R.id.iv_setting) {
            presenter.inviteInfoApi();
        }
    }


    @Override
    public void onDestroyView() {
        // Disposed before super so that no bus event reaches views that are being torn down.
        if (homeEventDisposable != null) {
            homeEventDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the shared bus, not only this screen's, then stops the list
        // adapter's auto task if it has one.
        RxBus.getDefault().removeAllStickyEvents();
        if (homeFollowAdapter != null && homeFollowAdapter.getmAutoTask() != null) {
            homeFollowAdapter.getmAutoTask().dispose();
        }
    }
}
