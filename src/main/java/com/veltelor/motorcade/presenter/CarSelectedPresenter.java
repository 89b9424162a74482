/*
 * Backs the car-model selection screen: carModuleListApi loads the available models, and
 * submitCarSelectApi sends the chosen model with a phone number. Both go through
 * MotorcadeSubscribe, register their Disposable with addDisposable and hide the dialog when done.
 * Errors from the list load go to the view, while submit errors are shown through
 * Response.doResponse with the presenter's context.
 */
package com.veltelor.motorcade.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.motorcade.bean.CarSelectedBean;
import com.veltelor.motorcade.contract.CarSelectedContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarSelectedPresenter extends CarSelectedContract.Presenter {
    @Override
    public void carModuleListApi() {
        MotorcadeSubscribe.getCarModuleApi(new RxSubscribe<List<CarSelectedBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CarSelectedBean> bean, String msg) {
                view.hideDialog();
                view.carModuleListApiSuccess(bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.carModuleListApiFailure(ex, errMsg);
            }
        });
    }

    @Override
    public void submitCarSelectApi(String modelId, String phone) {
        // The dialog is shown before the request map is built, and both callbacks hide it again.
        view.showIrreversibleDialog();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("modelId", modelId);
        // "resource" is always sent as the fixed string "10"; modelId and phone are put in as
        // given, null included.
        map.put("resource", "10");
        map.put("phone", phone);
        MotorcadeSubscribe.getSubmitCarSelectApi(map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.hideDialog();
                // Success calls the view with no data, and the response object is ignored.
                view.submitCarSelectApi();
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                Response.doResponse(context, errMsg);
            }
        });
    }
}
