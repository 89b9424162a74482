package com.veltelor.leaderboard.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.leaderboard.bean.LeaderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

/**
 * Monthly leaderboards of the current city. Each takes an optional plateId query (platform id);
 * without it the board covers all platforms.
 */
public interface LeaderBoardApi {
    //车队流水榜
    @GET("mobile/app/leaderboard/captain/water")
    Observable<BaseModel<LeaderBean>> getCaptainWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    //车队激活人数榜
    @GET("mobile/app/leaderboard/captain/active")
    Observable<BaseModel<LeaderBean>> getCaptainActiveList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    //司机流水榜
    @GET("mobile/app/leaderboard/driver/water")
    Observable<BaseModel<LeaderBean>> getDriverWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    //司机订单榜
    @GET("mobile/app/leaderboard/driver/order")
    Observable<BaseModel<LeaderBean>> getDriverOrderList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);
}
