package com.veltelor.basemodule.widget.xrecyclerview.callback;

/**
 * Pull-down refresh (onRefresh) and pull-up / end-of-list load of the next page (onLoad) of an
 * XRecyclerView.
 */
public interface OnRefreshListener {
    void onRefresh();

    void onLoad();
}
