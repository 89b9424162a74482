/*
 * Shows a progress dialog that is built once and reused. The first call inflates the layout and
 * creates the dialog, later calls only show it again if it is hidden, and hideProgressDialog
 * dismisses it when it is visible.
 */
package com.veltelor.basemodule.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelor.basemodule.R;

/**
 * 显示进度框
 */
@SuppressLint("InflateParams")
public class LoadingDialog {
    private Context context;
    private Dialog progressDialog;
    private View view;

    public LoadingDialog(Context context) {
        this.context = context;

    }

    public void showProgressDialog(boolean isCancel, String msgStr) {
        // The message is applied only when the view is first inflated, so msgStr on later calls is
        // ignored; an empty or null message keeps the layout's own text.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.view_dialog_loading, null);
            TextView msg_txt = view.findViewById(R.id.msg_txt);
            if (!TextUtils.isEmpty(msgStr)) {
                msg_txt.setText(msgStr);
            }

        }
        if (null == progressDialog) {
            progressDialog = new Dialog(context, R.style.loadingStyle);
            progressDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Whether the dialog can be cancelled is fixed by the isCancel value of the first
            // call.
            progressDialog.setCancelable(isCancel);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    public void hideProgressDialog() {
        if (null != progressDialog) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
