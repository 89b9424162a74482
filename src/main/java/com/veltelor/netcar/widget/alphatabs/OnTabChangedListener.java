/*
 * Callback that receives the index of each tab the bar selects.
 */
package com.veltelor.netcar.widget.alphatabs;

public interface OnTabChangedListener {
    void onTabSelected(int tabNum);
}
