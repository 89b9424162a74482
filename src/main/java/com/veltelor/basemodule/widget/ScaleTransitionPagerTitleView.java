/*
 * The indicator calls onSelected and onDeselected for settled states, and onEnter and onLeave with
 * a fraction from 0 to 1 while a swipe is in progress. Each maps that fraction linearly onto scale
 * and colour. Colour is blended per ARGB channel between mNormalColor and mSelectedColor, fields
 * of the parent title view.
 */
package com.veltelor.basemodule.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title that is full size when selected and shrinks to 0.75 when not, blending its colour
 * between the normal and selected colour as the pager moves.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(mMinScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example: enterPercent 0.4 gives 0.75 + 0.25 * 0.4 = 0.85.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0.4 gives 1 + (0.75 - 1) * 0.4 = 0.9.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    private static int blend(int from, int to, float fraction) {
        // Alpha uses an unsigned shift so a set top bit adds no sign; each channel moves from its
        // from value toward its to value and truncates, e.g. 0x00 to 0xFF at 0.5 gives 127.
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
