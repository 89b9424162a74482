/*
 * Declares the Retrofit endpoints that MotorcadeSubscribe calls. Each endpoint returns an
 * Observable of BaseModel wrapping a payload bean or a list of beans. Retrofit builds and sends a
 * request only when that Observable is subscribed. Headers are never fixed here: every method
 * takes them as a @HeaderMap. Filters travel as a @QueryMap on GET calls, as a prebuilt
 * RequestBody on the two POST calls, or as a path segment for the driver detail call.
 */
package com.veltelor.motorcade.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.motorcade.bean.CarSelectedBean;
import com.veltelor.motorcade.bean.CityBean;
import com.veltelor.motorcade.bean.DriverInfoDtoBean;
import com.veltelor.motorcade.bean.MemberDataBean;
import com.veltelor.motorcade.bean.MotorTeamBean;
import com.veltelor.motorcade.bean.ProfiFlowDataListBean;
import com.veltelor.motorcade.bean.ProfiFlowListBean;
import com.veltelor.motorcade.bean.ProfitDetailListBean;
import com.veltelor.motorcade.bean.ProfitMonthlyBean;
import com.veltelor.motorcade.bean.ProfitWeeklyBean;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MotorcadeApi {
    /**
     * 我的车队
     *
     * @param headerParam
     * @param param
     * @return
     */
    @GET("mobile/app/my/captain/motorcadesByRegisterTime")
    Observable<BaseModel<List<MemberDataBean>>> getTeamListByRegisterTime(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 我的车队Name
     *
     * @param headerParam
     * @param param
     * @return
     */
    @GET("mobile/app/my/captain/motorcadesByName")
    Observable<BaseModel<List<MemberDataBean>>> getMotorcadesByName(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 城市列表
     *
     * @param headerParam
     * @return
     */
    @GET("mobile/app/cityList")
    Observable<BaseModel<List<CityBean>>> getHomeCityBeanlist(@HeaderMap ArrayMap<String, String> headerParam);

    /**
     * 车型
     *
     * @param headerParam
     * @return
     */
    @GET("app/bonus/intent/car/model/list")
    Observable<BaseModel<List<CarSelectedBean>>> getCarModuleApi(@HeaderMap ArrayMap<String, String> headerParam);

    /**
     * 提交车型
     *
     * @param headerParam
     * @return
     */
    @POST("app/bonus/intent")
    Observable<BaseModel<Object>> getSubmitCarSelectApi(@HeaderMap ArrayMap<String, String> headerParam, @Body RequestBody param);

    /**
     * 分润的详情... 团队分润
     */
    @GET("app/bonus/statement/week/sum")
    Observable<BaseModel<ProfitWeeklyBean>> getProfitWeeklyApi(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 我的分润详情...团队
     */
    @GET("app/bonus/statement/member/week")
    Observable<BaseModel<ProfitWeeklyDetailBean>> getProfitWeeklyDetailApi(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 月账单
     */
    @GET("app/bonus/statement/monthly/sum")
    Observable<BaseModel<List<ProfitMonthlyBean>>> getProfitMonthlyApi(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 团队账单当中单月明细(利润明细)
     *
     * @param headerParam
     * @param param
     * @return
     */
    @POST("mobile/app/my/captain/teamWaterInfo")
    Observable<BaseModel<List<ProfitDetailListBean>>> getTeamWaterInfo(@HeaderMap ArrayMap<String, String> headerParam, @Body RequestBody param);


    /**
     * 车队统计
     *
     * @param headerParam
     * @return
     */
    @GET("mobile/app/my/captain/myteamStatics")
    Observable<BaseModel<MotorTeamBean>> getMyteamStatics(@HeaderMap ArrayMap<String, String> headerParam);

    /**
     * 车队详情
     *
     * @param headerParam
     * @return
     */
    @GET("mobile/app/my/captain/MyDriverInfoDto/{id}")
    Observable<BaseModel<DriverInfoDtoBean>> getMyDriverInfoDto(@HeaderMap ArrayMap<String, String> headerParam, @Path("id") String id);

    /**
     * 司机流水
     */
    @GET("mobile/app/my/driver/waterList")
    Observable<BaseModel<ProfiFlowDataListBean>> getDriverWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 司机流水 月
     */
    @GET("mobile/app/my/driver/waterList")
    Observable<BaseModel<List<ProfiFlowListBean>>> getDriverMonthWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 团队流水
     */
    @GET("mobile/app/my/captain/teamWaterList")
    Observable<BaseModel<ProfiFlowDataListBean>> getTeamWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);

    /**
     * 团队流水月度统计
     */
    @GET("mobile/app/my/captain/teamWaterList")
    Observable<BaseModel<List<ProfiFlowListBean>>> getTeamMonthWaterList(@HeaderMap ArrayMap<String, String> headerParam, @QueryMap ArrayMap<String, String> param);



}
