/*
 * Wraps MessageApi calls as static helpers. Each helper builds the Retrofit Observable with
 * defaultHeaders(), then hands it and the caller's RxSubscribe to RetrofitFactory.toSubscribe,
 * which drives the callbacks. The POST helpers first turn their parameter map into a body through
 * getRequestBody, inherited from Request.
 */
package com.veltelor.message.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.message.bean.MessageBean;

import io.reactivex.Observable;

public class MessageSubscribe extends Request {
    /**
     * Created once when the class is loaded, from the shared Retrofit factory, and reused by every
     * helper.
     */
    private static MessageApi messageApi = RetrofitFactory.getInstance()
            .create(MessageApi.class);


    /**
     * The string map goes out unchanged as query parameters, and no body is built for this GET.
     */
    public static void getMessageListApi(ArrayMap<String, String> params, RxSubscribe<MessageBean> subscribe) {
        Observable<BaseModel<MessageBean>> observable = messageApi.getMessageListApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    public static void getMessageDetailsApi(ArrayMap<String, Object> params, RxSubscribe<Object> subscribe) {
        Observable<BaseModel<Object>> observable = messageApi.getMessageDetailsApi(defaultHeaders(), getRequestBody(params));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    /**
     * Read statistics of one message, sent when its page is opened.
     */
    public static void getStatisticalReadingApi(ArrayMap<String, Object> params, RxSubscribe<Object> subscribe) {
        Observable<BaseModel<Object>> observable = messageApi.getStatisticalReadingApi(defaultHeaders(), getRequestBody(params));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    /**
     * Follows the same pattern as the other POST helpers: the map is converted into a body, then
     * subscribed through the factory.
     */
    public static void getAttendanceApi(ArrayMap<String, Object> params, RxSubscribe<Object> subscribe) {
        Observable<BaseModel<Object>> observable = messageApi.getAttendanceApi(defaultHeaders(), getRequestBody(params));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

}
