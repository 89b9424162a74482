/*
 * Declares the Retrofit endpoints for messages. Each method takes its headers as a map supplied by
 * the caller and returns an RxJava Observable of a BaseModel that wraps the payload.
 */
package com.veltelor.message.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.message.bean.MessageBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi {

    /**
     * This is a GET, so each map entry is sent as a query-string parameter.
     */
    @GET("mobile/app/my/message")
    Observable<BaseModel<MessageBean>> getMessageListApi(@HeaderMap ArrayMap<String, String> headers,
                                                         @QueryMap ArrayMap<String, String> params);


    /**
     * The three POST calls take a RequestBody that is already built, so the caller decides how the
     * body is encoded.
     */
    @POST("mobile/app/my/message/read")
    Observable<BaseModel<Object>> getMessageDetailsApi(@HeaderMap ArrayMap<String, String> headers,
                                                       @Body RequestBody params);

    @POST("app/bonus/notification/message/user/read")
    Observable<BaseModel<Object>> getStatisticalReadingApi(@HeaderMap ArrayMap<String, String> headers,
                                                           @Body RequestBody params);


    @POST("app/bonus/notification/message/user/attendance")
    Observable<BaseModel<Object>> getAttendanceApi(@HeaderMap ArrayMap<String, String> headers,
                                                   @Body RequestBody params);

}
