/*
 * Callback that receives the checked 11-character text entered in CarSelectedDialog.
 */
package com.veltelor.motorcade.widget.dialog;

public interface OnCarSelectedListener {
    void onCarSelectedListener(String loadNum);
}
