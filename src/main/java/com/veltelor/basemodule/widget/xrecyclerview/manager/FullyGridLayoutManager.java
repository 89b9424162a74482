package com.veltelor.basemodule.widget.xrecyclerview.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid twin of FullyLinearLayoutManager: sizes the RecyclerView from all of its items rather than
 * only the visible ones, so it can sit inside another scrolling view. Along the orientation the
 * size is the sum of the rows, each as large as the row's first item; across it, the first row's
 * items side by side.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer refilled for each child: [0] is the width and [1] the height, both including
     * margins.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = state.getItemCount();
        int span = getSpanCount();
        for (int position = 0; position < count; position++) {
            measureScrapChild(recycler, position,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);
            if (getOrientation() == HORIZONTAL) {
                if (position % span == 0) {
                    width = width + mMeasuredDimension[0];
                }
                if (position < span) {
                    height = height + mMeasuredDimension[1];
                }
            } else {
                if (position % span == 0) {
                    height = height + mMeasuredDimension[1];
                }
                if (position < span) {
                    width = width + mMeasuredDimension[0];
                }
            }
        }

        // Only an exact spec overrides the size summed up from the children.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Measures the item at position under this manager's padding and writes its size plus margins
     * into dimension; on failure dimension keeps the previous values.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] dimension) {
        try {
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), params.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), params.height);
            view.measure(childWidthSpec, childHeightSpec);
            dimension[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            dimension[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
            recycler.recycleView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
