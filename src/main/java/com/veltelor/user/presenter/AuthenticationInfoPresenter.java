/*
 * Loads the data for the authentication info screen: the submitted authentication record and the
 * user's base info, each through its own UserSubscribe request. The authentication request hides
 * the dialog and reports success or failure to the view. The base info request has no failure
 * callback to the view; its errors go only to Response.doResponse.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.AuthenticationInfoContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * @description :认证信息的显示
 */
public class AuthenticationInfoPresenter extends AuthenticationInfoContract.Presenter {
    @Override
    public void authenticationApi() {
        UserSubscribe.getAuthenticationApi(new RxSubscribe<AuthenticationBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(AuthenticationBean authenticationBean, String message) {
                // The dialog is hidden before the result is passed on, on both paths.
                view.hideDialog();
                view.authenticationApiSuccess(authenticationBean);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                view.authenticationApiFailure(e, message);
            }
        });
    }

    @Override
    public void myBaseInfoApi() {
        UserSubscribe.getMyBaseInfoApi(new RxSubscribe<UserInfoBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String message) {
                // This path never calls hideDialog, so the view must not rely on it to close a
                // loader.
                view.myBaseInfoApiSuccess(userInfoBean);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // The view gets no failure callback here, only the handling in
                // Response.doResponse.
                Response.doResponse(context, message);
            }
        });
    }
}
