/*
 * Loads the activity list once through ProcessSubscribe, registers the request's Disposable with
 * addDisposable, and hands the result or the error to the view.
 */
package com.veltelor.processus.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.processus.bean.ProcessusBean;
import com.veltelor.processus.contract.ProcessusPageContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProcessusPagePresenter extends ProcessusPageContract.Presenter {
    @Override
    public void getactivityList() {
        ProcessSubscribe.getActvityList(new RxSubscribe<List<ProcessusBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<ProcessusBean> example, String msg) {
                // There is no null check here, so a null body is passed on to
                // getactivityListApiSuccess as it is.
                view.getactivityListApiSuccess(example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }
}
