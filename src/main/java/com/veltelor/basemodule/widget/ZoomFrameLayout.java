package com.veltelor.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FrameLayout with a press zoom: while a finger is down it shrinks slightly, and it grows back to
 * full size when the finger lifts. Touches still reach the children unchanged.
 */
public class ZoomFrameLayout extends FrameLayout {

    private static final float PRESSED_SCALE = 0.97f;
    private static final long ZOOM_DURATION = 150;

    public ZoomFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZoomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                zoomTo(PRESSED_SCALE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zoomTo(1f);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void zoomTo(float scale) {
        animate().cancel();
        animate().scaleX(scale).scaleY(scale).setDuration(ZOOM_DURATION).start();
    }
}
