/*
 * A ViewPager that asks an ExtendedImageView child whether it can still scroll before it lets a
 * swipe turn the page; other views get the default check.
 */
package com.veltelor.message.widget.extended;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ExtendedImageView) {
            // The sign is flipped because dx is the finger's movement, which is opposite to the
            // scroll direction the child checks.
            return ((ExtendedImageView) v).canScrollHorizontallyFroyo(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
