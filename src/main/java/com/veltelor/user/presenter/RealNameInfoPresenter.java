/*
 * Loads the real-name verification record and the user's base info as two separate requests, each
 * registering its Disposable through addDisposable. Neither callback touches a dialog, and both
 * results reach the view without a null check.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.RealNameInfoContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   :实名认证
 * </pre>
 */

public class RealNameInfoPresenter extends RealNameInfoContract.Presenter {

    @Override
    public void autonymAuthApi() {
        UserSubscribe.getAutonymAuthApi(new RxSubscribe<RealNameInfoBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(RealNameInfoBean infoBean, String msg) {
                // The record is passed straight through, so a null body reaches
                // autonymAuthApiSuccess unchanged.
                view.autonymAuthApiSuccess(infoBean);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Failure of the record request goes to the view alone; Response.doResponse is not
                // called here, unlike in myBaseInfoApi.
                view.autonymAuthApiFailure(e, msg);
            }
        });
    }

    @Override
    public void myBaseInfoApi() {

        UserSubscribe.getMyBaseInfoApi(new RxSubscribe<UserInfoBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(UserInfoBean infoBean, String msg) {

                view.myBaseInfoApiSuccess(infoBean);

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Failure of the base info request goes only to Response.doResponse, and the view
                // gets no callback.
                Response.doResponse(context, msg);
            }
        });
    }

}
