package com.veltelor.message.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.message.contract.MessageWebContract;
import com.veltelor.message.subscribe.MessageSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * Presenter of the message web page: reports that a message was read, and sends attendance.
 */
public class MessageWebPresenter extends MessageWebContract.Presenter {

    @Override
    public void statisticalReadingApi(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageId", id);
        MessageSubscribe.getStatisticalReadingApi(params, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object data, String result) {
                // Reading is only reported; the page shows nothing for it.
            }

            @Override
            protected void onFailed(Throwable throwable, String error) {
            }
        });
    }

    @Override
    public void attendanceResultsApi(String id) {
        // The server declares no endpoint for attendance results (MessageApi has none), so there
        // is nothing to ask; the page never shows the attendance action.
    }

    @Override
    public void attendanceApi(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageId", id);
        view.showDialog();
        MessageSubscribe.getAttendanceApi(params, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object data, String result) {
                view.hideDialog();
                view.attendanceApi();
            }

            @Override
            protected void onFailed(Throwable throwable, String error) {
                view.hideDialog();
                view.attendanceResultsApiFailure(throwable, error);
            }
        });
    }
}
