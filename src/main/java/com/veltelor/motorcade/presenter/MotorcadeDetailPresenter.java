/*
 * Requests one driver detail by id through MotorcadeSubscribe.getMyDriverInfoDto and passes the
 * result to the contract's view. The subscription is registered through addDisposable. The dialog
 * is hidden before either the success callback or the failure callback reaches the view.
 */
package com.veltelor.motorcade.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.DriverInfoDtoBean;
import com.veltelor.motorcade.contract.MotorcadeDetailContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

public class MotorcadeDetailPresenter extends MotorcadeDetailContract.Presenter {
    @Override
    public void motorcadeDetailListApi(String id) {
        // The id is substituted into the request path, so it must be non-null.
        MotorcadeSubscribe.getMyDriverInfoDto(id, new RxSubscribe<DriverInfoDtoBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(DriverInfoDtoBean bean, String message) {
                view.hideDialog();
                view.motorcadeDetailListApiSuccess(bean);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                view.motorcadeDetailListApiFailure(e, message);
            }
        });
    }
}
