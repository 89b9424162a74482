/*
 * One Runnable, mScrollTask, is the only timer. Every path that (re)starts it first removes
 * pending copies, so at most one is queued, and mAutoScroll decides whether it keeps rescheduling
 * itself. Touch and attach handling act only while mAutoScroll is true, so stopScroll disables the
 * carousel until startScroll.
 */
package com.veltelor.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with an auto-carousel: after {@link #startScroll()} it moves to the next page every
 * {@link #SCROLL_INTERVAL} ms until {@link #stopScroll()}. A finger on the pager pauses the
 * carousel, and lifting it restarts the wait. Leaving the window stops the timer; coming back
 * resumes it if it was running.
 */
public class XViewPager extends ViewPager {

    public static final long SCROLL_INTERVAL = 3000;

    private boolean mAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // Stops a run that was already queued when stopScroll cleared the flag.
            if (!mAutoScroll) {
                return;
            }
            // With zero or one page nothing moves, but the task still reschedules, so pages added
            // later start cycling without another startScroll.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                // From the last page the pager animates back to page 0.
                if (next >= getAdapter().getCount()) {
                    next = 0;
                }
                setCurrentItem(next, true);
            }
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public XViewPager(@NonNull Context context) {
        this(context, null);
    }

    public XViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        mAutoScroll = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_INTERVAL);
    }

    public void stopScroll() {
        mAutoScroll = false;
        removeCallbacks(mScrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoScroll) {
            switch (ev.getActionMasked()) {
                // DOWN only cancels; the timer restarts on UP or CANCEL, so a held finger pauses
                // paging for as long as it stays down.
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(mScrollTask);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    removeCallbacks(mScrollTask);
                    postDelayed(mScrollTask, SCROLL_INTERVAL);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps a queued task from running on a detached view; mAutoScroll stays true so
        // onAttachedToWindow can resume.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
