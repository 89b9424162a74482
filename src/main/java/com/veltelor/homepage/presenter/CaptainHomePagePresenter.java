/*
 * Fetches captain home statistics and the advertising banner list, and sends each asynchronous
 * result back to the view. Each callback passes its subscription to addDisposable, and view and
 * context come from the base presenter.
 */
package com.veltelor.homepage.presenter;

import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.HomeBean;
import com.veltelor.homepage.contract.CaptainHomePageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CaptainHomePagePresenter extends CaptainHomePageContract.Presenter {

    @Override
    public void recentStatisticsApi() {
        HomePageSubscribe.getHomePageCaptain(new RxSubscribe<HomeBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(HomeBean t, String msg) {
                // A success with a null body is still reported to the view as a failure, carrying
                // the message that came with the response.
                if (t != null) {
                    view.onHomePageScucess(t);
                } else {
                    view.onHomePageFail(msg);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Request failures reach their own view callback, separate from the null-body
                // case, and the message is also passed to Response.doResponse along with the
                // context.
                view.recentStatisticsApiFailure(e, msg);
                Response.doResponse(context, msg);
            }
        });
    }

    @Override
    public void getAdvertsingList() {
        BaseSubscribe.getAdvertisinglist(new RxSubscribe<List<BannerBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<BannerBean> t, String msg) {
                // The loading dialog is hidden on success too, and the list is forwarded with no
                // null check, unlike the statistics request.
                view.hideDialog();
                view.getactivityListApiSuccess(t);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // On failure the dialog is hidden and nothing else happens, because the view has
                // no error callback for banners.
                view.hideDialog();
            }
        });
    }

}
