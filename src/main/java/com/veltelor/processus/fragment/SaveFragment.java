/*
 * Confirmation dialog with a confirm button and a cancel button. Both close the dialog and finish
 * the hosting activity; only confirm first notifies the OnItemCityClickListener.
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

public class SaveFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Optional; if it is null, confirm skips the notification but still closes everything.
     */
    OnItemCityClickListener onItemCityClickListener;

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_save, container, false);
        view.findViewById(R.id.dialog_cancel_txt).setOnClickListener(this);
        view.findViewById(R.id.dialog_sure_txt).setOnClickListener(this);
        return view;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_sure_txt) {
           //确定
            if (onItemCityClickListener != null) {
                // The listener runs before the dialog is dismissed and the activity finished, so
                // the activity is still alive when it runs.
                onItemCityClickListener.onClick();
            }
            dismiss();
            getActivity().finish();
        } else if (view.getId() == R.id.dialog_cancel_txt) {
            /**
             * 取消
             */
            dismiss();
            // Cancel also finishes the activity, so the host screen closes whichever button is
            // pressed.
            getActivity().finish();
        }

    }


    public interface OnItemCityClickListener {
        void onClick();
    }
}
