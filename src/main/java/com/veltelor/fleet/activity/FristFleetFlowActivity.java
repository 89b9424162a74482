/*
 * Shows fleet statistics for the EditDriverBean passed under the "data" extra. A TabLayout over a
 * ViewPager2 gives each platform a FleetFragment, and a RecyclerView lists RankBean rows with an
 * empty-state container. When typeEnum is below 3, the presenter fetches the platform list and
 * onPlatFromSuccess builds one fragment per platform behind a leading "全部" entry; otherwise only
 * that entry is built. Each fragment's onload callback goes through loadData to the presenter's
 * rank request, and onRankSuccess fills the single list below the pager. The fragments and list
 * fields are shared by the pager adapter, the tab titles and those callbacks.
 */
package com.veltelor.fleet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.adapter.ViewPager2FragmentStateAdapter;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.fleet.R;
import com.veltelor.fleet.R2;
import com.veltelor.fleet.adapter.FleetFlowAdapter;
import com.veltelor.fleet.bean.RankBean;
import com.veltelor.fleet.contract.FristFlowContract;
import com.veltelor.fleet.fragment.FleetFragment;
import com.veltelor.fleet.presenter.FlowPlatActivityPresenter;
import com.veltelor.homepage.bean.EditDriverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队统计排名--(车队流水)
 */
@Route(path = "/fleet/FristFleetFlowActivity")
public class FristFleetFlowActivity extends BaseActivity<FlowPlatActivityPresenter> implements View.OnClickListener, FristFlowContract.View {

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tvFleet)
    TextView tvFleet;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvFleetTitle)
    TextView tvFleetTitle;
    @BindView(R2.id.tvSecTitle)
    TextView tvSecTitle;

    @BindView(R2.id.empty_container_lin)
    LinearLayout empty_container_lin;

    @BindView(R2.id.tablayoutFleet)
    TabLayout tabLayout;
    @BindView(R2.id.viewpagerFleet)
    ViewPager2 viewPager2;

    private EditDriverBean editDriverBean;

    @Override
    protected FlowPlatActivityPresenter createPresenterInstance() {
        return new FlowPlatActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_flow);
        titleBuilder.getDefault().hideTitle();
        // Without the extra, initView never runs: no titles, adapters or requests are set up.
        editDriverBean = (EditDriverBean) getIntent().getSerializableExtra("data");
        if (editDriverBean == null) {
            return;
        }
        initView();
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private ViewPager2FragmentStateAdapter viewPager2FragmentStateAdapter;

    private List<PlatFromBean> list = new ArrayList<>();
    private List<RankBean> rankDtoBeans = new ArrayList<>();
    private FleetFlowAdapter fleetFlowAdapter;

    private void initView() {
        tvSecTitle.setText(editDriverBean.name);
        tvFleetTitle.setText(editDriverBean.name);
        tvTitle.setText(editDriverBean.name);
        tvFleet.setText(editDriverBean.value);
        // The cast holds because fragments is created as an ArrayList. The pager starts with that
        // still-empty list, which is filled later and pushed with change.
        viewPager2FragmentStateAdapter = new ViewPager2FragmentStateAdapter(this, (ArrayList<Fragment>) fragments);
        viewPager2.setAdapter(viewPager2FragmentStateAdapter);
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Guards tab positions that have no matching list entry yet, for example while
                // list is still empty.
                if (position >= 0 && position < list.size())
                    tab.setText(list.get(position).netcarPlatformName);
            }
        }).attach();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        fleetFlowAdapter = new FleetFlowAdapter(R.layout.item_flow, rankDtoBeans);
        recyclerView.setAdapter(fleetFlowAdapter);

        // Values below 3 request the platform list, keyed by level and period. Higher values build
        // a single tab locally with no request.
        if (editDriverBean.typeEnum < 3) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("level", editDriverBean.typeEnum + "");
            map.put("period", editDriverBean.period + "");
            presenter.getplatFormList(map);
        } else {
            list.clear();
            PlatFromBean platFromBean = new PlatFromBean();
            // The local entry carries an empty platform id, which loadData forwards unchanged as
            // netcarPlatformId.
            platFromBean.netcarPlatformId = "";
            platFromBean.netcarPlatformName = "全部";

            list.add(0, platFromBean);
            showFragment(platFromBean);
            // Pushes the one-fragment list into the pager so the single tab appears.
            viewPager2FragmentStateAdapter.change((ArrayList<Fragment>) fragments);
        }
    }

    @OnClick({R2.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void ApiFailure(Throwable t, String errorMsg) {

    }

    @Override
    public void onPlatFromSuccess(List<PlatFromBean> platFromBeans) {
        PlatFromBean platFromBean = new PlatFromBean();
        platFromBean.netcarPlatformId = "";
        platFromBean.netcarPlatformName = "全部";
        // Inserts into the list the presenter returned, so that list must accept additions. Tab 0
        // is always the local entry, and tab i matches platFromBeans.get(i) and fragments.get(i).
        platFromBeans.add(0, platFromBean);
        list = platFromBeans;
        // Clearing first means a repeated success rebuilds the tabs instead of appending
        // duplicates.
        fragments.clear();
        for (PlatFromBean p : platFromBeans) {
            showFragment(p);
        }
        viewPager2FragmentStateAdapter.change((ArrayList<Fragment>) fragments);
    }

    /**
     * Combines the bean's configId, field and period with the date and platform id that a fragment
     * supplies.
     */
    private void loadData(String date, String platFormId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("configId", editDriverBean.queryConfigId);
        map.put("field", editDriverBean.field);
        map.put("period", editDriverBean.period);
        map.put("date", date);
        map.put("netcarPlatformId", platFormId);
        presenter.getstatisticsTargetRank(map);
    }

    @Override
    public void onRankSuccess(List<RankBean> rankDtos) {
        int rankday = 0;
        if (editDriverBean.period == 1) {
            rankday = 1;
        }
        // A null response is treated as empty, so the adapter and the empty view stay consistent.
        if (rankDtos == null) {
            this.rankDtoBeans = new ArrayList<>();
        } else {
            this.rankDtoBeans = rankDtos;
        }
        // One adapter serves every tab, so the rows shown come from whichever fragment's load
        // finished last.
        fleetFlowAdapter.setNewData(rankDtoBeans);
        if (rankDtoBeans.size() == 0) {
            empty_container_lin.setVisibility(View.VISIBLE);
        } else {
            empty_container_lin.setVisibility(View.GONE);
        }
    }


    List<Fragment> fragments = new ArrayList<>();

    /**
     * Creates a FleetFragment from the bean's fields, turning queryConfigId and period into
     * strings. Its onload callback captures this platform's id, so each tab requests ranks for its
     * own platform. Calls add fragments in tab order.
     */
    private void showFragment(PlatFromBean platFromBean) {
        FleetFragment fleetFragment = FleetFragment.getInstance(editDriverBean.name,
                platFromBean.netcarPlatformId, editDriverBean.typeEnum, editDriverBean.queryConfigId + "", editDriverBean.period + "", editDriverBean.periodCount, editDriverBean.field);
        fleetFragment.setOnLoadLisnter(new FleetFragment.OnLoadLisnter() {
            @Override
            public void onload(String date) {
                loadData(date, platFromBean.netcarPlatformId);
            }
        });
        fragments.add(fleetFragment);
    }
}
