/*
 * Submits real-name verification data: it copies six fields from a RealNameInfoBean into a map,
 * sends it, and tells the view on success. The dialog shown before the request is closed by both
 * callbacks, and failures go to Response.doResponse.
 */
package com.veltelor.user.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.contract.RealNameSubmitContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 提交实名认证信息
 * </pre>
 */

public class RealNameSubmitPresenter extends RealNameSubmitContract.Presenter {

    @Override
    public void submitRealNameApi(RealNameInfoBean infoBean) {
        // The dialog is shown before the request and is closed only in the callbacks below.
        view.showIrreversibleDialog();
        // Each getter is called on infoBean, so it must be non-null. Values are copied as
        // returned, with no check for empty fields.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("name", infoBean.getName());
        map.put("idCard", infoBean.getIdCard());
        map.put("handIdCard", infoBean.getHandIdCard());
        map.put("frontPicture", infoBean.getFrontPicture());
        map.put("idFront", infoBean.getIdFront());
        map.put("idBack", infoBean.getIdBack());
        UserSubscribe.getSubmitRealNameApi(map, new RxSubscribe<Object>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String msg) {
                view.hideDialog();
                // The response body is ignored; the view is only told that the submit succeeded.
                view.submitRealNameApi();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                Response.doResponse(context, msg);
            }
        });
    }

}
