/*
 * Builds the all-tasks screen: one DailyListFragment per title, created with its array index as
 * the type. The pages sit in a ViewPager2, and its tabs take their text from the same TITLES
 * array. Pages and tabs therefore match only while TITLES and fragments keep the same order and
 * length, and that length sets how many pages exist.
 */
package com.veltelor.homepage.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.adapter.ViewPager2FragmentStateAdapter;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.homepage.R;
import com.veltelor.homepage.fragment.DailyListFragment;

import java.util.ArrayList;

/**
 * 全部任务：每个分类一页 DailyListFragment，分类值即 allTask 接口的 type
 * （0 全部，1 进行中，2 可领取，3 已领取，4 已失效）。
 */
@Route(path = "/homepage/DailyAllTaskActivity")
public class DailyAllTaskActivity extends BaseActivity {

    private static final String[] TITLES = {"全部", "进行中", "可领取", "已领取", "已失效"};

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenterInstance() {
        // The screen has no presenter of its own.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_all_task);
        titleBuilder.setTitle("全部任务").getDefault();

        TabLayout tabLayout = findViewById(R.id.daily_all_tab);
        ViewPager2 viewPager2 = findViewById(R.id.daily_all_viewpager);
        // The loop index is also the task type passed to each fragment, so reordering TITLES
        // changes which type each tab loads.
        for (int type = 0; type < TITLES.length; type++) {
            fragments.add(DailyListFragment.newInstance(type));
        }
        viewPager2.setAdapter(new ViewPager2FragmentStateAdapter(this, fragments));
        // attach must come after setAdapter, because TabLayoutMediator needs the pager's adapter
        // when it is attached and reads tab positions from it.
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position is always a valid index here, as the adapter holds exactly
                // TITLES.length fragments.
                tab.setText(TITLES[position]);
            }
        }).attach();
    }
}
