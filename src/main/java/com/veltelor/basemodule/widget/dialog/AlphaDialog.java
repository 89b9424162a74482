/*
 * Shows and hides one cancelable dialog that uses the alpha style and a wrapped-content layout.
 * The same Dialog instance is reused across calls, so show and hide can be called repeatedly and
 * in any order.
 */
package com.veltelor.basemodule.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veltelor.basemodule.R;

@SuppressLint("InflateParams")
public class AlphaDialog {
    private Context context;
    private Dialog alphaDialog;

    public AlphaDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog on the first call only; later calls just show it again if it is not
     * already visible.
     */
    public void showAlphaDialog() {
        if (null == alphaDialog) {
            alphaDialog = new Dialog(context, R.style.alphaStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_alpha, null);
            alphaDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            alphaDialog.setCancelable(true);
        }
        if (!alphaDialog.isShowing()) {
            alphaDialog.show();
        }
    }


    public void hideAlphaDialog() {
        if (null != alphaDialog) {
            if (alphaDialog.isShowing()) {
                alphaDialog.dismiss();
            }
        }
    }
}
