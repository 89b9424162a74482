/*
 * Submits a new password together with a checkMark value. updatePwd rejects an empty password
 * locally with a toast and sends nothing. Otherwise it shows a dialog and posts both values as a
 * map, hiding the dialog on either outcome. The server string then goes to onPwdSucess, or the
 * error text goes to Response.doResponse.
 */
package com.veltelor.user.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.contract.UpdatePwdContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

public class UpdateIPwdPresenter extends UpdatePwdContract.Presenter {

    @Override
    public void updatePwd( String pwd,String checkMark) {
        // TextUtils.isEmpty treats null and "" alike, so both end here. checkMark is not checked
        // and is put in the map as given.
        if (TextUtils.isEmpty(pwd)){
            view.showToast("请输入密码");
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("checkMark", checkMark);
        map.put("pwd", pwd);
        view.showDialog();
        UserSubscribe.getUpatePwd(map, new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String result, String n) {
                view.hideDialog();
                view.onPwdSucess(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }
}
