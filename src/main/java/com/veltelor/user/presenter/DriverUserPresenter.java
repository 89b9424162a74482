/*
 * Loads the driver's base info and recent reward for the user page, one UserSubscribe request
 * each. Success results go to the view, myBaseInfoApiSuccess and myReWardSuccess. Both failures
 * call the view's myBaseInfoApiFailure and also pass the message to Response.doResponse. Neither
 * method shows or hides a dialog.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.DriverUserContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * @description :获取用户的基本信息
 */
public class DriverUserPresenter extends DriverUserContract.Presenter {
    @Override
    public void myBaseInfoApi() {
        UserSubscribe.getMyBaseInfoApi(new RxSubscribe<UserInfoBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String message) {
                view.myBaseInfoApiSuccess(userInfoBean);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // The view is told of the failure before the shared response handling runs.
                view.myBaseInfoApiFailure(e, message);
                Response.doResponse(context, message);
            }
        });
    }

    @Override
    public void getRecentReward() {
        UserSubscribe.getRecentReward(new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(String reward, String message) {
                // The reward arrives as a String and is passed on unchanged.
                view.myReWardSuccess(reward);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // A failed reward request uses the same failure callback as base info, so the view
                // cannot tell which request failed.
                view.myBaseInfoApiFailure(e, message);
                Response.doResponse(context, message);
            }
        });
    }
}
