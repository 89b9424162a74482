/*
 * Binds a phone number to an invite id through UserSubscribe and passes the server result to the
 * view's inviteInfoApiSuccess. Both outcomes hide the dialog; a failure shows no message and makes
 * no view callback.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.contract.BindAcountContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * @description :绑定手机号
 */
public class BindAcountPresenter extends BindAcountContract.Presenter {
    @Override
    public void bindAccount(String inviteId,String phone) {
        // The callback comes first and inviteId and phone follow it, in that order.
        UserSubscribe.getBindAccount(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object invteRecordBean, String message) {
                view.hideDialog();
                view.inviteInfoApiSuccess(invteRecordBean);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // Failure only closes the dialog, so the user sees no error.
                view.hideDialog();
            }
        },inviteId,phone);
    }



}
