/*
 * Centered message dialog that shows the text passed as argument "data" and closes when its single
 * OK button is tapped. Back-key and outside-touch cancelling are switched off on the dialog, so
 * the OK button is the way out.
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

public class ReplyCityDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tv_tips;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_ok, container, false);

        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // A missing "data" value leaves the text empty, since TextView shows null as empty text.
        String tips=getArguments().getString("data");
       tv_tips=rootView.findViewById(R.id.tv_tips);
       tv_tips.setText(tips);
       rootView.findViewById(R.id.dialog_ok).setOnClickListener(this);
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R2.id.dialog_ok)
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.dialog_ok){
            dismiss();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
