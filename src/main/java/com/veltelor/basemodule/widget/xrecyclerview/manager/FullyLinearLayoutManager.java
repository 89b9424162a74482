/*
 * Sizes a RecyclerView to fit all of its items instead of its viewport. onMeasure calls
 * measureScrapChild for every adapter position. That method writes the child's size plus margins
 * into the shared mMeasuredDimension array, and onMeasure reads it straight back. The sizes are
 * summed along the orientation axis, and the cross-axis size comes from the first item. A parent
 * spec with EXACTLY mode replaces the computed value on that axis.
 */
package com.veltelor.basemodule.widget.xrecyclerview.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelor.framework.utils.LogUtil;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "FullyLinearLayoutManager";

    /**
     * Reused two-slot output buffer: index 0 holds width and index 1 holds height, both including
     * margins. If measuring a position fails or yields no view, the slots keep the previous
     * position's values, and onMeasure adds those again.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        LogUtil.i(TAG, "onMeasure called. "
                + "\nwidthMode " + widthMode
                + " \nheightMode " + heightMode
                + " \nwidthSize " + widthSize
                + " \nheightSize " + heightSize
                + " \ngetItemCount() " + getItemCount());

        int width = 0;
        int height = 0;
        // Each pass binds and measures every item, so the cost grows with the item count. For
        // example, a vertical list whose items are 40, 60 and 50 tall with margins gets height 150
        // and the width of item 0.
        for (int position = 0; position < getItemCount(); position++) {
            measureScrapChild(recycler, position,
                    View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                // The cross-axis size is set only at position 0, so later items do not change it.
                if (position == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (position == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // Only an exact spec overrides the size summed up from the children
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        // With no items the loop never runs, and each dimension is 0 unless its spec is EXACTLY.
        setMeasuredDimension(width, height);
    }

    /**
     * Gets a bound view for the position from the recycler. It derives child specs from the given
     * specs, the manager's padding on that axis and the child's layout params. It then measures
     * the view and records its size plus margins in dimension.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler,
                                   int position,
                                   int widthSpec,
                                   int heightSpec,
                                   int[] dimension) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), params.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        params.height);
                view.measure(childWidthSpec, childHeightSpec);
                dimension[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                dimension[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                // Hands the view back to the recycler pool so the real layout pass can reuse it
                // rather than create another.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
