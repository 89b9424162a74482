/*
 * Runs the main screen's network requests through BaseSubscribe and UserSubscribe, hands each
 * subscription to addDisposable, and forwards results to the bound view. Some calls chain: a
 * failed version check falls back to loginStatusApi, and a non-empty popup list triggers a
 * confirmation request. loginStatusApi is the only method here that shows a dialog; it and
 * homePopupList hide the dialog when their request ends. Most failures pass the server message to
 * Response.doResponse, while unread-count failures and confirmation results are dropped.
 */
package com.veltelor.netcar.presenter;

import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.netcar.contract.MainContract;
import com.veltelor.user.bean.LoginStatusBean;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainPresenter extends MainContract.Presenter {

    @Override
    public void versionApi() {
        BaseSubscribe.getVersionApi(new RxSubscribe<VersionBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(VersionBean data, String message) {
                view.versionApi(data);
            }

            @Override
            protected void onFailed(Throwable t, String message) {
                // A failed version check is not reported to the view; it moves on to the login
                // status request, which shows its own dialog.
                loginStatusApi();
            }
        });
    }

    @Override
    public void getUnReadMessageCount() {
        BaseSubscribe.getUnReadMessageCount(new RxSubscribe<Integer>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Integer data, String message) {
                view.onUnReadMessageCount(data);
            }

            // On failure the view gets no callback and the user sees no message.
            @Override
            protected void onFailed(Throwable t, String message) {

            }
        });
    }

    @Override
    public void homePopupList() {
        BaseSubscribe.getHomePopupList(new RxSubscribe<List<BannerBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<BannerBean> data, String message) {
                view.hideDialog();
                // A null or empty list only closes the dialog: the view is not told and no
                // confirmation is sent. With entries, the view receives them first and only then
                // is homeConPopupList called.
                if (data != null && data.size() > 0) {
                    view.homePopupListApi(data);
                    homeConPopupList();
                }
            }

            @Override
            protected void onFailed(Throwable t, String message) {
                view.hideDialog();
                Response.doResponse(context, message);
            }
        });
    }

    @Override
    public void loginStatusApi() {
        // Shown before subscribing and hidden on both success and failure.
        view.showIrreversibleDialog();
        UserSubscribe.getLoginStatusApi(new RxSubscribe<LoginStatusBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LoginStatusBean data, String message) {
                view.hideDialog();
                view.loginStatusApi(data);
            }

            @Override
            protected void onFailed(Throwable t, String message) {
                view.hideDialog();
                // The view hears of the failure first, then the message goes to
                // Response.doResponse.
                view.autonymAuthApiFailure(t, message);
                Response.doResponse(context, message);
            }
        });
    }

    @Override
    public void findSysparamByCode() {
        BaseSubscribe.getfindSysparamByCode(new RxSubscribe<FindByBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(FindByBean data, String message) {
                view.onFindByCodeApi(data);
            }

            @Override
            protected void onFailed(Throwable t, String message) {
                Response.doResponse(context, message);
            }
        });
    }

    /**
     * 弹框媒体展示确认
     */
    private void homeConPopupList() {
        // Runs only after a non-empty popup list; a success is ignored and only a failure message
        // reaches Response.doResponse.
        BaseSubscribe.getConfirmPopupList(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object data, String message) {

            }

            @Override
            protected void onFailed(Throwable t, String message) {
                Response.doResponse(context, message);
            }
        });
    }
}
