/*
 * Shows a letter-grouped list of cities and lets the user pick one, either from the list, from the
 * located current city, or through the search screen. The pick is broadcast on RxBus and the
 * screen closes. onCreate calls locationStart, which asks for coarse-location permission, starts
 * an AMap fix and fetches the city list through the presenter, which answers through the
 * CityHomePageContract.View callbacks. A successful fix asks the presenter for a recommended city,
 * which becomes mCurCityBean behind the current-address label. The intent extra type decides what
 * is posted: PostCarProfitBean when it is 12, otherwise PostHomeBean with type 2.
 */
package com.veltelor.homepage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.permission.OnAndPermissionListener;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.framework.widget.sidebar.SideBar;
import com.veltelor.homepage.R;
import com.veltelor.homepage.adapter.CityAdapter;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.homepage.bean.CitySortBean;
import com.veltelor.homepage.contract.CityHomePageContract;
import com.veltelor.homepage.presenter.CityHomePagePresenter;
import com.veltelor.map.utils.position.AMapSignInUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homepage/SelectCityActivity")
public class SelectCityActivity extends BaseActivity<CityHomePagePresenter> implements CityHomePageContract.View, OnRefreshListener {
    /**
     * Read from the intent extra "type", and 0 if it is absent. The value 12 selects the
     * PostCarProfitBean path in both click handlers, and the value is also passed to the adapter
     * and the search screen.
     */
    private int type;

    private CityAdapter allCityAdapter;
    @BindView(R.id.tv_now_address_txt)
    TextView tvNowAddressTxt;
    @BindView(R.id.switch_err_txt)
    TextView switchErrTxt;
    @BindView(R.id.xRecylerView)
    XRecyclerView xRecylerView;
    @BindView(R.id.layout_serach)
    LinearLayout layout_serach;
    @BindView(R.id.tv_per_fail)
    TextView tv_per_fail;
    @BindView(R.id.motorcade_dialog_txt)
    TextView motorcadeDialogTxt;
    @BindView(R.id.motorcade_sidebar)
    SideBar motorcadeSidebar;

