/*
 * Fetches the invite information string for the staff registration code screen and hands it to the
 * view. The callback registers its Disposable, closes the dialog on either outcome and reports
 * failures through inviteInfoApiFailure.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.contract.QRCodeContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   :员工注册邀请码
 * </pre>
 */

public class QRCodePresenter extends QRCodeContract.Presenter {

    @Override
    public void inviteInfoApi() {
        UserSubscribe.getUserInviteApi(new RxSubscribe<String>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String inviteInfo, String msg) {
                view.hideDialog();
                // The string is passed without a null or empty check, so the view may receive
                // either.
                view.inviteInfoApiSuccess(inviteInfo);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                view.inviteInfoApiFailure(e, msg);
            }
        });
    }

}
