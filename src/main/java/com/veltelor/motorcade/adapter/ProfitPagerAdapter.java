package com.veltelor.motorcade.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the flow screen, one per platform. It keeps the caller's list, so pages added to it
 * show after notifyDataSetChanged. Tab titles come from the indicator, not from here.
 */
public class ProfitPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public ProfitPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
