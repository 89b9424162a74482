/*
 * Declares the Retrofit endpoints that the base module calls. BaseSubscribe creates one
 * implementation of it through RetrofitFactory, and each of its methods builds and subscribes
 * exactly one of these calls. Every method except download takes a @HeaderMap, so the caller
 * supplies the headers for that request. Every JSON endpoint wraps its payload in BaseModel, with
 * the payload type as the type parameter. Relative paths resolve against the base URL of the
 * Retrofit instance that the factory builds.
 */
package com.veltelor.basemodule.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.utils.http.request.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method returns a cold RxJava Observable, so nothing is sent until it is subscribed. An
 * Observable that is never subscribed makes no request, and subscribing the same one twice sends
 * the request twice.
 */
public interface BaseApi {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * Each element of parts is written as its own multipart part with the headers it already
     * carries. That is why the caller builds a MultipartBody and passes its parts() list instead
     * of single values. The server answers with a list of strings inside BaseModel.
     */
    @Streaming
    @Multipart
    @POST("common/system/file/i/upload")
    Observable<BaseModel<List<String>>> getOssUploadApi(@HeaderMap ArrayMap<String, String> headerMap, @Part List<MultipartBody.Part> parts);

    //版本升级
    @GET("mobile/app/i/appVersion")
    Observable<BaseModel<VersionBean>> getVersionApi(@HeaderMap ArrayMap<String, String> headerMap);

    //司机绑定or转让接口
    @POST("mobile/app/my/device/binding")
    Observable<BaseModel<Object>> getBindingApi(@HeaderMap ArrayMap<String, String> headerMap, @Body RequestBody body);

    //查询首页弹窗信息(限时启动图 + 服务轮播 + 强制更新)
    @GET("mobile/app/homepage/popupList")
    Observable<BaseModel<List<BannerBean>>> getHomePopupList(@HeaderMap ArrayMap<String, String> headerMap);

    //按参数编码查询系统参数
    @GET("common/system/sysparam/i/findSysparamByCode/{paramCode}/{businessAreaId}")
    Observable<BaseModel<FindByBean>> getfindSysparamByCode(@HeaderMap ArrayMap<String, String> headerMap, @Path("paramCode") String paramCode, @Path("businessAreaId") String businessAreaId);

    //查询未读消息总数
    @GET("mobile/app/my/getUnReadMessageCount")
    Observable<BaseModel<Integer>> getUnReadMessageCount(@HeaderMap ArrayMap<String, String> headerMap);

    //首次首页加载完成后,调用此接口通知服务器完成确认
    @POST("mobile/app/homepage/confirmPopupList")
    Observable<BaseModel<Object>> getConfirmPopupList(@HeaderMap ArrayMap<String, String> headerMap);

    //解绑
    @PATCH("mobile/app/my/device/unbinding")
    Observable<BaseModel<Object>> getUnBindingApi(@HeaderMap ArrayMap<String, String> headerMap, @Body RequestBody body);

    //B端司机资料审核重做
    @POST("web/driver/identity/handle")
    Observable<BaseModel<Object>> getidentityHandle(@HeaderMap ArrayMap<String, String> headerMap, @Body RequestBody body);

    //B端司机资料审核重做
    @POST("web/driver/qualification/handle")
    Observable<BaseModel<Object>> getqualificationHandle(@HeaderMap ArrayMap<String, String> headerMap, @Body RequestBody body);

    //充值注单及放款配置的方式列表
    @GET("app/bonus/statement/channel")
    Observable<BaseModel<List<ChannelBean>>> getChannelApi(@HeaderMap ArrayMap<String, String> headerMap);

    //平台列表
    @GET("mobile/app/platformListNoArea")
    Observable<BaseModel<List<PlatFromBean>>> getplatFormList(@HeaderMap ArrayMap<String, String> headerMap);

    //平台列表
    @GET("mobile/app/homepage/statisticsTarget/platformList")
    Observable<BaseModel<List<PlatFromBean>>> getStatisticsTarget(@HeaderMap ArrayMap<String, String> headerMap, @QueryMap ArrayMap<String, String> parms);

    //最近切换的城市
    @GET("mobile/app/city/history")
    Observable<BaseModel<List<CityBean>>> getHomeCityHistoryList(@HeaderMap ArrayMap<String, String> headerMap);

    //切换城市
    @POST("mobile/app/switch/city")
    Observable<BaseModel<Object>> getSwtichCity(@HeaderMap ArrayMap<String, String> headerMap, @Body RequestBody body);

    // 城市管理列表
    @GET("mobile/app/cityList")
    Observable<BaseModel<List<CityBean>>> getHomeCityBeanlist(@HeaderMap ArrayMap<String, String> headerMap);

    // 广告弹窗
    @GET("mobile/app/activity/advertisingList")
    Observable<BaseModel<List<BannerBean>>> getAdvertisinglist(@HeaderMap ArrayMap<String, String> headerMap);

    // 清除参数缓存
    @GET("common/system/sysparam/i/cacheEvict/{driver}")
    Observable<BaseModel<Object>> cacheEvict(@HeaderMap ArrayMap<String, String> headerMap, @Path("driver") String paramCode);

}
