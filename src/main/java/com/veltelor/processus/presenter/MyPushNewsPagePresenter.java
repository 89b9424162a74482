/*
 * Presenter for a page of pushed news items that also handles the user agreement, a user's info
 * counts, following, and a discovery post. Each method starts one ProcessSubscribe request with an
 * anonymous RxSubscribe. Its onDisposable hands the subscription to addDisposable, and its
 * onSuccess and onFailed report back through the inherited view. The requests that show the
 * loading dialog hide it again in both callbacks, while the agreement calls never touch the
 * dialog. Agreement failures go to onAgreementFailure and every other failure goes to
 * getactivityListApiFailure.
 */
package com.veltelor.processus.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.processus.bean.AgreementBean;
import com.veltelor.processus.bean.PushInfoBean;
import com.veltelor.processus.bean.PushNewsDataBean;
import com.veltelor.processus.contract.MyPushNewsPageContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

public class MyPushNewsPagePresenter extends MyPushNewsPageContract.Presenter {
    @Override
    public void getdiscoverysinfos(ArrayMap<String, Object> arrayMap) {
        // Writes a fixed page size of "10" into the caller's own map before sending it, replacing
        // any pageSize the caller set, so the map still holds this entry after the call returns.
        arrayMap.put("pageSize", "10");
        view.showDialog();
        ProcessSubscribe.postMyInformationApi(arrayMap, new RxSubscribe<PushNewsDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PushNewsDataBean driverArticleDataBean, String msg) {
                // The dialog is hidden before the null check, so a successful response with no
                // body still dismisses it, but the view then gets no list callback at all.
                view.hideDialog();
                if (driverArticleDataBean == null) return;
                view.onListApiSuccess(driverArticleDataBean.dataList, driverArticleDataBean.hasNextPage);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Reports the error first and then hides the dialog; postAppDiscovery below does
                // these two steps in the opposite order.
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void getUserAgreement() {
        // Fetches the agreement without showing the loading dialog; a null body is dropped, and
        // only its userAgreement field reaches the view.
        ProcessSubscribe.getUserAgreement(new RxSubscribe<AgreementBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(AgreementBean bean, String msg) {
                if (bean == null) return;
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
        // Sends the request with no arguments from here and passes the raw response object to the
        // view unchanged, with no null check.
        ProcessSubscribe.putUserAgreement(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.onPutAgreemenSuccess(o);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Shares onAgreementFailure with getUserAgreement, so the callback alone does not
                // tell the view which of the two agreement requests failed.
                view.onAgreementFailure(e, msg);
            }
        });
    }

    @Override
    public void getUserInfoCount(String account, String followedId, String newsId) {
        // The three ids are passed straight through as strings; none is checked here for null or
        // empty.
        ProcessSubscribe.getDriverPageCountApi(account, followedId, newsId, new RxSubscribe<PushInfoBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PushInfoBean driverPageDataBean, String msg) {
                // Hides the loading dialog on both outcomes even though this method never shows
                // it, so a dialog opened before this call is closed when the response arrives.
                view.hideDialog();
                if (driverPageDataBean == null) return;
                view.onUserInfoAccount(driverPageDataBean);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void addFollowApi(ArrayMap<String, Object> arrayMap) {
        view.showDialog();
        ProcessSubscribe.addFollowApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.hideDialog();
                // The raw response object is forwarded to the view, while cancelFollowApi below
                // reports success without any payload.
                view.onAddFollowApi(o);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void cancelFollowApi(ArrayMap<String, Object> arrayMap) {
        view.showDialog();
        ProcessSubscribe.cancelFollowApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.hideDialog();
                view.onCancelFollowApi();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void postAppDiscovery(String id) {
        view.showDialog();
        // The subscriber comes first and the id last in this call's argument list, the reverse of
        // the map-based calls above.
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
                view.hideDialog();
                view.getactivityListApiFailure(e, msg);
            }
        }, id);
    }
}
