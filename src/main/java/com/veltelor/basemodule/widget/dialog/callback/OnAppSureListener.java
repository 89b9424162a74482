/*
 * Callback for a dialog with only a confirm button.
 */
package com.veltelor.basemodule.widget.dialog.callback;

public interface OnAppSureListener {
    void onDialogSure();
}
