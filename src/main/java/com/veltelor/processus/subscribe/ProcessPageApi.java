/*
 * Declares the Retrofit endpoints for the discovery, article, comment and driver-page screens.
 * Each one returns an RxJava Observable of BaseModel that wraps the expected payload type. Every
 * method takes the caller's header map first, then URL path values, a query map or a prebuilt
 * RequestBody. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates the proxy. Each Observable sends its request only when it is subscribed, so calling a
 * method here does no network I/O by itself.
 */
package com.veltelor.processus.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.framework.bean.CredentialsBean;
import com.veltelor.processus.bean.AgreementBean;
import com.veltelor.processus.bean.ColumnBean;
import com.veltelor.processus.bean.ControlDataBean;
import com.veltelor.processus.bean.ControlGroupDataBean;
import com.veltelor.processus.bean.ControlSortBean;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.DriverFollowerDataBean;
import com.veltelor.processus.bean.InfoContentBean;
import com.veltelor.processus.bean.InformationBean;
import com.veltelor.processus.bean.ProcessusBean;
import com.veltelor.processus.bean.PushInfoBean;
import com.veltelor.processus.bean.PushNewsDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ProcessPageApi {

    //获取项目动态信息列表
    @GET("mobile/app/activity/activityList")
    Observable<BaseModel<List<ProcessusBean>>> getActvitylist(@HeaderMap ArrayMap<String, String> headers);

    //获取栏目列表
    @GET("mobile/app/appDiscovery/getColumnList")
    Observable<BaseModel<List<ColumnBean>>> getColumnList(@HeaderMap ArrayMap<String, String> headers);

    //获取司机粉丝列表
    @GET("mobile/app/driverPage/getDriverFollowerForApp/{driverId}/{pageNum}/{pageSize}")
    Observable<BaseModel<DriverFollowerDataBean>> getDriverFollowerForApp(@HeaderMap ArrayMap<String, String> headers, @Path("driverId") String driverId, @Path("pageNum") String pageNum, @Path("pageSize") String pageSize);

    //获取司机关注列表
    @GET("mobile/app/driverPage/getDriverFollowForApp/{driverId}/{pageNum}/{pageSize}")
    Observable<BaseModel<DriverFollowerDataBean>> getDriverFollowForApp(@HeaderMap ArrayMap<String, String> headers, @Path("driverId") String driverId, @Path("pageNum") String pageNum, @Path("pageSize") String pageSize);

    //档位控件
    @GET("mobile/app/appDiscovery/getControlSortListByPhone/{id}")
    Observable<BaseModel<List<ControlSortBean>>> getControlSortListByPhone(@HeaderMap ArrayMap<String, String> headers, @Path("id") String id);


    //加入战队
    @POST("mobile/app/appDiscovery/addTeam/{captainId}")
    Observable<BaseModel<Object>> postAppDiscovery(@HeaderMap ArrayMap<String, String> headers, @Path("captainId") String captainId);


    @GET("common/system/file/i/getSTS")
    Observable<BaseModel<CredentialsBean>> getSTS(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 获取用户协议
     */
    @GET("mobile/app/discovery/userAgreement")
    Observable<BaseModel<AgreementBean>> getUserAgreement(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 同意协议
     */
    @POST("mobile/app/discovery/userAgreement")
    Observable<BaseModel<Object>> putUserAgreement(@HeaderMap ArrayMap<String, String> headers);

    /**
     * 司机发布文章或视频
     */
    @POST("mobile/app/discovery/driverArticle")
    Observable<BaseModel<Object>> postDriverArticle(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 发布资讯
     */
    @POST("mobile/app/discovery/myInformation")
    Observable<BaseModel<PushNewsDataBean>> postMyInformation(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 获取项目，资讯详情
     */
    @GET("mobile/app/discovery/i/information/{id}")
    Observable<BaseModel<InformationBean>> getinformationApi(@HeaderMap ArrayMap<String, String> headers, @Path("id") String id);

    /**
     * 给文章或视频点赞
     */
    @POST("mobile/app/comment/giveArticleLike")
    Observable<BaseModel<Object>> giveArticleLike(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 取消对文章或视频点赞
     */
    @POST("mobile/app/comment/cancelArticleLike")
    Observable<BaseModel<Object>> cancelArticleLike(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 档位组件资讯
     */
    @GET("mobile/app/appDiscovery/getListControlByPhone")
    Observable<BaseModel<ControlGroupDataBean>> getListControlByPhone(@HeaderMap ArrayMap<String, String> headers, @QueryMap ArrayMap<String, Object> map);

    /**
     * 档位组件收藏
     */
    @GET("mobile/app/appDiscovery/getMyfavorite")
    Observable<BaseModel<ControlDataBean>> getMyfavorite(@HeaderMap ArrayMap<String, String> headers, @QueryMap ArrayMap<String, Object> map);

    /**
     * 档位组件推荐资讯
     */
    @GET("mobile/app/appDiscovery/getRecommendControlListByPhone/{informationId}")
    Observable<BaseModel<List<ControlSortChildBean>>> getRecommendControlListByPhone(@HeaderMap ArrayMap<String, String> headers, @Path("informationId") String informationId);


    /**
     * 文章评论列表
     */
    @GET("mobile/app/comment/getCommentForApp/{articleId}/{driverId}")
    Observable<BaseModel<List<InfoContentBean>>> getCommentForApp(@HeaderMap ArrayMap<String, String> headers, @Path("articleId") String articleId, @Path("driverId") String driverId);

    /**
     * 发布文章评论
     */
    @POST("mobile/app/comment/addComment")
    Observable<BaseModel<String>> postaddComment(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 给文章评论点赞
     */
    @POST("mobile/app/comment/giveALike")
    Observable<BaseModel<Object>> giveASeeingLike(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 取消对文章评论点赞
     */
    @POST("mobile/app/comment/cancelLike")
    Observable<BaseModel<Object>> givecancelLike(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);


    /**
     * 查看个人页驾驶员信息
     */
    @GET("mobile/app/driverPage/getDriverPageCount/{phone}/{myDriverId}/{driverId}")
    Observable<BaseModel<PushInfoBean>> getDriverPageCount(@HeaderMap ArrayMap<String, String> headers, @Path("phone") String phone, @Path("myDriverId") String myDriverId, @Path("driverId") String driverId);

    /**
     * 关注
     */
    @POST("mobile/app/driverPage/addFollow")
    Observable<BaseModel<Object>> addFollow(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);

    /**
     * 取消关注
     */
    @POST("mobile/app/driverPage/cancelFollow")
    Observable<BaseModel<Object>> cancelFollow(@HeaderMap ArrayMap<String, String> headers, @Body RequestBody body);
}
