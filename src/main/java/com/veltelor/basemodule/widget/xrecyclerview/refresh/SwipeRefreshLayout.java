package com.veltelor.basemodule.widget.xrecyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-down refresh and pull-up load-more layout. Pulling down at the top is the androidx
 * SwipeRefreshLayout gesture and reports onRefresh; pulling up when the list cannot scroll further
 * down, or a scroll that comes to rest at the end of the list, reports onLoad. Each touch gesture
 * reports at most one onLoad. The direction decides which of the two gestures are answered.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private SwipeRefreshLayoutDirection mDirection = SwipeRefreshLayoutDirection.BOTH;
    private OnRefreshListener mListener;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mPulledUp;
    private boolean mLoadArmed;
    private RecyclerView mScrollTarget;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                mPulledUp = true;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                tryLoad();
            }
        }
    };

    public SwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh(SwipeRefreshLayoutDirection.TOP.ordinal());
                }
            }
        });
    }

    public void setDirection(SwipeRefreshLayoutDirection direction) {
        mDirection = direction == null ? SwipeRefreshLayoutDirection.BOTH : direction;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Without the TOP gesture the list is reported as scrollable upwards, so the pull-down never
     * starts.
     */
    @Override
    public boolean canChildScrollUp() {
        if (mDirection == SwipeRefreshLayoutDirection.BOTTOM) {
            return true;
        }
        return super.canChildScrollUp();
    }

    /**
     * The androidx layout asks for a layout while it is being detached. When that happens during a
     * layout pass, the window drops the request and clears it up the parent chain, so content that
     * asked for a layout just before (a list whose data arrived) would never be laid out again.
     * Asking again once attached brings it back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = contentView();
        if (content != null && content.isLayoutRequested()) {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RecyclerView target = findRecyclerView();
        if (target != mScrollTarget) {
            if (mScrollTarget != null) {
                mScrollTarget.removeOnScrollListener(mScrollListener);
            }
            mScrollTarget = target;
            if (target != null) {
                target.addOnScrollListener(mScrollListener);
            }
        }
    }

    private RecyclerView findRecyclerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
        }
        return null;
    }

    private View contentView() {
        if (mScrollTarget != null) {
            return mScrollTarget;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The androidx layout adds its spinner as a plain ImageView child; the content is the other one.
            if (!(child instanceof android.widget.ImageView)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulledUp = false;
                mLoadArmed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY - ev.getY() > mTouchSlop) {
                    mPulledUp = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = super.dispatchTouchEvent(ev);
                if (mScrollTarget == null || mScrollTarget.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    tryLoad();
                }
                return handled;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reports onLoad once per gesture when the user moved towards the end and the list is at its
     * end, the BOTTOM gesture is enabled and no refresh is showing.
     */
    private void tryLoad() {
        if (!mLoadArmed || !mPulledUp || mListener == null || isRefreshing()) {
            return;
        }
        if (mDirection == SwipeRefreshLayoutDirection.TOP) {
            return;
        }
        View content = contentView();
        if (content != null && content.canScrollVertically(1)) {
            return;
        }
        mLoadArmed = false;
        mListener.onLoad(SwipeRefreshLayoutDirection.BOTTOM.ordinal());
    }

    public interface OnRefreshListener {
        void onRefresh(int index);

        void onLoad(int index);
    }
}
