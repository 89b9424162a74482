/*
 * Centered, non-cancelable message dialog whose text comes from setTips rather than from the
 * arguments, closed by its single OK button. The tips field covers both moments the text can
 * arrive: setTips stores it, and onCreateView applies it once tv_tips exists. As a result, setTips
 * can be called before or after the dialog is shown.
 */
package com.veltelor.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.user.R;
import com.veltelor.user.R2;

public class ReplyMsgDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tv_tips;
    private String tips;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_ok, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        tv_tips = rootView.findViewById(R.id.tv_tips);
        // With no text supplied yet, tv_tips keeps whatever the layout gives it.
        if (tips != null) {
            tv_tips.setText(tips);
        }
        rootView.findViewById(R.id.dialog_ok).setOnClickListener(this);
        return rootView;
    }

    /**
     *  这里设置回复的消息
     * @param msg 回复的消息内容
     * */
    public void setTips(String msg) {
        // A call made before onCreateView is kept and shown once the view exists.
        tips = msg;
        if (tv_tips == null) {
            return;
        }
        tv_tips.setText(msg);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R2.id.dialog_ok)
    @Override
    public void onClick(View view) {
        // Reached from the direct listener and from the @OnClick binding; both paths only dismiss.
        if (view.getId() == R.id.dialog_ok) {
            dismiss();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
