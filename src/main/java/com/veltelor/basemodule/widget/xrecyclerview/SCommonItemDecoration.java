package com.veltelor.basemodule.widget.xrecyclerview;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between the items of a list or grid, chosen per view type. Items whose view type
 * has no props get no spacing.
 * <p>
 * For a vertical list or grid, horizontalSpace is the gap between columns and verticalSpace the
 * gap between rows; hasVerticalEdge adds horizontalSpace at the left and right edges too, and
 * hasHorizontalEdge adds verticalSpace above the first row and below the last row. In a grid the
 * column gaps are shared out so that every column keeps the same width. A horizontal list swaps the
 * roles of rows and columns.
 */
public class SCommonItemDecoration extends RecyclerView.ItemDecoration {

    private final SparseArray<ItemDecorationProps> mPropMap;

    public SCommonItemDecoration(SparseArray<ItemDecorationProps> propMap) {
        mPropMap = propMap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || position == RecyclerView.NO_POSITION || mPropMap == null) {
            return;
        }
        ItemDecorationProps props = mPropMap.get(adapter.getItemViewType(position));
        if (props == null) {
            return;
        }
        int itemCount = adapter.getItemCount();

        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstRow;
        boolean lastRow;
        int orientation = RecyclerView.VERTICAL;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            firstRow = group == 0;
            lastRow = group == lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            orientation = grid.getOrientation();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = staggered.getSpanCount();
            spanIndex = lp.isFullSpan() ? 0 : lp.getSpanIndex();
            spanSize = lp.isFullSpan() ? spanCount : 1;
            // Staggered columns have no fixed rows: the first items of each column start the top
            // row and the last spanCount items are taken as the bottom row.
            firstRow = position < spanCount;
            lastRow = position >= itemCount - spanCount;
            orientation = staggered.getOrientation();
        } else {
            firstRow = position == 0;
            lastRow = position == itemCount - 1;
            if (manager instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) manager).getOrientation();
            }
        }

        // Column gaps: with an edge, spanCount + 1 gaps of horizontalSpace are shared by spanCount
        // columns; without one, spanCount - 1 gaps are.
        int space = props.horizontalSpace;
        int start;
        int end;
        int lastSpan = spanIndex + spanSize;
        if (props.hasVerticalEdge) {
            start = space - spanIndex * space / spanCount;
            end = lastSpan * space / spanCount;
        } else {
            start = spanIndex * space / spanCount;
            end = space - lastSpan * space / spanCount;
        }
        int top = firstRow ? (props.hasHorizontalEdge ? props.verticalSpace : 0) : 0;
        int bottom = lastRow ? (props.hasHorizontalEdge ? props.verticalSpace : 0) : props.verticalSpace;

        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, top, end, bottom);
        } else {
            outRect.set(top, start, bottom, end);
        }
    }

    /**
     * Spacing for one view type.
     */
    public static class ItemDecorationProps {
        public int horizontalSpace;
        public int verticalSpace;
        public boolean hasVerticalEdge;
        public boolean hasHorizontalEdge;

        public ItemDecorationProps(int horizontalSpace, int verticalSpace, boolean hasVerticalEdge, boolean hasHorizontalEdge) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
            this.hasVerticalEdge = hasVerticalEdge;
            this.hasHorizontalEdge = hasHorizontalEdge;
        }
    }
}
