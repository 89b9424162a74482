/*
 * Shows a bottom-anchored, full-width dialog that offers to call or copy a phone number, or to
 * cancel. The number is read in onCreateView from the arguments under the key "data", so the
 * fragment must be created with an arguments Bundle, and both the label and the click actions use
 * that stored value. Calling first asks for the CALL_PHONE permission through AndPermissionUtil
 * and places the call only when it is granted.
 */
package com.veltelor.basemodule.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.R;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.utils.permission.AndPermissionUtil;
import com.veltelor.basemodule.utils.permission.OnAndPermissionListener;

/**
 电话、复制
 **/
public class DialogCallFragment extends BaseDialogFragment implements View.OnClickListener {

    private String telPhone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.view_dialog_call, container, false);
        view.findViewById(R.id.layout_cancel).setOnClickListener(this);
        view.findViewById(R.id.layout_call).setOnClickListener(this);
        view.findViewById(R.id.layout_copy).setOnClickListener(this);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // Must run before any click can arrive; onClick reads telPhone for both copy and call.
        telPhone = getArguments().getString("data");
        ((TextView) view.findViewById(R.id.tv_tel_iphone)).setText("呼叫 " + telPhone);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置fragment高度、宽度
        DisplayMetrics dm = new DisplayMetrics();
        // The width is set in onStart, where the dialog window already exists, to the full screen
        // width in pixels, and the height follows the content.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_cancel) {
            dismiss();
        } else if (view.getId() == R.id.layout_copy) {
            // The dialog stays open after copying; only cancel, the back key or a touch outside
            // closes it.
            Util.getCopy(telPhone);
        } else if (view.getId() == R.id.layout_call) {
            new AndPermissionUtil(getContext()).checkPermissionCall(new String[]{Manifest.permission.CALL_PHONE}, new OnAndPermissionListener() {
                @Override
                public void onAndPermissionListener(boolean isPermission) {
                    // A denied request does nothing further. ACTION_CALL dials straight away,
                    // which is why the permission check comes first.
                    if (isPermission) {
                        //  如果为true   表示权限同意了
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telPhone));
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
