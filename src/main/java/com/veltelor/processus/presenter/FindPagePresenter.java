/*
 * Presenter for a page that loads a column list and reads and stores the user agreement, each
 * through ProcessSubscribe with an RxSubscribe callback. Every subscription is passed to
 * addDisposable so the base presenter can track it, and results go to the contract view. A
 * column-list failure goes to getactivityListApiFailure, while both agreement calls share
 * onAgreementFailure.
 */
package com.veltelor.processus.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.processus.bean.AgreementBean;
import com.veltelor.processus.bean.ColumnBean;
import com.veltelor.processus.contract.FindPageContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FindPagePresenter extends FindPageContract.Presenter {

    @Override
    public void getColumnList() {
        ProcessSubscribe.getColumnList(new RxSubscribe<List<ColumnBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<ColumnBean> bean, String msg) {
                // A null list triggers no callback at all, so the view receives neither success
                // nor failure and keeps what it already showed.
                if (null == bean) {
                    return;
                }
                view.getactivityListApiSuccess(bean);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void getUserAgreement() {
        ProcessSubscribe.getUserAgreement(new RxSubscribe<AgreementBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(AgreementBean bean, String msg) {
                if (null == bean) {
                    return;
                }
                // Only the bean's userAgreement field reaches the view; a null bean is dropped
                // without any callback.
                view.onUserAgreemenSuccess(bean.userAgreement);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.onAgreementFailure(e, msg);
            }
        });
    }

    @Override
    public void putUserAgreement() {
        ProcessSubscribe.putUserAgreement(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            protected void onSuccess(Object object, String msg) {
                // The response object is passed on as received, with no type or null check.
                view.onPutAgreemenSuccess(object);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.onAgreementFailure(e, msg);
            }
        });

    }

}
