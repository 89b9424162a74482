/*
 * Wraps a non-cancellable Dialog built from view_dialog_progress; the caller shows it, pushes
 * percentages through setProgress, then hides it. Back press and outside taps cannot close it.
 * hideProgressDialog must therefore be called after success and after failure, or the dialog stays
 * on screen.
 */
package com.veltelor.basemodule.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltelor.basemodule.R;

/**
 * The forced update's download progress in percent; it can't be cancelled.
 */
@SuppressLint("InflateParams")
public class ProgressDialog {
    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView progressTxt;

    public ProgressDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_dialog_progress, null);
        progressBar = view.findViewById(R.id.progress_bar);
        progressTxt = view.findViewById(R.id.progress_txt);
        dialog = new Dialog(activity, R.style.loadingStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    public void showProgressDialog() {
        // Resets to 0 so a reused dialog does not open showing the previous download's value.
        setProgress(0);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideProgressDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // The value is shown as given, e.g. 42 shows "42%".
        progressTxt.setText(progress + "%");
    }
}
