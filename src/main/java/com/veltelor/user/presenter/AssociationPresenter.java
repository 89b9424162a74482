/*
 * Loads the driver channel list for the association screen and passes it to the view on success,
 * or the error and message on failure. hideDialog is called on both paths, although this method
 * never shows a dialog itself.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.contract.AssociationContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AssociationPresenter extends AssociationContract.Presenter {
    @Override
    public void associationApi() {
        UserSubscribe.getDriverChannelApi(new RxSubscribe<List<AssociationBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<AssociationBean> list, String message) {
                view.hideDialog();
                view.associationApiSuccess(list);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                view.hideDialog();
                view.associationApiFailure(e, message);
            }
        });
    }
}
