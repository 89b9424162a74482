/*
 * Adds no behaviour of its own; each argument goes unchanged to AppDialog.getDialogShowAndCancel.
 */
package com.veltelor.basemodule.widget.dialog;

import android.content.Context;

import com.veltelor.basemodule.widget.dialog.callback.OnAndListener;

/**
 * The permission dialog: AppDialog's two-button form.
 */
public class AndDialog {

    public static void getDialogAndShow(Context context, String title, String content, String sure, String cancel, OnAndListener listener) {
        AppDialog.getDialogShowAndCancel(context, title, content, sure, cancel, listener);
    }
}
