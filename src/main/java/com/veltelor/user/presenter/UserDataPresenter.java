/*
 * Requests the driver channel list through UserSubscribe and registers the subscription with
 * addDisposable. Either outcome hides the view's dialog, and a failure also reaches the view
 * through associationApiFailure with the throwable and error text.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.contract.UserDataContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserDataPresenter extends UserDataContract.Presenter {

    @Override
    public void associationApi() {
        // No dialog is opened before this call, unlike the phone and password presenters, so
        // hideDialog here only closes one the view opened itself.
        UserSubscribe.getDriverChannelApi(new RxSubscribe<List<AssociationBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<AssociationBean> result, String n) {
                view.hideDialog();

            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.associationApiFailure(e, res);
            }
        });
    }
}
