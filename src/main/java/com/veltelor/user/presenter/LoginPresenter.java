/*
 * Drives the phone login flow: sending a verification code, reading a system parameter by code,
 * and logging in. phoneVerificationCodeApi validates the phone locally before any request and
 * shows a dialog that its callbacks close. loginApi sends phone, code, city and area; on success
 * it sets the push alias, builds a UserBean from the response and saves it with UserUtil before
 * telling the view. Each request registers its Disposable through addDisposable.
 */
package com.veltelor.user.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.mob.pushsdk.MobPush;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.UserBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.R;
import com.veltelor.user.bean.UserLoginInfoBean;
import com.veltelor.user.contract.LoginContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   :登录
 * </pre>
 */

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void phoneVerificationCodeApi(String phone) {
        // An empty or null phone stops here with a toast, so no dialog is shown and no request is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.toast_phone_empty_txt));
            return;
        }
        // The two tests together accept only exactly 11 characters: a 10 or 12 character number
        // gets the error toast. Only the length is checked, not which characters are used.
        if (phone.length() < 11 || phone.length() > 11) {
            view.showToast(context.getString(R.string.toast_phone_err_txt));
            return;
        }
        // The dialog is shown only after validation passes, so both callbacks below close it.
        view.showIrreversibleDialog();

        UserSubscribe.getPhoneVerificationCodeApi(phone, new RxSubscribe<Object>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String msg) {
                view.hideDialog();
                view.phoneVerificationCodeApi();

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                Response.doResponse(context, msg);
            }
        });
    }


    @Override
    public void findSysparamByCode(String code) {

        // The code argument is passed after the callback. The result goes to onFindByCodeApi
        // without a null check, and no dialog is touched.
        BaseSubscribe.getfindSysparamByCode(new RxSubscribe<FindByBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(FindByBean result, String msg) {
                view.onFindByCodeApi(result);


            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                Response.doResponse(context, msg);
            }
        }, code);
    }

    @Override
    public void loginApi(String phone, String code, String city, String area) {
        // The four values are put in as given, including null or empty ones; this method does no
        // local validation.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("phone", phone);
        arrayMap.put("code", code);
        arrayMap.put("city", city);
        arrayMap.put("area", area);

        UserSubscribe.getLoginApi(arrayMap, new RxSubscribe<UserLoginInfoBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(UserLoginInfoBean result, String msg) {
                view.hideDialog();
                // Only a non-null result logs the user in, and the push alias is set to driverId
                // before the user is stored.
                if (result != null) {
                    //---mob----
                    MobPush.setAlias(result.driverId);

                    // The driver id becomes the user id and the phone number the username; token,
                    // names and certification fields are copied straight from the response.
                    UserBean mUserBean = new UserBean();
                    mUserBean.setToken(result.token);
                    mUserBean.setName(result.name);
                    mUserBean.setUserId(result.driverId);
                    mUserBean.setUsername(result.phone);
                    mUserBean.nickName = result.nickName;
                    mUserBean.phone = result.phone;
                    mUserBean.identityAuthStatus = result.identityAuthStatus;
                    mUserBean.partyMemberCertification = result.partyMemberCertification;

                    // standingId 1 marks a non-captain; any other value, for example 2 or 0, sets
                    // captain to true. The raw standingId is also kept on the bean.
                    if (result.standingId == 1) {
                        mUserBean.setCaptain(false);
                    } else {
                        mUserBean.setCaptain(true);
                    }
                    mUserBean.standingId = result.standingId;
                    mUserBean.active = result.active;
                    // The user is saved before the view callback, so the stored user already
                    // exists when loginApi(true, areaName) runs.
                    UserUtil.saveUserEntity(mUserBean);


                    view.loginApi(true, result.areaName);
                } else if (!TextUtils.isEmpty(msg)) {
                    // A null result that carries a message shows that message as a toast. With no
                    // message, the shared handler gets the empty msg instead.
                    view.showToast(msg);
                } else {
                    Response.doResponse(context, msg);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                Response.doResponse(context, msg);

            }
        });

    }

}
