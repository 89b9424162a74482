/*
 * Sends the driver's authentication images for review. It shows the blocking dialog, copies eight
 * picture values from the AuthenticationBean into a request map under the server's field names,
 * and posts it through UserSubscribe. The dialog is hidden on both outcomes: success calls the
 * view's submitAuthenticationApi, failure passes the message to Response.doResponse.
 */
package com.veltelor.user.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.contract.AuthenticationSubmitContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * @description :提交审核资料
 */
public class AuthenticationSubmitPresenter extends AuthenticationSubmitContract.Presenter {
    @Override
    public void submitAuthenticationApi(AuthenticationBean authenticationBean) {
        // The dialog is shown before the map is built, so it is up for the whole request.
        view.showIrreversibleDialog();
        // Values are copied from the bean as they are, with no check for empty or null pictures;
        // the keys must match the server's field names.
        ArrayMap<String, Object> _Map = new ArrayMap<>();
        _Map.put("licenseFront", authenticationBean.getLicenseFront());
        _Map.put("licenseBack", authenticationBean.getLicenseBack());
        _Map.put("servicePicture", authenticationBean.getServicePicture());
        _Map.put("carLicenseFirstPicture", authenticationBean.getCarLicenseFirstPicture());
        _Map.put("carLicenseSecondPicture", authenticationBean.getCarLicenseSecondPicture());
        _Map.put("carPicture", authenticationBean.getCarPicture());
        _Map.put("carTransportFirstPicture", authenticationBean.getCarTransportFirstPicture());
        _Map.put("carTransportSecondPicture", authenticationBean.getCarTransportSecondPicture());

        UserSubscribe.getSubmitAuthenticationApi(_Map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String message) {
                view.hideDialog();
                // The view's callback gets no data; only success is signalled.
                view.submitAuthenticationApi();
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                Response.doResponse(context, message);
            }
        });
    }
}
