/*
 * Loads an activity's details and sends the enter-activity request, both keyed by activityId. Each
 * method shows the dialog before starting its request and hides it in both callbacks. Failures go
 * to view.recentStatisticsApiFailure and then to Response.doResponse with the context.
 */
package com.veltelor.homepage.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.AppActivityDetailBean;
import com.veltelor.homepage.contract.EventHomePageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

public class EventHomePagePresenter extends EventHomePageContract.Presenter {

    @Override
    public void getAppActivityDetail(String activityId) {
        view.showDialog();
        // The dialog is closed first on success, and only a non-null detail bean reaches
        // view.onSuccess.
        HomePageSubscribe.getAppActivityDetail(new RxSubscribe<AppActivityDetailBean>() {

            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(AppActivityDetailBean appBannerBean, String msg) {
                view.hideDialog();
                if (appBannerBean != null) {
                    view.onSuccess(appBannerBean);
                }
            }


            @Override
            protected void onFailed(Throwable e, String msg) {
                view.recentStatisticsApiFailure(e, msg);
                view.hideDialog();
                Response.doResponse(context, msg);
            }

        },activityId);
    }

    @Override
    public void getEnterActivity(String activityId) {
        view.showDialog();
        // The response body is ignored, so any success, even with a null body, triggers
        // onEnterActivitySuccess, which takes no argument.
        HomePageSubscribe.getEnterActivity(new RxSubscribe<Object>() {

            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object obj, String msg) {
                view.hideDialog();
                view.onEnterActivitySuccess();
            }


            @Override
            protected void onFailed(Throwable e, String msg) {
                view.recentStatisticsApiFailure(e, msg);
                view.hideDialog();
                Response.doResponse(context, msg);
            }

        },activityId);
    }

}
