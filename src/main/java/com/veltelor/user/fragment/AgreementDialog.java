/*
 * Shows a modal dialog that loads the page named by the "webUrl" argument into a web view and
 * makes the user wait before agreeing. The agree button starts disabled. A TimerUtil set to five
 * seconds drives it: its start callback writes the count it is given into the button label, and
 * its stop callback restores the plain label and enables the button. Either button dismisses the
 * dialog first and then notifies the listener if one was set.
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

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.framework.utils.TimerUtil;
import com.veltelor.user.R;

public class AgreementDialog extends BaseDialogFragment {
	private TextView dialog_sure_txt;
	private TextView dialog_cancel_txt;
	private OnClickDialogListener onClickDialogListener;
	private TimerUtil mTimerUtil;

	public void setOnClickDialogListener(OnClickDialogListener onClickDialogListener) {
		this.onClickDialogListener = onClickDialogListener;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.dialog_agreement, container, false);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		// Neither an outside touch nor the back key closes the dialog, so the user has to pick one
		// of the two buttons.
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setCancelable(false);
		XWebView webView = rootView.findViewById(R.id.webview);
		dialog_sure_txt = rootView.findViewById(R.id.dialog_sure_txt);
		dialog_cancel_txt = rootView.findViewById(R.id.dialog_cancel_txt);
		// getArguments() must contain a "webUrl" string; if the dialog was created without
		// arguments, this call throws.
		webView.loadUrl(getArguments().getString("webUrl"));
		mTimerUtil = new TimerUtil();
		mTimerUtil.setTimeSeconds(5);
		// Stays disabled until the timer's stop callback runs, so agreeing is impossible during
		// the countdown.
		dialog_sure_txt.setEnabled(false);
		dialog_sure_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the listener is notified; with no listener set, a
				// tap only closes the dialog.
				dismiss();
				if (onClickDialogListener != null) {
					onClickDialogListener.OnSureClick();
				}
			}
		});
		dialog_cancel_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onClickDialogListener != null) {
					onClickDialogListener.OnCancelClick();
				}
			}
		});
		mTimerUtil.setTimerCallBack(new TimerUtil.TimerCallBack() {
			@Override
			public void onTimerStartCallBack(int restTimer) {
				dialog_sure_txt.setText("(" + restTimer + ")" + "同意");
			}

			@Override
			public void onTimerStopCallBack() {
				dialog_sure_txt.setText("同意");
				dialog_sure_txt.setEnabled(true);
			}
		});
		mTimerUtil.startTimer();
		return rootView;
	}

	/**
	 * Receives the result of the two buttons; each method runs after dismiss() has been called.
	 */
	public interface OnClickDialogListener {
		public void OnSureClick();

		public void OnCancelClick();

	}

	/**
	 * Adds nothing to the base dialog; gravity and cancel rules are applied afterwards in
	 * onCreateView.
	 */
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

		return super.onCreateDialog(savedInstanceState);
	}

}
