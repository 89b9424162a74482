/*
 * Shows an agreement dialog whose body comes from the "data" argument and reports acceptance
 * through a listener the host sets. onCreateView inflates the layout, fills the body and routes
 * both buttons to onClick. The confirm button only calls the listener, so closing the dialog after
 * acceptance is left to that listener, while the cancel button dismisses directly.
 */
package com.veltelor.processus.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.processus.R;

/**
 * The publishing agreement: shows the text of the "data" argument (plain text or HTML) and must be
 * accepted before a first post. Accepting calls the submit listener, which dismisses the dialog
 * and reports the acceptance; cancelling only closes it.
 */
public class PushAgreementDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnSubmitLisenter onSubmitLisenter;

    public void setOnSubmitLisenter(OnSubmitLisenter onSubmitLisenter) {
        this.onSubmitLisenter = onSubmitLisenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_push_agreement, container, false);
        TextView contentTxt = rootView.findViewById(R.id.push_agreement_content_txt);
        // Missing arguments or a missing key both give null, which the isEmpty check below treats
        // like empty text, leaving the body as the layout defines it.
        String data = getArguments() == null ? null : getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            // Any "<" in the text switches to HTML parsing; text without one is shown verbatim.
            contentTxt.setText(data.contains("<") ? Html.fromHtml(data) : data);
        }
        rootView.findViewById(R.id.dialog_cancel_txt).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_sure_txt).setOnClickListener(this);
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure_txt) {
            // With no listener set, confirming does nothing and the dialog stays open.
            if (onSubmitLisenter != null) {
                onSubmitLisenter.onClick();
            }
        } else if (v.getId() == R.id.dialog_cancel_txt) {
            dismiss();
        }
    }

    public interface OnSubmitLisenter {
        void onClick();
    }
}
