/*
 * Wraps each ProcessPageApi endpoint in a static method that takes plain arguments and an
 * RxSubscribe callback, so callers never handle Retrofit or Observables directly. Each method
 * takes headers from the inherited defaultHeaders(). Where the endpoint needs a body, it turns the
 * map argument into one with the inherited getRequestBody(). It then hands the resulting
 * Observable and the subscriber to RetrofitFactory.toSubscribe. All methods are static and share
 * one API proxy, and the class holds no instance state.
 */
package com.veltelor.processus.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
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

/**
 * 订阅器
 */
public class ProcessSubscribe extends Request {

    /**
     * Created once during class initialization, so RetrofitFactory must be ready before any method
     * here is first called. If create throws at that point, the class fails to initialize and
     * every later call fails as well.
     */
    private static ProcessPageApi homePageApi = RetrofitFactory.getInstance().create(ProcessPageApi.class);

    /**
     * 获取项目动态信息列表
     */
    public static void getActvityList(RxSubscribe<List<ProcessusBean>> subs) {
        // defaultHeaders() runs on each call, so the headers come from its result at request time,
        // not at class load. Calling the API method only builds the Observable and sends nothing
        // yet.
        Observable<BaseModel<List<ProcessusBean>>> observable = homePageApi.getActvitylist(defaultHeaders());
        // The request goes out only once the Observable is subscribed, which is left to
        // toSubscribe. What the subscriber receives on success or failure is also decided there.
        RetrofitFactory.getInstance().toSubscribe(observable, subs);
    }

