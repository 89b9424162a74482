/*
 * Retrofit interface for two POST endpoints: the order flow chart and the source rank. Each call
 * takes a header map and a prepared request body. Each returns an Observable of BaseModel wrapping
 * a list of beans. FleetSubscribe builds the proxy and issues the calls.
 */
package com.veltelor.fleet.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.fleet.bean.FleetChartBean;
import com.veltelor.fleet.bean.RankBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface FleetApi {
    //核心指标-订单流量
    @POST("mobile/app/homepage/statisticsTarget/chart")
    Observable<BaseModel<List<FleetChartBean>>> getStatisticsTargetChart(@HeaderMap ArrayMap<String, String> head,
                                                                         @Body RequestBody params);
    //货源排行榜
    @POST("mobile/app/homepage/statisticsTarget/rank")
    Observable<BaseModel<List<RankBean>>> getstatisticsTargetRank(@HeaderMap ArrayMap<String, String> head,
                                                                         @Body RequestBody params);

}