    /**
     * This is the same list instance the adapter is built with. Item clicks index into it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<CityBean> allList = new ArrayList<>();
    /**
     * Set only by onCityRecommdScucess, so it stays null until a location fix and a recommendation
     * have both succeeded. The current-address tap does nothing while it is null.
     */
    private CityBean mCurCityBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_city);
        motorcadeSidebar.setTextView(motorcadeDialogTxt);
        type = getIntent().getIntExtra("type", 0);
        locationStart();
        titleBuilder.setTitle("选择城市").getDefault();
    }

    @Override
    protected CityHomePagePresenter createPresenterInstance() {
        return new CityHomePagePresenter();
    }

    private void locationStart() {
        // Resets the header to its locating state, with the label disabled so a tap cannot submit
        // before a city is known.
        switchErrTxt.setVisibility(View.GONE);
        tvNowAddressTxt.setText("正在定位...");
        tvNowAddressTxt.setEnabled(false);
        startloaction();
        DetectionRecyclerView recyclerView = xRecylerView.getRecyclerView();
        xRecylerView.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter receives allList itself, so the later clear and add calls on allList touch
        // its data; change(allList) is still called after each load.
        allCityAdapter = new CityAdapter(type, false, R.layout.switch_city_item, allList);
        recyclerView.setAdapter(allCityAdapter);
        presenter.getCityList();

        /**
         * item点击事件
         */
        allCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches post the tapped city's id and name and then finish; only the bean
                // class differs, chosen by type.
                if (type == 12) {
                    PostCarProfitBean mCarProfitBean = new PostCarProfitBean();
                    mCarProfitBean.id = allList.get(position).id;
                    mCarProfitBean.cityName = allList.get(position).name;
                    RxBus.getDefault().post(mCarProfitBean);
                    finish();
                } else {
                    PostHomeBean mBean = new PostHomeBean();
                    mBean.type = 2;
                    mBean.id = allList.get(position).id;
                    mBean.cityName = allList.get(position).name;
                    RxBus.getDefault().post(mBean);
                    finish();
                }
            }
        });

        /**
         * 重新定位
         */
        tv_per_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the permission check and location request again without re-fetching the
                // city list.
                startloaction();
            }
        });

        /**
         * 空白态刷新
         */
        xRecylerView.setOnEmptyViewClickListener(() -> onRefresh());

        /**
         * 侧边栏滑动事件
         */
        motorcadeSidebar.setOnTouchingLetterChangedListener(word -> {
            // There is nothing to scroll to before the list has loaded.
            if (allList == null || allList.isEmpty())
                return;
            // Only the first character of the touched letter is looked up, and a result of -1
            // leaves the list where it is.
            int position = allCityAdapter.getPositionForSection(word.charAt(0));
            if (position != -1) {
                xRecylerView.scrollToPosition(position);
            }
        });

        /**
         * 点击搜索
         */
        layout_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 10 is matched in onActivityResult. The search screen posts its own
                // pick and returns RESULT_OK, so this screen then closes too.
                ARouter.getInstance()
                        .build("/homepage/SerachCityActivity")
                        .withInt("type", type)
                        .navigation(SelectCityActivity.this, 10);
            }
        });

        tvNowAddressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come before a recommended city has arrived.
                if (mCurCityBean == null) {
                    return;
                }
                if (type == 12) {
                    PostCarProfitBean mCarProfitBean = new PostCarProfitBean();
                    mCarProfitBean.id = mCurCityBean.id;
                    mCarProfitBean.cityName = mCurCityBean.name;
                    RxBus.getDefault().post(mCarProfitBean);
                    finish();
                } else {
                    PostHomeBean mBean = new PostHomeBean();
                    mBean.type = 2;
                    mBean.id = mCurCityBean.id;
                    mBean.cityName = mCurCityBean.name;
                    RxBus.getDefault().post(mBean);
                    finish();
                }
            }
        });
    }

    private void startloaction() {
        // Coarse location is the only permission requested. If it is denied, the failure text is
        // shown, the label stays disabled and no location attempt is made.
        andPermissionUtil.checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new OnAndPermissionListener() {
            @Override
            public void onAndPermissionListener(boolean isSuccess) {
                if (isSuccess) {
                    AMapSignInUtil.getInstance().startLocation(aMapLocation -> {
                        // A null result or any non-zero AMap error code is handled as a failure.
                        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                            locationSuccess(aMapLocation);
                        } else {
                            locationFailure();
                        }
                    });
                } else {
                    tvNowAddressTxt.setText("定位失败");
                    tvNowAddressTxt.setEnabled(false);
                }
            }
        });
    }

    /**
     * 定位成功,调用推荐城市
     */
    final void locationSuccess(AMapLocation location) {
        // The label shows AMap's city even when that is empty, and it becomes tappable here. The
        // tap handler still ignores it until mCurCityBean is set.
        tvNowAddressTxt.setText(location.getCity());
        tvNowAddressTxt.setEnabled(true);
        // The recommendation is requested only when the city name is not empty; the district is
        // passed as it is.
        if (!TextUtils.isEmpty(location.getCity())) {
            presenter.getCityRecommend(location.getCity(), location.getDistrict());
        }
    }

    /**
     * 定位失败
     */
    final void locationFailure() {
        // Only the retry control's text changes, so after a first failed attempt the address label
        // keeps the locating message, now disabled.
        tv_per_fail.setText("重新定位");
        tvNowAddressTxt.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the search screen, keeps this
        // screen open.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 10) {
            finish();
        }
    }

    @Override
    public void onCityListScucess(List<CitySortBean> body) {
        // Flattens each group's cityDtoList into allList in server order and writes the group's
        // keyName into each city's sortLetters. For example, groups A:[x,y] and B:[z] give [x(A),
        // y(A), z(B)].
        allList.clear();
        xRecylerView.setVisibilityEmptyView(View.GONE);
        xRecylerView.setRefreshing(false);
        for (int i = 0; i < body.size(); i++) {
            CitySortBean mSortBean = body.get(i);
            for (int j = 0; j < mSortBean.cityDtoList.size(); j++) {
                CityBean mCityBean = mSortBean.cityDtoList.get(j);
                mCityBean.sortLetters = mSortBean.keyName;
                allList.add(mCityBean);
            }
        }
        allCityAdapter.change(allList);
        // An empty response shows the empty state instead of a blank list.
        if (allList.size() == 0) {
            presenter.emptyState(xRecylerView, "暂无数据");
        } else {
            xRecylerView.setVisibilityEmptyView(View.GONE);
        }
    }

    @Override
    public void onCityListApiFailure(Throwable e, String errorMsg) {
        // allList is not cleared here, so a failed load after a successful one keeps the old
        // cities on screen. If onRefresh has already cleared the list, the empty state appears
        // instead.
        ToastUtil.mackToastSHORT(errorMsg, this);
        xRecylerView.setRefreshing(false);
        allCityAdapter.change(allList);
        if (allList.isEmpty()) {
            presenter.emptyState(xRecylerView, "暂无数据");
        }
    }

    @Override
    public void onCityRecommdScucess(CityBean mCurBean) {
        // A null recommendation leaves the previous mCurCityBean and the label state unchanged.
        if (mCurBean != null) {
            mCurCityBean = mCurBean;
            // A city flagged isDefault disables the label and shows the switch notice, which
            // blocks the current-address tap; any other city makes the label tappable and hides
            // the notice.
            if (mCurBean.isDefault) {//是否默认
                tvNowAddressTxt.setEnabled(false);
                switchErrTxt.setVisibility(View.VISIBLE);
            } else {
                tvNowAddressTxt.setEnabled(true);
                switchErrTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        showDialog(getString(R.string.toast_refresh_txt));
        // Clearing first means a failed fetch ends on the empty state rather than on stale data.
        allList.clear();
        presenter.getCityList();
    }

    @Override
    public void onLoad() {
    }
}
