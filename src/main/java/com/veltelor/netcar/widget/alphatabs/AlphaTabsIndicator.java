/*
 * Lays its child tabs out in a row and turns each child's click into setTabCurrentItem with that
 * child's index. The starting tab is marked selected once inflation ends. The listener hears of
 * every selection, including a tap on the tab that is already current.
 */
package com.veltelor.netcar.widget.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom tab bar; its AlphaTabView children come from the layout.
 */
public class AlphaTabsIndicator extends LinearLayout {
    private OnTabChangedListener listener;
    private int mCurrentItem;

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Copied into a final local so each lambda keeps its own index.
            final int index = i;
            getChildAt(i).setOnClickListener(v -> setTabCurrentItem(index));
        }
        // mCurrentItem is still at its initial 0 here, so the first child starts selected. The
        // layout must supply at least one child, and every child must be an AlphaTabView.
        getTabView(mCurrentItem).setSelected(true);
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    public AlphaTabView getTabView(int index) {
        return (AlphaTabView) getChildAt(index);
    }

    /**
     * Selects the tab and tells the listener; the listener still sees the previous current item.
     */
    public void setTabCurrentItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
        mCurrentItem = index;
    }

    public int getmCurrentItem() {
        return mCurrentItem;
    }
}
