/*
 * Sends a switch request for the given orgId and passes the Object result to
 * view.postSwitchSuccess. On failure it notifies view.myBaseInfoApiFailure and lets
 * Response.doResponse handle the message. Both paths end by hiding the dialog.
 */
package com.veltelor.homepage.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.contract.WebContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

public class WebPresenter extends WebContract.Presenter {

    @Override
    public void postSwitchStandApi(String orgId) {
        HomePageSubscribe.postSwitchStandApi(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object switchStandBean, String msg) {
                // The result reaches the view before hideDialog runs and is not null-checked.
                view.postSwitchSuccess(switchStandBean);
                view.hideDialog();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.myBaseInfoApiFailure(e, msg);
                Response.doResponse(context, msg);
                view.hideDialog();
            }

        }, orgId);
    }
}
