/*
 * Shows a confirm/cancel dialog from fragment_join and reports confirmation through an optional
 * callback. Both buttons dismiss the dialog, but only confirm calls the listener, and it does so
 * before dismissing.
 */
package com.veltelor.processus.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.processus.R;

public class JoinFragment extends BaseDialogFragment implements View.OnClickListener {

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    /**
     * The listener is optional; when it is unset, confirming just closes the dialog.
     */
    OnItemCityClickListener onItemCityClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_join, container, false);
        rootView.findViewById(R.id.dialog_cancel_txt).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_sure_txt).setOnClickListener(this);
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Adds nothing to the base dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure_txt) {
            if (onItemCityClickListener != null) {
                onItemCityClickListener.onClick();
            }
            dismiss();
        } else if (v.getId() == R.id.dialog_cancel_txt) {
            dismiss();
        }
    }

    /**
     * The callback for the confirm button carries no data.
     */
    public interface OnItemCityClickListener {
        void onClick();
    }
}
