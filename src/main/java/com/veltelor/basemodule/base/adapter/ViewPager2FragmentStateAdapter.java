/*
 * Feeds a ViewPager2 from a caller-supplied list of Fragment instances and returns the stored
 * objects rather than building new ones. change swaps the whole list and redraws. Item ids come
 * from each fragment's hashCode, and containsItem scans the current list for a matching id so the
 * base adapter can tell which saved fragments still belong.
 */
package com.veltelor.basemodule.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2FragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so the count and items always reflect the list's current contents.
     */
    private ArrayList<Fragment> fragments;

    public ViewPager2FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public void change(ArrayList<Fragment> fragments){
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan, costing one hashCode call per fragment on each check.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
