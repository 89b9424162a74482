package com.veltelor.homepage.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.PlatmBean;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.homepage.bean.AppActivityDetailBean;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.homepage.bean.CitySortBean;
import com.veltelor.homepage.bean.DailyDataBean;
import com.veltelor.homepage.bean.HomeBean;
import com.veltelor.homepage.bean.HomeDriverBean;
import com.veltelor.homepage.bean.HomePageBean;
import com.veltelor.homepage.bean.HomePageOneBean;
import com.veltelor.homepage.bean.MatchAddressBean;
import com.veltelor.homepage.bean.MessageBean;
import com.veltelor.homepage.bean.RecentStatisticsBean;
import com.veltelor.homepage.bean.RecentTaskDtoListBean;
import com.veltelor.homepage.bean.RedirectDataBean;
import com.veltelor.homepage.bean.RewardBean;
import com.veltelor.homepage.bean.StatisticsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Description: <br>
 * 首页涉及的网络请求接口
 */
public interface HomePageApi {
    //region 首页一面

    /**
     * 获取司机：最近任务
     */
    @GET("mobile/app/homepage/statistics/driver")
    Observable<BaseModel<StatisticsBean>> getStatisticsApi(@HeaderMap ArrayMap<String, String> headers,
                                                           @QueryMap ArrayMap<String, String> params);

    /**
     * 设置首页司机模块数据
     */
    @POST("mobile/app/homepage/statistics/driver")
    Observable<BaseModel<Object>> poststatisticsApi(@HeaderMap ArrayMap<String, String> headers,
                                                    @Body RequestBody body);

    /**
     * 获取广告(通栏)
     */
    @GET("mobile/app/homepage/getAdvertiseTransverseForApp")
    Observable<BaseModel<List<BannerBean>>> getAdvertiseTransverseForApp(@HeaderMap ArrayMap<String, String> headers,
                                                                         @QueryMap ArrayMap<String, String> params);

    /**
     * 查询平台信息
     */
    @GET("mobile/app/homepage/driverRecruit/areaListByPlatform")
    Observable<BaseModel<List<AreaBean>>> getAreaListByPlatform(@HeaderMap ArrayMap<String, String> headers,
                                                                @QueryMap ArrayMap<String, String> params);

    /**
     * 查询排序商品信息
     */
    @GET("mobile/app/homepage/driverRecruit/appHomePagePlatformByArea")
    Observable<BaseModel<List<PlatmBean>>> getappHomePagePlatformByArea(@HeaderMap ArrayMap<String, String> headers, @QueryMap ArrayMap<String, String> params);

    /**
     * 获取广告(砖块)
     */
    @GET("mobile/app/homepage/getAdvertiseBrickForApp")
    Observable<BaseModel<List<BannerBean>>> getAdvertiseBrickForApp(@HeaderMap ArrayMap<String, String> headers,
                                                                    @QueryMap ArrayMap<String, String> params);

    /**
     * /获取轮播广告
     */
    @GET("mobile/app/homepage/getAdvertiseRotationForApp")
    Observable<BaseModel<List<BannerBean>>> getAdvertiseRotationForApp(@HeaderMap ArrayMap<String, String> headers,
                                                                       @QueryMap ArrayMap<String, String> params);

    /**
     * 获取滚动消息
     */
    @GET("mobile/app/homepage/getRollingMessageForApp")
    Observable<BaseModel<List<MessageBean>>> getRollingMessageForApp(@HeaderMap ArrayMap<String, String> headers,
                                                                     @QueryMap ArrayMap<String, String> params);

    /**
     * 根据经纬度查询地址信息
     */
    @GET("mobile/app/homepage/driverRecruit/redirect")
    Observable<BaseModel<RedirectDataBean>> getPlatformByAreaApi(@HeaderMap ArrayMap<String, String> headers,
                                                                 @QueryMap ArrayMap<String, String> params);

