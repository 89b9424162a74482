/*
 * Shows the HomeDataBean items passed in the "data" argument as a two-column staggered grid. A tap
 * opens the /homepage/RecruitDriverActivity route through ARouter, carrying the tapped item and
 * the "id" argument. The fragment creates no presenter and loads nothing in initData, so all its
 * data comes from getInstance.
 */
package com.veltelor.homepage.fragment;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.DriverItemAdapter;
import com.veltelor.homepage.bean.HomeDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 招募司机
 */
public class DriverFragment extends BaseFragment {
    @BindView(R2.id.recylerDriver)
    RecyclerView recylerDriver;

    private DriverItemAdapter driverItemAdapter;
    private List<HomeDataBean> list;

    /**
     * The list is stored as a Serializable in the arguments. The string s is stored under "id" and
     * forwarded on every item tap.
     */
    public static DriverFragment getInstance(ArrayList<HomeDataBean> data, String s) {
        DriverFragment homePageFragment = new DriverFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("id", s);
        homePageFragment.setArguments(bundle);
        return homePageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driver;
    }

    @Override
    protected void initView() {
        // Expects the arguments written by getInstance.
        list = (List<HomeDataBean>) getArguments().getSerializable("data");
        String businessAreaId = getArguments().getString("id");

        // Two spans with vertical orientation.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        recylerDriver.setLayoutManager(layoutManager);

        SparseArray<SCommonItemDecoration.ItemDecorationProps> propsMap = new SparseArray<>();
        // Both spacing values are 10dp converted to pixels.
        propsMap.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(getContext(), 10),
                DisplayUtil.dip2px(getContext(), 10), true, true));
        recylerDriver.addItemDecoration(new SCommonItemDecoration(propsMap));
        ((SimpleItemAnimator) recylerDriver.getItemAnimator()).setSupportsChangeAnimations(false);

        driverItemAdapter = new DriverItemAdapter(getContext(), list);
        recylerDriver.setAdapter(driverItemAdapter);

        driverItemAdapter.setOnDriverItemLisner(new DriverItemAdapter.OnDriverItemLisner() {
            @Override
            public void onClick(int position) {
                // The position indexes list, the same list the adapter was built with, so the item
                // sent is the one tapped.
                ARouter.getInstance().build("/homepage/RecruitDriverActivity")
                        .withSerializable("data", (Serializable) list.get(position)).withString("id", businessAreaId).navigation();
            }
        });
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is created; the base class receives null.
        return null;
    }

    @Override
    protected void initData() {

    }
}
