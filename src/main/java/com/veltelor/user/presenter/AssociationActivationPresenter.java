/*
 * Checks phone and code input for association activation, then sends the verification code and
 * activation requests through UserSubscribe. Both methods check their input in a fixed order, show
 * a toast and stop at the first failure, and only then show the blocking dialog. Each request
 * hides that dialog on success and on failure; success calls back the view, while failure goes to
 * Response.doResponse with the server message.
 */
package com.veltelor.user.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.R;
import com.veltelor.user.contract.AssociationActivationContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * @description :协会的激活
 */
public class AssociationActivationPresenter extends AssociationActivationContract.Presenter {
    @Override
    public void phoneVerificationCodeApi(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        // Only a length of exactly 11 passes; a 10- or 12-character string gets the error toast,
        // and the characters themselves are not checked.
        if (phone.length() >= 11 && phone.length() <= 11) {
        } else {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        // The dialog is shown only after the checks pass, so a rejected input never leaves it
        // open.
        view.showIrreversibleDialog();
        UserSubscribe.getPhoneVerificationCodeApi(phone, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                // Registering the disposable lets the presenter base cancel the request.
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String message) {
                view.hideDialog();
                view.phoneVerificationCodeApi();
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                Response.doResponse(context, message);
            }
        });
    }

    @Override
    public void activeApi(String inviteId, String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        if (phone.length() >= 11 && phone.length() <= 11) {
        } else {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        // The code is checked only for being empty, after the phone checks.
        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.toast_code_empty_txt));
            return;
        }
        view.showIrreversibleDialog();
        ArrayMap<String, Object> _Map = new ArrayMap<>();
        // inviteId is sent as platformDriveId without any check.
        _Map.put("platformDriveId", inviteId);
        _Map.put("phone", phone);
        _Map.put("code", code);
        UserSubscribe.getActiveApi(_Map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String message) {
                view.hideDialog();
                view.activeApi();
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                Response.doResponse(context, message);
            }
        });
    }
}
