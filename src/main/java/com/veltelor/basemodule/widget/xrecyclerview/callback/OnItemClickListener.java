package com.veltelor.basemodule.widget.xrecyclerview.callback;

/**
 * Row click of a list, with the row's position in the adapter's data.
 */
public interface OnItemClickListener {
    void setOnItemClickListener(int position);
}