    /**
     * 获取栏目列表
     */
    public static void getColumnList(RxSubscribe<List<ColumnBean>> subs) {
        Observable<BaseModel<List<ColumnBean>>> observable = homePageApi.getColumnList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subs);
    }

    /**
     * 获取司机粉丝列表
     */
    public static void getDriverFollowerForApp(String driverId, String pageNum, String pageSize, RxSubscribe<DriverFollowerDataBean> subs) {
        // The three arguments fill the path in this order: driverId "12", pageNum "1" and pageSize
        // "20" end the URL in /12/1/20. A null argument makes Retrofit throw here, before
        // toSubscribe is reached.
        Observable<BaseModel<DriverFollowerDataBean>> observable = homePageApi.getDriverFollowerForApp(defaultHeaders(), driverId, pageNum, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, subs);
    }

    /**
     * 获取司机关注列表
     */
    public static void getDriverFollowForApp(String driverId, String pageNum, String pageSize, RxSubscribe<DriverFollowerDataBean> subs) {
        // Same path layout as the follower list but under getDriverFollowForApp. Both return
        // DriverFollowerDataBean, so the subscriber type is shared.
        Observable<BaseModel<DriverFollowerDataBean>> observable = homePageApi.getDriverFollowForApp(defaultHeaders(), driverId, pageNum, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, subs);
    }

    /**
     * 挡位控件
     */
    public static void getControlSortListByPhone(RxSubscribe<List<ControlSortBean>> subscriber, String id) {
        // Unlike most methods here, the subscriber comes first and the id second. The id fills the
        // single path segment.
        Observable<BaseModel<List<ControlSortBean>>> observable = homePageApi.getControlSortListByPhone(defaultHeaders(), id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 加入战队
     */
    public static void postAppDiscovery(RxSubscribe<Object> subscriber, String captainId) {
        // captainId goes into the path of a POST that has no @Body, so Retrofit sends an empty
        // body. The subscriber again comes before the id.
        Observable<BaseModel<Object>> observable = homePageApi.postAppDiscovery(defaultHeaders(), captainId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取STS临时凭证
     */
    public static void getSTS(RxSubscribe<CredentialsBean> subscriber) {
        Observable<BaseModel<CredentialsBean>> observable = homePageApi.getSTS(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取用户协议
     */
    public static void getUserAgreement(RxSubscribe<AgreementBean> subscriber) {
        Observable<BaseModel<AgreementBean>> observable = homePageApi.getUserAgreement(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 同意用户协议
     */
    public static void putUserAgreement(RxSubscribe<Object> subscriber) {
        // Posts to the same path that getUserAgreement reads, with no body, so only the HTTP
        // method separates reading the agreement from accepting it.
        Observable<BaseModel<Object>> observable = homePageApi.putUserAgreement(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 司机发布文章或视频
     */
    public static void postDriverArticleApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        // The map becomes the RequestBody through the inherited getRequestBody. The keys it must
        // hold are set by the server and are not checked here.
        Observable<BaseModel<Object>> observable = homePageApi.postDriverArticle(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取项目，资讯详情
     */
    public static void getinformationApi(String id, RxSubscribe<InformationBean> subscriber) {
        Observable<BaseModel<InformationBean>> observable = homePageApi.getinformationApi(defaultHeaders(), id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 点赞
     */
    public static void giveArticleLikeApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        // The payload is typed Object, so callers should not rely on any particular response
        // content. The cancel-like call below has the same shape.
        Observable<BaseModel<Object>> observable = homePageApi.giveArticleLike(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 取消对文章或视频点赞
     */
    public static void cancelArticleLikeApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        Observable<BaseModel<Object>> observable = homePageApi.cancelArticleLike(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 档位组件资讯
     */
    public static void getListControlByPhone(ArrayMap<String, Object> map, RxSubscribe<ControlGroupDataBean> subscriber) {
        // The map is passed straight through as query parameters, not turned into a body. {a=1,
        // b=2} gives ?a=1&b=2, in ArrayMap's iteration order, and a null value makes Retrofit
        // throw IllegalArgumentException.
        Observable<BaseModel<ControlGroupDataBean>> observable = homePageApi.getListControlByPhone(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 档位组件收藏
     */
    public static void getMyfavorite(ArrayMap<String, Object> map, RxSubscribe<ControlDataBean> subscriber) {
        // Same query-map handling as getListControlByPhone, but the payload is a ControlDataBean
        // instead of a ControlGroupDataBean.
        Observable<BaseModel<ControlDataBean>> observable = homePageApi.getMyfavorite(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 档位组件推荐资讯
     */
    public static void getRecommendControlListByPhone(String informationId, RxSubscribe<List<ControlSortChildBean>> subscriber) {
        Observable<BaseModel<List<ControlSortChildBean>>> observable = homePageApi.getRecommendControlListByPhone(defaultHeaders(), informationId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 文章评论列表
     */
    public static void getCommentForAppApi(String articleId, String driverId, RxSubscribe<List<InfoContentBean>> subscriber) {
        // articleId and then driverId fill the two path segments. Swapping them produces a
        // different URL, not an error.
        Observable<BaseModel<List<InfoContentBean>>> observable = homePageApi.getCommentForApp(defaultHeaders(), articleId, driverId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 发布资讯
     */
    public static void postMyInformationApi(ArrayMap<String, Object> map, RxSubscribe<PushNewsDataBean> subscriber) {
        // Unlike the other body-based posts, this one yields a PushNewsDataBean, so the subscriber
        // gets data back from publishing.
        Observable<BaseModel<PushNewsDataBean>> observable = homePageApi.postMyInformation(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 发布文章评论
     */
    public static void postaddCommentApi(ArrayMap<String, Object> map, RxSubscribe<String> subscriber) {
        // The reply payload for a new comment is typed String.
        Observable<BaseModel<String>> observable = homePageApi.postaddComment(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 给文章评论点赞
     */
    public static void giveASeeingLikeApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        Observable<BaseModel<Object>> observable = homePageApi.giveASeeingLike(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 取消对文章评论点赞
     */
    public static void givecancelLikeApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        Observable<BaseModel<Object>> observable = homePageApi.givecancelLike(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 查看个人页驾驶员信息
     */
    public static void getDriverPageCountApi(String phone, String myDriverId, String driverId, RxSubscribe<PushInfoBean> subscriber) {
        // phone goes into the URL path as the first of three segments, URL-encoded by Retrofit,
        // followed by myDriverId and driverId.
        Observable<BaseModel<PushInfoBean>> observable = homePageApi.getDriverPageCount(defaultHeaders(), phone, myDriverId, driverId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 关注
     */
    public static void addFollowApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        // Follow and unfollow build their bodies the same way and differ only in endpoint path.
        Observable<BaseModel<Object>> observable = homePageApi.addFollow(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 取消关注
     */
    public static void cancelFollowApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscriber) {
        // Returns nothing, like every wrapper here, so the caller learns the outcome only through
        // the subscriber.
        Observable<BaseModel<Object>> observable = homePageApi.cancelFollow(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
}
