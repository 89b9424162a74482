/*
 * Loads order flow chart data for the view, wrapping the request in a loading dialog. The dialog
 * is shown before the request starts and hidden on both success and failure. This keeps it from
 * staying on screen whichever way the request ends.
 */
package com.veltelor.fleet.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.fleet.bean.FleetChartBean;
import com.veltelor.fleet.contract.FlowContract;
import com.veltelor.fleet.subscribe.FleetSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 *   流量
 */
public class FlowPlatPresenter extends FlowContract.Presenter {

    @Override
    public void getChartFlowApi(ArrayMap<String, Object> map) {
        // Shown before the request is issued, so the dialog is up for the whole network call.
        view.showDialog();
        FleetSubscribe.getFlowListByType(new RxSubscribe<List<FleetChartBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<FleetChartBean> beans, String msg) {
                // Hidden before the null check, so a null result still closes the dialog even
                // though onFlowSuccess is skipped.
                view.hideDialog();
                if (beans == null) {
                    return;
                }
                view.onFlowSuccess(beans);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
            }
        }, map);
    }
}
