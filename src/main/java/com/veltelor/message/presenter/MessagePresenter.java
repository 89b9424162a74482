/*
 * Builds request parameters for the message list and for marking a message read, passes them to
 * MessageSubscribe, and forwards each callback to the view held by the base presenter. Each
 * subscription is handed to addDisposable on the base presenter. Both success and failure paths
 * dismiss the loading dialog before they report anything.
 */
package com.veltelor.message.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.message.bean.MessageBean;
import com.veltelor.message.contract.MessageContract;
import com.veltelor.message.subscribe.MessageSubscribe;

import io.reactivex.disposables.Disposable;

public class MessagePresenter extends MessageContract.Presenter {


    @Override
    public void messageListApi(boolean isMore, int pageNum, int type) {
        // The list call takes a string map, so pageNum and type are converted to strings, and the
        // page size is fixed at 10.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("type", String.valueOf(type));
        MessageSubscribe.getMessageListApi(params, new RxSubscribe<MessageBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(MessageBean data, String result) {
                view.hideDialog();
                // isMore is never sent to the server; it is only echoed back to the view along
                // with the result.
                view.messageListApiSuccess(isMore, data, result);
            }

            @Override
            protected void onFailed(Throwable throwable, String error) {
                view.hideDialog();
                view.messageListApiFailure(throwable, error);
            }
        });
    }

    @Override
    public void messreadApi(String messageId) {
        // Values are Object here because MessageSubscribe turns this map into a request body
        // rather than query parameters.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageId", messageId);
        MessageSubscribe.getMessageDetailsApi(params, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object data, String result) {
                view.hideDialog();
                view.messageDetailSuccess(data);
            }

            @Override
            protected void onFailed(Throwable throwable, String error) {
                // A failed read only dismisses the dialog; the view gets no failure callback.
                view.hideDialog();
            }
        });
    }


}
