/*
 * Fetches the home page list, the HomePageOneBean data and the invite url, forwarding each to the
 * HomePageContract view. The methods differ in feedback. recentStatisticsApi reports failures to
 * the view but does not hide the dialog. postHomePageOneApi hides it only on success.
 * inviteInfoApi hides it on both outcomes but reports nothing else on failure. Each request hands
 * its Disposable to addDisposable.
 */
package com.veltelor.homepage.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.HomePageBean;
import com.veltelor.homepage.bean.HomePageOneBean;
import com.veltelor.homepage.contract.HomePageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePagePresenter extends HomePageContract.Presenter {

    @Override
    public void recentStatisticsApi(ArrayMap<String, String> map) {
        // The caller's map is passed through unchanged, and a null list is dropped without calling
        // the view.
        HomePageSubscribe.getAppHomePageList(new RxSubscribe<List<HomePageBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<HomePageBean> homePageBeans, String msg) {

                if (homePageBeans != null) {
                    view.onHomePageScucess(homePageBeans);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.recentStatisticsApiFailure(e, msg);
                Response.doResponse(context, msg);
            }
        }, map);
    }

    @Override
    public void postHomePageOneApi() {
        HomePageSubscribe.postHomePageOneApi(new RxSubscribe<HomePageOneBean>() {

            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(HomePageOneBean bean, String msg) {
                view.hideDialog();
                if (bean != null) {
                    view.onPageOneApi(bean);
                }
            }

            // Only Response.doResponse sees this failure: the view is not told and the dialog is
            // left as it was.
            @Override
            protected void onFailed(Throwable e, String msg) {
                Response.doResponse(context, msg);
            }
        });
    }

    @Override
    public void inviteInfoApi() {
        HomePageSubscribe.getUserInviteApi(new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            // The url string is forwarded without a null check.
            @Override
            protected void onSuccess(String url, String msg) {
                view.hideDialog();
                view.inviteInfoApiSuccess(url);
            }

            // The error and message are discarded here; only the dialog is closed.
            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
            }
        });
    }
}
