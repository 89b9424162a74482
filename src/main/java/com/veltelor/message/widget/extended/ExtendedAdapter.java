/*
 * Pages a fixed list of ExtendedImageView objects in a ViewPager, and uses each view itself as the
 * key that identifies its page.
 */
package com.veltelor.message.widget.extended;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExtendedAdapter extends PagerAdapter {
    private List<ExtendedImageView> mData;

    public ExtendedAdapter(List<ExtendedImageView> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity comparison is enough to match a
        // page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view from the container; it stays in mData and is added again by
        // instantiateItem when the page comes back.
        container.removeView(mData.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ExtendedImageView imageView = mData.get(position);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }
}
