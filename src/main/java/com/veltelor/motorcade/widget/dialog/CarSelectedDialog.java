/*
 * Shows a modal dialog with a text field and a button, animating its content in on show and out on
 * dismiss, and checks the entry when the button is clicked. The entry must be non-empty and
 * exactly 11 characters long; otherwise a short toast explains the problem and the dialog stays
 * open. A valid entry is passed to the OnCarSelectedListener, if one is given, and then the dialog
 * is dismissed.
 */
package com.veltelor.motorcade.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veltelor.basemodule.widget.dialog.AnimationLoader;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.motorcade.R;

@SuppressLint("InflateParams")
public class CarSelectedDialog {


    private static AnimationSet mAnimIn;
    private static AnimationSet mAnimOut;


    /**
     * Each call reloads the two shared static animation fields, and the show and dismiss lambdas
     * read those fields only when they run, so they use whatever the most recent call stored.
     */
    public static void getDialogShow(Context context, final OnCarSelectedListener listener) {
        mAnimIn = AnimationLoader.getInAnimation(context);
        mAnimOut = AnimationLoader.getOutAnimation(context);

        final Dialog mDialog = new Dialog(context, R.style.appDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_car_selected, null);

        LinearLayout mLinearLayout = (LinearLayout) contentView.findViewById(R.id.dialog_container_lin);
        mDialog.setContentView(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setOnShowListener(dialog -> contentView.startAnimation(mAnimIn));
        mDialog.setOnDismissListener(dialog -> contentView.startAnimation(mAnimOut));


        mDialog.show();


        final EditText mSelectedEdit = (EditText) mDialog.findViewById(R.id.car_selected_edit);
        Button mSelectedBtn = (Button) mDialog.findViewById(R.id.car_selected_btn);


        mSelectedBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mSelectedEdit.getText().toString())) {
                ToastUtil.mackToastSHORT(context.getString(R.string.toast_phone_empty_txt), context);
                return;
            }

            // Together the two comparisons accept only a length of exactly 11, so an entry of 10
            // or 12 characters shows the error toast.
            if (mSelectedEdit.getText().toString().length() < 11 || mSelectedEdit.getText().toString().length() > 11) {
                ToastUtil.mackToastSHORT(context.getString(R.string.toast_phone_err_txt), context);
                return;
            }


            // A null listener is allowed, and the dialog still closes on valid input.
            if (listener != null) {
                listener.onCarSelectedListener(mSelectedEdit.getText().toString());
            }

            mDialog.dismiss();
        });

    }
}
