/*
 * Exposes each home page endpoint of the Retrofit interface as a static method that takes a
 * callback. Every method follows the same two steps. First it asks the shared homePageApi proxy
 * for an Observable, attaching the inherited defaultHeaders() and, for POSTs with a body, a
 * RequestBody built by the inherited getRequestBody(). Then it passes that Observable and the
 * caller's RxSubscribe to RetrofitFactory.toSubscribe. No per-call state is kept; the proxy is the
 * only shared value, and each callback's type parameter matches the payload type wrapped in
 * BaseModel for its endpoint.
 */
package com.veltelor.homepage.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.PlatmBean;
import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * Description: <br>
 * 首页派请求类
 */
public class HomePageSubscribe extends Request {
    /**
     * Built once when the class loads, from the RetrofitFactory singleton, so that factory must be
     * usable before any method here runs. Every method reuses this one proxy, which turns each
     * interface call into a request Observable according to that method's annotations.
     */
    private static HomePageApi homePageApi = RetrofitFactory.getInstance().create(HomePageApi.class);

    //region 首页一面

    /**
     * 司机切换称为登录状态：站长
     */
    public static void postSwitchStandApi(RxSubscribe<Object> rxSubscribe, String standingId) {
        ArrayMap<String, Object> maps = new ArrayMap<>();
        // The body carries a single entry keyed standingId; getRequestBody turns this map into the
        // RequestBody sent with the POST.
        maps.put("standingId", standingId);
        Observable<BaseModel<Object>> observable = homePageApi.postSwitchStand(defaultHeaders(), getRequestBody(maps));
        // Creating the Observable sends nothing, because Retrofit's RxJava Observables are cold;
        // the request goes out only when toSubscribe subscribes, so without this line the call is
        // silently skipped.
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 站长：首页tab
     */
    public static void getHomePageCaptain(RxSubscribe<HomeBean> rxSubscribe) {
        // No query or body is sent, so the request varies between callers only through the default
        // headers.
        Observable<BaseModel<HomeBean>> observable = homePageApi.getHomePageCaptain(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 是否开启钱包服务
     */
    public static void getStatementIsPermitApi(RxSubscribe<Object> rxSubscribe) {
        // The payload is typed Object, so the callback receives it untyped and has to inspect or
        // cast it itself.
        Observable<BaseModel<Object>> observable = homePageApi.getStatementIsPermitApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 智能匹配提货地址
     */
    public static void getMatchAddressApi(RxSubscribe<List<MatchAddressBean>> rxSubscribe) {
        // Headers only; the matched addresses come back as a list inside BaseModel.
        Observable<BaseModel<List<MatchAddressBean>>> observable = homePageApi.getMatchAddressApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 首页tab
     */
    public static void getAppHomePageList(RxSubscribe<List<HomePageBean>> rxSubscribe, ArrayMap<String, String> queryParams) {
        // Each entry of queryParams becomes one query parameter; Retrofit rejects a null map, or a
        // null key or value, when it builds the request.
        Observable<BaseModel<List<HomePageBean>>> observable = homePageApi.getAppHomePageList(defaultHeaders(), queryParams);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取首页一面网络请求
     */
    public static void postHomePageOneApi(RxSubscribe<HomePageOneBean> rxSubscribe) {
        // Named post, but the interface method is a GET carrying only the default headers.
        Observable<BaseModel<HomePageOneBean>> observable = homePageApi.postHomePageOne(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取广告接口(砖块)
     */
    public static void getAdvertiseBrickForAppApi(RxSubscribe<List<BannerBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        // The brick, banner-strip and rotation ad methods differ only in the endpoint path; all
        // three return a list of BannerBean and pass the caller's params through unchanged as the
        // query string.
        Observable<BaseModel<List<BannerBean>>> observable = homePageApi.getAdvertiseBrickForApp(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取用户邀请码
     */
    public static void getUserInviteApi(RxSubscribe<String> rxSubscribe) {
        Observable<BaseModel<String>> observable = homePageApi.getUserInviteApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取通栏广告
     */
    public static void getAdvertiseTransverseForAppApi(RxSubscribe<List<BannerBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        Observable<BaseModel<List<BannerBean>>> observable = homePageApi.getAdvertiseTransverseForApp(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取轮播广告（banner）
     */
    public static void getAdvertiseRotationForAppApi(RxSubscribe<List<BannerBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        Observable<BaseModel<List<BannerBean>>> observable = homePageApi.getAdvertiseRotationForApp(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 查询排序商品信息
     */
    public static void getappHomePagePlatformByAreaApi(RxSubscribe<List<PlatmBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        // Params go straight into the query; the sorted platform entries come back as a list of
        // PlatmBean.
        Observable<BaseModel<List<PlatmBean>>> observable = homePageApi.getappHomePagePlatformByArea(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取滚动消息接口
     */
    public static void getRollingMessageForAppApi(RxSubscribe<List<MessageBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        // Same pattern as the ad methods, returning a list of MessageBean for the scrolling
        // message strip.
        Observable<BaseModel<List<MessageBean>>> observable = homePageApi.getRollingMessageForApp(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 平台列表查询接口
     */
    public static void getAreaListByPlatformApi(RxSubscribe<List<AreaBean>> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        Observable<BaseModel<List<AreaBean>>> observable = homePageApi.getAreaListByPlatform(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 根据经纬度查询地址信息接口
     */
    public static void getPlatformByAreaApi(RxSubscribe<RedirectDataBean> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        // Calls the redirect endpoint and returns a single RedirectDataBean rather than a list;
        // the coordinates or other filters are whatever the caller put in params.
        Observable<BaseModel<RedirectDataBean>> observable = homePageApi.getPlatformByAreaApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }


    /**
     * 获取司机：最近任务数量
     */
    public static void getStatisticsApi(RxSubscribe<StatisticsBean> rxSubscribe, @QueryMap ArrayMap<String, String> params) {
        // Uses the same URL as poststatisticsApi; this GET sends its params in the query string,
        // while the POST sends a body.
        Observable<BaseModel<StatisticsBean>> observable = homePageApi.getStatisticsApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 设置首页司机模块数据
     */
    public static void poststatisticsApi(RxSubscribe<Object> rxSubscribe, ArrayMap<String, Object> stringObjectMap) {
        // The map is converted into a request body, so its values may be non-strings, unlike the
        // String-only query maps of the GET methods.
        Observable<BaseModel<Object>> observable = homePageApi.poststatisticsApi(defaultHeaders(), getRequestBody(stringObjectMap));
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }
    //endregion

    //region 城市切换

    /**
     * 全国城市列表
     */
    public static void getHomeCityBeanlist(RxSubscribe<List<CitySortBean>> rxSubscribe) {
        Observable<BaseModel<List<CitySortBean>>> observable = homePageApi.getHomeCityBeanlist(defaultHeaders());
        // Headers only; the sorted city groups come back as a list of CitySortBean.
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }


    /**
     * 获取首页历史列表
     */
    public static void getHomeCityHistoryList(RxSubscribe<List<CityBean>> rxSubscribe) {
        Observable<BaseModel<List<CityBean>>> observable = homePageApi.getHomeCityHistoryList(defaultHeaders());
        // Headers only; returns the list of previously chosen cities.
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 获取定位的城市
     */
    public static void getHomeCityRecommd(Map<String, String> params, RxSubscribe<CityBean> rxSubscribe) {
        // Here params comes first and the callback second, as in getSwtichCity, getRecentTask and
        // getAllRecentTask; the other methods put the callback first, so check the order when
        // adding calls.
        Observable<BaseModel<CityBean>> observable = homePageApi.getHomeCityRecommd(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }


    /**
     * 获取切换城市request
     */
    public static void getSwtichCity(ArrayMap<String, Object> stringObjectMap, RxSubscribe<Object> rxSubscribe) {
        // Posts the map as the body of the city switch; the result is typed Object, so success is
        // judged by the callback, not by a typed payload.
        Observable<BaseModel<Object>> observable = homePageApi.getSwtichCity(defaultHeaders(), getRequestBody(stringObjectMap));
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }
    //endregion

    //region 首页面二

    /************************* 司机 ***********************************************/

    /**
     * 司机首页二面
     */
    public static void getHomePageDriver(RxSubscribe<HomeDriverBean> rxSubscribe) {
        Observable<BaseModel<HomeDriverBean>> observable = homePageApi.getHomePageDriver(defaultHeaders());
        // Headers only; the driver's second home page arrives as one HomeDriverBean.
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /************************* 近7日统计 ***********************************************/

    /**
     * 近7日统计数据
     */
    public static void getRecentStatementApi(RxSubscribe<RecentStatisticsBean> rxSubscribe) {
        Observable<BaseModel<RecentStatisticsBean>> observable = homePageApi.getRecentStatementApi(defaultHeaders());
        // Headers only; the seven-day statistics come back as one RecentStatisticsBean.
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    /**
     * 每日任务-获取近期的阶段活动
     */
    public static void getRecentTask(HashMap<String, String> params, RxSubscribe<DailyDataBean> subscriber) {
        // A HashMap is accepted because the interface method declares a plain Map for this query,
        // unlike the ArrayMap parameters used elsewhere.
        Observable<BaseModel<DailyDataBean>> observable = homePageApi.getRecentTask(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getAllRecentTask(HashMap<String, String> params, RxSubscribe<RecentTaskDtoListBean> subscriber) {
        // Takes the same kind of query map as getRecentTask but calls the allTask endpoint and
        // returns a RecentTaskDtoListBean instead of a DailyDataBean.
        Observable<BaseModel<RecentTaskDtoListBean>> observable = homePageApi.getAllRecentTask(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取最近的阶段活动
     */
    public static void getReward(RxSubscribe<RewardBean> subscriber) {
        Observable<BaseModel<RewardBean>> observable = homePageApi.getReward(defaultHeaders());
        // Headers only; returns the latest stage reward as one RewardBean.
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取阶段活动详情
     */
    public static void getAppActivityDetail(RxSubscribe<AppActivityDetailBean> subscriber, String activityId) {
        // activityId fills the {activityId} segment of the path; Retrofit URL-encodes it and
        // rejects a null value.
        Observable<BaseModel<AppActivityDetailBean>> observable = homePageApi.getAppActivityDetail(defaultHeaders(), activityId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 报名阶段活动
     */
    public static void getEnterActivity(RxSubscribe<Object> subscriber, String activityId) {
        // Despite the get prefix this sends a POST with no body; the activity is identified only
        // by the path segment, and the result is typed Object.
        Observable<BaseModel<Object>> observable = homePageApi.getEnterActivity(defaultHeaders(), activityId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    //endregion
}
