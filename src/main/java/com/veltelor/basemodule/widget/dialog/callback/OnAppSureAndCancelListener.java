/*
 * Callback for a two-button dialog: one method for the sure button, one for cancel.
 */
package com.veltelor.basemodule.widget.dialog.callback;

public interface OnAppSureAndCancelListener {
    void onDialogSure();

    void onDialogCancel();
}
