package com.veltelor.basemodule.widget.xrecyclerview.callback;

/**
 * Tap on the empty / error view of an XRecyclerView (usually: load again).
 */
public interface OnEmptyItemClickListener {
    void onEmptyItemClickListener();
}
