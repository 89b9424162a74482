/*
 * Presenter for a news page that loads sort categories for a phone number and posts a discovery
 * entry, each through one ProcessSubscribe request whose Disposable goes to addDisposable.
 */
package com.veltelor.processus.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.processus.bean.ControlSortBean;
import com.veltelor.processus.contract.NewsPageContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsPagePresenter extends NewsPageContract.Presenter {
    @Override
    public void getControlSortListByPhone(String phone) {
        // phone is passed after the subscriber; no loading dialog is shown, and a null list is
        // dropped without telling the view.
        ProcessSubscribe.getControlSortListByPhone(new RxSubscribe<List<ControlSortBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<ControlSortBean> example, String msg) {
                // Because of this early return, a successful but empty-bodied response leaves the
                // view waiting with neither callback.
                if (example == null) return;
                view.getactivityListApiSuccess(example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        }, phone);
    }

    @Override
    public void postAppDiscovery(String id) {
        view.showDialog();
        ProcessSubscribe.postAppDiscovery(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object object, String msg) {
                view.hideDialog();
                view.onDiscoveryApiSuccess(object);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // The dialog is hidden on both paths; on failure it is hidden before the error is
                // reported.
                view.hideDialog();
                view.getactivityListApiFailure(e, msg);
            }
        }, id);
    }
}