    /**
     * 首页tab
     */
    @GET("mobile/app/homepage/getAppHomePage")
    Observable<BaseModel<List<HomePageBean>>> getAppHomePageList(@HeaderMap ArrayMap<String, String> headers,
                                                                 @QueryMap ArrayMap<String, String> params);

    /**
     * 获取首页一面数据
     */
    @GET("mobile/app/homepage/getAppHomePageOne")
    Observable<BaseModel<HomePageOneBean>> postHomePageOne(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 司机切换称为登录状态：站长甩手机
     */
    @POST("mobile/app/switch/standing")
    Observable<BaseModel<Object>> postSwitchStand(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);
    //endregion

    /**
     * 获取用户邀请码
     */
    @GET("mobile/app/my/myInviteUrl")
    Observable<BaseModel<String>> getUserInviteApi(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 是否开启钱包服务
     */
    @GET("app/bonus/statistics/statement/isPermit")
    Observable<BaseModel<Object>> getStatementIsPermitApi(@HeaderMap ArrayMap<String, String> headers);


    //region 首页二面

    /**
     * 站长：首页tab
     */
    @GET("mobile/app/homepage/captain")
    Observable<BaseModel<HomeBean>> getHomePageCaptain(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 智能匹配提货地址
     */
    @GET("app/address/match")
    Observable<BaseModel<List<MatchAddressBean>>> getMatchAddressApi(@HeaderMap ArrayMap<String, String> headers);

    /****************************司机端*************************************************************/

    /**
     * 司机：首页tab
     */
    @GET("mobile/app/homepage/driver")
    Observable<BaseModel<HomeDriverBean>> getHomePageDriver(@HeaderMap ArrayMap<String, String> headers);

    /************************* 近7日统计 ***********************************************/
    @GET("app/bonus/statement/recent/statistics")
    Observable<BaseModel<RecentStatisticsBean>> getRecentStatementApi(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 获取每日任务
     */
    @GET("mobile/app/dailyTask/driver/recentTask")
    Observable<BaseModel<DailyDataBean>> getRecentTask(@HeaderMap ArrayMap<String, String> headers,
                                                       @QueryMap Map<String, String> params);

    /**
     * 获取全部每日任务
     */
    @GET("mobile/app/dailyTask/driver/allTask")
    Observable<BaseModel<RecentTaskDtoListBean>> getAllRecentTask(@HeaderMap ArrayMap<String, String> headers,
                                                                  @QueryMap Map<String, String> params);

    /**
     * 获取最新的阶段活动
     */
    @GET("mobile/app/dailyTask/driver/reward")
    Observable<BaseModel<RewardBean>> getReward(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 获取活动的详情
     */
    @GET("mobile/app/appStageReward/getAppActivityDetail/{activityId}")
    Observable<BaseModel<AppActivityDetailBean>> getAppActivityDetail(@HeaderMap ArrayMap<String, String> headers,
                                                                      @Path("activityId") String activityId);

    /**
     * 报名活动
     */
    @POST("mobile/app/appStageReward/enterActivity/{activityId}")
    Observable<BaseModel<Object>> getEnterActivity(@HeaderMap ArrayMap<String, String> headers, @Path("activityId") String activityId);
    //endregion

    //region 城市切换

    /**
     * 全国城市列表
     */
    @GET("mobile/app/cityList/sort")
    Observable<BaseModel<List<CitySortBean>>> getHomeCityBeanlist(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 全国城市列表-switch/city method-post
     */
    @POST("mobile/app/switch/city")
    Observable<BaseModel<Object>> getSwtichCity(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 历史城市列表
     */
    @GET("mobile/app/city/history")
    Observable<BaseModel<List<CityBean>>> getHomeCityHistoryList(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 推荐城市列表
     * /city/recommend method-get
     */
    @GET("mobile/app/city/recommend")
    Observable<BaseModel<CityBean>> getHomeCityRecommd(@HeaderMap ArrayMap<String, String> headers, @QueryMap Map<String, String> params);

    //endregion

}
