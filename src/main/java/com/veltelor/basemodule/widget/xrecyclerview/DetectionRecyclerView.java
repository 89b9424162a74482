/*
 * Shows either the list or a separate empty view, depending on whether the adapter reports zero
 * items. The visibility check runs when an empty view is set, when an adapter is set, and whenever
 * the adapter reports a full change, an insertion or a removal through the shared observer.
 * Nothing is toggled until both an empty view and an adapter are present.
 */
package com.veltelor.basemodule.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DetectionRecyclerView extends RecyclerView {

    private View mEmptyView;// 空布局
    /**
     * One observer instance is reused for every adapter. setAdapter unregisters it from the
     * previous adapter first, so only the current adapter drives the visibility check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public DetectionRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DetectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 设置空view
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * With 0 items the empty view becomes VISIBLE and the list GONE. With 3 items it is the
     * reverse. If either the empty view or the adapter is null, both visibilities are left as they
     * were.
     */
    private void checkIfEmpty() {
        if (mEmptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    // 每次设置adapter时要让observer绑定adapter，并自动更新一下空布局
    @Override
    public void setAdapter(Adapter adapter) {

        // The observer is detached before the swap so that later changes in the old adapter no
        // longer flip visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // When the new adapter is null, this check returns without changing anything, so the last
        // visibility state stays.
        checkIfEmpty();
    }
}
