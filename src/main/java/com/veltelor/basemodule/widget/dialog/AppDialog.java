/*
 * Builds a new styled tip dialog on each call, with either sure and cancel buttons or a single
 * sure button, fills in the title, content and button texts, and routes button taps to the
 * caller's listener. Both methods load enter and exit animations into shared static fields. The
 * show and dismiss listeners read those fields only when the event fires, so a later call replaces
 * the animations an earlier, still-open dialog will use. An empty title hides the title view, and
 * certain titles left-align the content and swallow every key event.
 */
package com.veltelor.basemodule.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelor.basemodule.R;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureListener;

/**
 * 自定义tip弹框,加了动画效果
 */
@SuppressLint("InflateParams")
public class AppDialog {

    private static AnimationSet mAnimIn;
    private static AnimationSet mAnimOut;


    public static void getDialogShowAndCancel(Context context, String title, String content, String sure, String cancel,
                                               OnAppSureAndCancelListener onAppSureAndCancelListener) {

        mAnimIn = AnimationLoader.getInAnimation(context);
        mAnimOut = AnimationLoader.getOutAnimation(context);

        Dialog dialog = new Dialog(context, R.style.appDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_sure_and_cancel, null);
        LinearLayout linearLayout = view.findViewById(R.id.dialog_container_lin);
        dialog.setContentView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOnShowListener(dialogInterface -> view.startAnimation(mAnimIn));

        dialog.setOnDismissListener(dialogInterface -> view.startAnimation(mAnimOut));

        dialog.show();
        TextView tipTxt = dialog.findViewById(R.id.dialog_tip_txt);
        TextView contentTxt = dialog.findViewById(R.id.dialog_content_txt);
        TextView sureTxt = dialog.findViewById(R.id.dialog_sure_txt);
        TextView cancelTxt = dialog.findViewById(R.id.dialog_cancel_txt);

        // An empty or null title removes the title row from the layout with GONE instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tipTxt.setVisibility(View.GONE);
        }
        tipTxt.setText(title);
        contentTxt.setText(content);
        sureTxt.setText(sure);
        cancelTxt.setText(cancel);
        // When the title contains 发现新版本 or equals 安装应用, the content is left-aligned and the key
        // listener returns true for every key. Back then cannot close the dialog, and only a
        // button tap does.
        if (!TextUtils.isEmpty(title) && (title.contains("发现新版本") || title.equals("安装应用"))) {
            contentTxt.setGravity(Gravity.START);

            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                //返回true表示屏蔽该键事件
                return true;
            });
        }

        // Cancel always dismisses first, then notifies the listener if one was given.
        cancelTxt.setOnClickListener(v -> {
            dialog.dismiss();

            if (onAppSureAndCancelListener != null) {
                onAppSureAndCancelListener.onDialogCancel();
            }
        });


        // Sure notifies first and dismisses afterwards, and only when a listener exists; with a
        // null listener, tapping sure leaves the dialog open.
        sureTxt.setOnClickListener(v -> {
            if (onAppSureAndCancelListener != null) {
                onAppSureAndCancelListener.onDialogSure();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


    }


    public static void getDialogShow(Context context, String title, String content, String sure, OnAppSureListener onAppSureListener) {

        mAnimIn = AnimationLoader.getInAnimation(context);
        mAnimOut = AnimationLoader.getOutAnimation(context);


        Dialog dialog = new Dialog(context, R.style.appDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_sure, null);
        LinearLayout linearLayout = view.findViewById(R.id.dialog_container_lin);

        dialog.setContentView(linearLayout,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOnShowListener(dialogInterface -> view.startAnimation(mAnimIn));

        dialog.setOnDismissListener(dialogInterface -> view.startAnimation(mAnimOut));

        dialog.show();
        TextView tipTxt = dialog.findViewById(R.id.dialog_tip_txt);
        TextView contentTxt = dialog.findViewById(R.id.dialog_content_txt);
        TextView sureTxt = dialog.findViewById(R.id.dialog_sure_txt);
        if (TextUtils.isEmpty(title)) {
            tipTxt.setVisibility(View.GONE);
        }
        tipTxt.setText(title);
        contentTxt.setText(content);
        sureTxt.setText(sure);

        // Unlike the two-button variant, only a title containing 发现新版本 triggers left-aligned
        // content and key blocking here.
        if (!TextUtils.isEmpty(title) && title.contains("发现新版本")) {
            contentTxt.setGravity(Gravity.START);

            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                //返回true表示屏蔽该键事件
                return true;
            });
        }
        // The single button dismisses before notifying, and it dismisses even when no listener was
        // given.
        sureTxt.setOnClickListener(view1 -> {
            dialog.dismiss();

            if (onAppSureListener != null) {
                onAppSureListener.onDialogSure();
            }

        });

    }

}
