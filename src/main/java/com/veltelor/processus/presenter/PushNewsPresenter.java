/*
 * Fetches a credentials bean through getSTS and posts the map given to postdriverArticle through
 * postDriverArticleApi. Both requests register their Disposable with addDisposable and report
 * errors through getactivityListApiFailure.
 */
package com.veltelor.processus.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.framework.bean.CredentialsBean;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.contract.PushNewsContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

public class PushNewsPresenter extends PushNewsContract.Presenter {
    @Override
    public void getosskey() {
        ProcessSubscribe.getSTS(new RxSubscribe<CredentialsBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(CredentialsBean example, String msg) {
                // A null credentials body is dropped, and the view then gets no callback.
                if (example == null) return;
                view.onOssApiSuccess(example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void postdriverArticle(ArrayMap<String, Object> arrayMap) {
        // This method never shows the dialog but hides it on both outcomes, so a dialog opened
        // before the call is closed when the response arrives.
        ProcessSubscribe.postDriverArticleApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object pushNewsDataBean, String msg) {
                view.hideDialog();
                view.onPushApiSuccess(pushNewsDataBean);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // On failure the dialog is hidden and the view told before the toast shows msg
                // through the application instance.
                view.hideDialog();
                view.getactivityListApiFailure(e, msg);
                ToastUtil.mackToastSHORT(msg,  BaseApplication.instance);
            }
        });
    }
}
