/*
 * Serves ViewPager pages from a fragment list held by reference, so later changes to that list
 * show up in getCount and getItem. A null list counts as zero pages.
 */
package com.veltelor.leaderboard.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments (leaderboard tabs). It keeps the caller's list.
 */
public class CommonViewPageAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public CommonViewPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
