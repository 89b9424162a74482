/*
 * Fetches version information for the settings screen and hands it to the view. versionApi shows a
 * blocking dialog and issues the request through BaseSubscribe, registering the subscription with
 * addDisposable. Both outcomes hide the dialog first: success passes the VersionBean to the view,
 * and failure passes the error text to Response.doResponse.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.contract.SettingContract;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void versionApi() {
        // The dialog opens before the request starts, so both callbacks always have one to
        // dismiss.
        view.showIrreversibleDialog();
        BaseSubscribe.getVersionApi(new RxSubscribe<VersionBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(VersionBean result, String n) {
                view.hideDialog();
                view.versionApi(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                Response.doResponse(context, res);
            }
        });
    }
}
