package com.veltelor.basemodule.widget.dialog.callback;

/**
 * The permission dialog's buttons; same shape as OnAppSureAndCancelListener.
 */
public interface OnAndListener extends OnAppSureAndCancelListener {
}
