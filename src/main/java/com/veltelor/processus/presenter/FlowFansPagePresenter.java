/*
 * Presenter for follower and following lists and for follow and unfollow actions. Each one is a
 * ProcessSubscribe call with an RxSubscribe callback, and its disposable is registered through
 * addDisposable. The two list loads go to separate view callbacks. The follow actions show a
 * progress dialog first, hide it on success or failure, and pass the caller's list position back
 * so the view can update that row. Every failure is reported through getactivityListApiFailure.
 */
package com.veltelor.processus.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.processus.bean.DriverFollowerDataBean;
import com.veltelor.processus.contract.FlowFansPageContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

public class FlowFansPagePresenter extends FlowFansPageContract.Presenter {
    @Override
    public void getDriverFollowerForApp(String current, String userId) {
        // Passes the caller's current and userId strings along with a fixed "10".
        ProcessSubscribe.getDriverFollowerForApp(current, userId, "10",
                new RxSubscribe<DriverFollowerDataBean>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(DriverFollowerDataBean bean, String msg) {
                        // A null bean is dropped, so the view receives no callback for this
                        // request.
                        if (bean == null) return;
                        view.onListApiSuccess(bean);
                    }

                    @Override
                    protected void onFailed(Throwable e, String msg) {
                        view.getactivityListApiFailure(e, msg);

                    }
                });
    }

    @Override
    public void getDriverFollowForApp(String current, String userId) {
        ProcessSubscribe.getDriverFollowForApp(current, userId, "10",
                new RxSubscribe<DriverFollowerDataBean>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(DriverFollowerDataBean bean, String msg) {
                        if (bean == null) return;
                        // Same request shape as the follower call, but the result goes to
                        // onDriverFollowApiSuccess so the view can tell the two lists apart.
                        view.onDriverFollowApiSuccess(bean);
                    }

                    @Override
                    protected void onFailed(Throwable e, String msg) {
                        view.getactivityListApiFailure(e, msg);

                    }
                });
    }

    @Override
    public void addFollowApi(ArrayMap<String, Object> data, int position) {
        // The dialog shown here is hidden in both outcome callbacks, so it stays up only while the
        // request is running.
        view.showDialog();
        ProcessSubscribe.addFollowApi(data, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object bean, String msg) {
                view.hideDialog();
                // position is captured from the caller and passed back unchanged; the presenter
                // does not check it against any list.
                view.onAddFollowApi(position);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                // On failure the error is reported before the dialog is hidden, the reverse of the
                // order on success.
                view.hideDialog();
            }
        });
    }

    @Override
    public void cancelFollowApi(ArrayMap<String, Object> data, int position) {
        view.showDialog();
        ProcessSubscribe.cancelFollowApi(data, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object bean, String msg) {
                view.hideDialog();
                // Mirrors addFollowApi, except that success goes to onCancelFollowApi.
                view.onCancelFollowApi(position);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }
}
