/*
 * Looks up a system parameter through BaseSubscribe and routes the outcome: data goes to the view,
 * and errors go to Response.doResponse.
 */
package com.veltelor.basemodule.subscribe;

import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;

import io.reactivex.disposables.Disposable;

public class TipsPresenter extends TipsContract.Presenter {

    @Override
    public void findSysparamByCode(String paramCode) {
        BaseSubscribe.getfindSysparamByCode(new RxSubscribe<FindByBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                // Hands the subscription to addDisposable from BasePresenter, which ties its
                // lifetime to the presenter.
                addDisposable(d);
            }

            @Override
            protected void onSuccess(FindByBean data, String msg) {
                // Only data is forwarded; the server message in msg is dropped.
                view.onFindByMsgApi(data);
            }

            @Override
            protected void onFailed(Throwable e, String errorMsg) {
                Response.doResponse(context, errorMsg);
            }
        }, paramCode);
    }

}
