/*
 * Reads statistics and submits edited statistics through HomePageSubscribe, passing the caller's
 * ArrayMap unchanged as the request parameters. Each call registers its Disposable and forwards a
 * success result to the view. On failure it calls view.recentStatisticsApiFailure and then
 * Response.doResponse with the context. Neither method shows or hides a dialog.
 */
package com.veltelor.homepage.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.StatisticsBean;
import com.veltelor.homepage.contract.EditDataPageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

public class EditDataPagePresenter extends EditDataPageContract.Presenter {
    //获取统计数据
    @Override
    public void getStatisticsApi(ArrayMap<String, String> map) {
        // A null StatisticsBean is dropped silently: neither onSucessStatisticsApi nor the failure
        // method is called.
        HomePageSubscribe.getStatisticsApi(new RxSubscribe<StatisticsBean>() {

            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(StatisticsBean s, String msg) {
                if (s != null) {
                    view.onSucessStatisticsApi(s);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.recentStatisticsApiFailure(e, msg);
                Response.doResponse(context, msg);
            }

        }, map);
    }

    //编辑数据提交
    @Override
    public void postStatisticsApi(ArrayMap<String, Object> map) {
        // The response is typed Object and is handed to view.onSucess as received, with no null
        // check.
        HomePageSubscribe.poststatisticsApi(new RxSubscribe<Object>() {

            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.onSucess(o);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.recentStatisticsApiFailure(e, msg);
                Response.doResponse(context, msg);
            }

        }, map);
    }
}
