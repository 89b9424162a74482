/*
 * Handles the phone-number change screens: requesting a verification code, verifying a phone with
 * its code, a check step whose success calls onNextMobile, and the final submit. Each method
 * validates first, showing a string-resource toast and returning without a request when the phone
 * is empty or not exactly 11 characters. Where a code is needed, an empty code is rejected the
 * same way. Valid input shows a blocking dialog, calls one UserSubscribe endpoint and hides the
 * dialog in both callbacks. Every failure goes to Response.doResponse, while each success reaches
 * its own view method.
 */
package com.veltelor.user.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.R;
import com.veltelor.user.contract.UpdateContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

public class UpdateIphonePresenter extends UpdateContract.Presenter {
    @Override
    public void phoneVerificationCodeApi(String telPhone) {
        if (TextUtils.isEmpty(telPhone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        // Together the two comparisons accept only length 11, so a 10-character or 12-character
        // string fails. length() counts characters, not digits, so any 11 characters pass, letters
        // included.
        if (telPhone.length() < 11 || telPhone.length() > 11) {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        // The dialog is shown only after validation passes, so an early return never leaves a
        // dialog open.
        view.showIrreversibleDialog();
        UserSubscribe.getPhoneVerificationCodeApi(telPhone, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String n) {
                view.hideDialog();
                view.phoneVerificationCodeApi();
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }

    @Override
    public void getverifyPhone(String phone, String code) {
        // These are the same three checks as in updateNext and updateSubmit, in the same order.
        // The first failing check picks the toast, so an empty phone with an empty code reports
        // only the phone.
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        if (phone.length() < 11 || phone.length() > 11) {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.toast_code_empty_txt));
            return;
        }
        // getverifyPhone, updateNext and updateSubmit all build this same two-key map with "phone"
        // and "code" and send it to different endpoints.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("code", code);
        view.showIrreversibleDialog();
        UserSubscribe.getverifyPhone(map, new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String result, String n) {
                view.hideDialog();
                // Unlike the other two code-based calls, this success hands the server's String
                // result to the view.
                view.verifyPhoneSucess(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }

    @Override
    public void updateNext(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        if (phone.length() < 11 || phone.length() > 11) {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.toast_code_empty_txt));
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("code", code);
        view.showIrreversibleDialog();
        // The Object result is ignored on success; only onNextMobile is called.
        UserSubscribe.getCheckPhone(map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String n) {
                view.hideDialog();
                view.onNextMobile();
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }

    @Override
    public void updateSubmit(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        // The length check repeats here so a submit cannot bypass it even if updateNext was never
        // called.
        if (phone.length() < 11 || phone.length() > 11) {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.toast_code_empty_txt));
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("code", code);
        view.showIrreversibleDialog();
        // Sends the same phone and code map shape as updateNext; success signs the user out
        // through onScuessMobile.
        UserSubscribe.getUpdatePhone(map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String n) {
                view.hideDialog();
                view.onScuessMobile();
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }
}
