/*
 * Shows one ride platform, passed in the "data" extra, together with its recruitment offer for a
 * business area. onCreate reads the extras and stops early without a platform. Otherwise initView
 * sets up a two-column item grid, loads the logo, and asks the presenter for the platform's city
 * list and its data for the area in the "id" extra. onCityListScucess keeps the city list in
 * reversed order for the city picker, and choosing a city stores areaBean and requests the
 * platform data again. onPlatformListScucess stores the redirect target, sets the labels and the
 * join button, and swaps the item list. A tap on join routes through onSkip according to
 * redirectType.
 */
package com.veltelor.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.DriverItemAdapter;
import com.veltelor.homepage.bean.HomeDataBean;
import com.veltelor.homepage.bean.RedirectDataBean;
import com.veltelor.homepage.contract.RecruitDriverPageContract;
import com.veltelor.homepage.fragment.CityListFragment;
import com.veltelor.homepage.presenter.RecruitDriverPagePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 招募司机活动类
 */

@Route(path = "/homepage/RecruitDriverActivity")
public class RecruitDriverActivity extends BaseActivity<RecruitDriverPagePresenter> implements RecruitDriverPageContract.View, View.OnClickListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.tvCityName)
    TextView tvCityName;
    @BindView(R2.id.tvNetcarPlatformCity)
    TextView tvNetcarPlatformCity;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tvJoin)
    TextView tvJoin;
    @BindView(R2.id.ivplatmLogo)
    ImageView ivplatmLogo;

    /**
     * Shared by the adapter and the item click listener. onPlatformListScucess replaces it, and
     * the listener reads the field when the click happens.
     */
    List<HomeDataBean> platmBeans = new ArrayList<>();
    private HomeDataBean platmBean;
    /**
     * Stays null until a city is picked in the dialog, and decides where the city labels get their
     * text.
     */
    AreaBean areaBean;
    /**
     * Used only for the first platform request; later requests take the area id from the picked
     * city.
     */
    private String businessAreaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        this.titleBuilder.getDefault().hideTitle();
        platmBean = (HomeDataBean) getIntent().getSerializableExtra("data");
        businessAreaId = (String) getIntent().getStringExtra("id");
        // Without a platform bean, initView never runs, so no request is made and no adapter is
        // created.
        if (platmBean == null) {
            return;
        }
        initView();
    }

    DriverItemAdapter itemFollowAdapter;

    private void initView() {
        // Two vertical staggered columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(gridLayoutManager);

        int left = DisplayUtil.dip2px(this, 10);
        int top = DisplayUtil.dip2px(this, 10);
        SCommonItemDecoration.ItemDecorationProps decorationProps = new SCommonItemDecoration.ItemDecorationProps(left, top, true, true);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> decorations = new SparseArray<SCommonItemDecoration.ItemDecorationProps>();
        decorations.put(0, decorationProps);
        recycler_view.addItemDecoration(new SCommonItemDecoration(decorations));

        ((SimpleItemAnimator)recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so refreshing the items through change
        // does not cross-fade each cell.
        itemFollowAdapter = new DriverItemAdapter(this, platmBeans);
        recycler_view.setAdapter(itemFollowAdapter);

        itemFollowAdapter.setOnDriverItemLisner(new DriverItemAdapter.OnDriverItemLisner() {
            @Override
            public void onClick(int position) {
                // Only content starting with "http" opens in an external viewer, and https values
                // pass this check as well; any other content makes the tap do nothing.
                HomeDataBean bean = platmBeans.get(position);
               if (!TextUtils.isEmpty(bean.androidRedirectContent) && bean.androidRedirectContent.startsWith("http")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.androidRedirectContent);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });

        // If the image cannot be loaded, the bundled item_active image is shown instead.
        Glide.with(this).load(platmBean.img).error(R.mipmap.item_active).into(ivplatmLogo);

        // Two independent requests; their callbacks may arrive in either order.
        presenter.getCityList(platmBean.netcarPlatformId);

        presenter.getPlatformByArea(businessAreaId, platmBean.netcarPlatformId);
    }

    @Override
    protected RecruitDriverPagePresenter createPresenterInstance() {
        return new RecruitDriverPagePresenter();
    }

    @Override
    @OnClick({R2.id.tvCityName, R2.id.tvJoin, R2.id.iv_back})
    public void onClick(View v) {
        int id = v.getId();
        // The @OnClick ids come from R2, but this comparison uses the runtime R ids of the same
        // views.
        if (id == R.id.tvCityName) {
            showCityDialog();
        } else if (id == R.id.tvJoin) {
            // dataBean stays null until the first platform response, so the join button does
            // nothing before then.
            if (dataBean != null) {
                onSkip(dataBean);
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void onSkip(RedirectDataBean data) {
        // Type 1 treats the content as an ARouter path, and any exception while navigating is only
        // printed.
        if (data.redirectType == 1) { // 安卓原生
            try {
                ARouter.getInstance().build(data.androidRedirectContent).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.redirectType != 2 && data.redirectType != 4) {
            if (TextUtils.isEmpty(data.androidRedirectContent) || !data.androidRedirectContent.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Util.getTokenUrl(data.androidRedirectContent)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            if (TextUtils.isEmpty(data.androidRedirectContent) || !data.androidRedirectContent.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "")
                    .withString("webUrl", data.androidRedirectContent)
                    .navigation();
        }
    }


    private void showCityDialog() {
        CityListFragment cityListFragment = new CityListFragment();
        Bundle bundle = new Bundle();
        // Passes the current city list. Before the city response arrives, this is the empty list
        // from the field.
        bundle.putSerializable("data", list);
        cityListFragment.setArguments(bundle);
        cityListFragment.setOnItemCityClickListener(new CityListFragment.OnItemCityClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the list in its reversed order, the same order the dialog
                // received.
                areaBean = list.get(position);
                presenter.getPlatformByArea(areaBean.businessAreaId, platmBean.netcarPlatformId);
            }
        });
        cityListFragment.show(this);
    }

    @Override
    public void onCityListApiFailure(Throwable throwabl, String code) {

    }

    ArrayList<AreaBean> list = new ArrayList<>();

    @Override
    public void onCityListScucess(List<AreaBean> dataBean) {
        // A null or empty response keeps the previous list and does not open the picker.
        if (dataBean != null && dataBean.size() > 0) {
            list = (ArrayList<AreaBean>) dataBean;
            // Reverses in place, so the list object given to this callback is itself reordered.
            Collections.reverse(list);
            // The picker opens by itself only when no "city_name" is saved in the user settings.
            if (TextUtils.isEmpty(userConfigSHP.getParam("city_name"))) {
                showCityDialog();
            }
        }
    }

    private RedirectDataBean dataBean;

    @Override
    public void onPlatformListScucess(RedirectDataBean dataBean) {
        this.dataBean = dataBean;
        // Label priority: first the picked city, then the saved "city_name", and otherwise a
        // placeholder prompt.
        if (areaBean != null) {
            tvCityName.setText(areaBean.businessAreaName + " ");
            tvNetcarPlatformCity.setText(platmBean.netcarPlatformName + "-" + areaBean.businessAreaName);
        } else {
            if (TextUtils.isEmpty(userConfigSHP.getParam("city_name"))) {
                tvCityName.setText("请选择 ");
                tvNetcarPlatformCity.setText(platmBean.netcarPlatformName + "--");
            } else {
                tvNetcarPlatformCity.setText(platmBean.netcarPlatformName + "--" + userConfigSHP.getParam("city_name"));
                tvCityName.setText(userConfigSHP.getParam("city_name") + " ");
            }
        }


        // An empty id means the platform has no offer in this area, so join is disabled and its
        // text turns grey.
        if (TextUtils.isEmpty(this.dataBean.id)) {
            this.tvJoin.setEnabled(false);
            this.tvJoin.setText("该地区业务尚未开通");
            this.tvJoin.setTextColor(getResources().getColor(R.color.grey3_text));
        } else {
            this.tvJoin.setEnabled(true);
            this.tvJoin.setText("我要加入该平台");
            this.tvJoin.setTextColor(Color.WHITE);
        }
        // Points the field at the new list, so later item clicks index the same data the adapter
        // now shows.
        platmBeans = dataBean.driverRecruitPlatformDtoList;
        itemFollowAdapter.change(platmBeans);
    }
}
