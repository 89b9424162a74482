package com.veltelor.basemodule.widget.xrecyclerview.refresh;

/**
 * Gestures a SwipeRefreshLayout answers: pull down at the top (refresh), pull up at the bottom
 * (load more), or both.
 */
public enum SwipeRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
