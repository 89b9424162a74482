package com.veltelor.user.presenter;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.contract.AssociationRemindContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the same driver channel list as AssociationPresenter, for the association reminder view.
 * On success the list goes to associationApiSuccess, on failure the error and message go to
 * associationApiFailure, and hideDialog is called on both paths.
 */
public class AssociationRemindPresenter extends AssociationRemindContract.Presenter {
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
