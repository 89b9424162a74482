/*
 * Shows a centered dialog that cannot be cancelled. It displays the tip text passed under the
 * "data" argument, and only the OK button closes it.
 */
package com.veltelor.homepage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.homepage.R;

public class ReWardDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_tips;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.dialog_reward, container, false);
        // The dialog must already exist when onCreateView runs, because its gravity and cancel
        // rules are set here.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        // With outside touches and back presses both disabled, dialog_ok is the only way out.
        getDialog().setCancelable(false);
        tv_tips = v.findViewById(R.id.tv_tips);
        v.findViewById(R.id.dialog_ok).setOnClickListener(this);
        String data = getArguments().getString("data");
        tv_tips.setText(data);

        return v;
    }

    /**
     * Does nothing until the view exists, so tips set before onCreateView are dropped.
     */
    public void setTips(String tips) {
        if (tv_tips == null) return;
        tv_tips.setText(tips);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_ok) {
            dismiss();
        }
    }
}
