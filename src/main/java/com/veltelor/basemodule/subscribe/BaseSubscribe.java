/*
 * Wraps each BaseApi endpoint in a static method that attaches the default headers and, where the
 * endpoint takes a body, turns a parameter map into a RequestBody. It then hands the Observable
 * and the caller's observer to RetrofitFactory.toSubscribe. No method returns a value; results
 * reach callers only through the observer they pass in. A single BaseApi proxy is created when the
 * class loads and is shared by every call. Only getfindSysparamByCode and getUn add logic of their
 * own: one supplies a default parameter code, the other chooses between two endpoints.
 */
package com.veltelor.basemodule.subscribe;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.utils.TextUtils;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Extending Request lets the static methods call defaultHeaders() and getRequestBody() without a
 * qualifier. Every member here is static, so the class is used without an instance.
 */
public class BaseSubscribe extends Request {

    /**
     * This field is built in the static initializer. If the factory fails here, the failure shows
     * up as an initialization error the first time any method of this class is used.
     */
    private static BaseApi baseApi = RetrofitFactory.getInstance().create(BaseApi.class);

    //下载
    public static void download(String url, Observer<ResponseBody> observer) {
        // Unlike every other call in this class, this one passes no headers.
        Observable<ResponseBody> responseBodyObservable = baseApi.download(url);
        RetrofitFactory.getInstance().toSubscribe(responseBodyObservable, observer);
    }

    //OSS 上传
    public static void getOssUploadApi(File file, RxSubscribe<List<String>> observer) {
        // FORM sets the multipart/form-data type, so each part added below goes out as a named
        // form field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The folder is fixed, so every file uploaded through this method is sent with the same
        // path value.
        builder.addFormDataPart("path", "images/identity_img/");
        // The part's filename is the file's own name. OkHttp reads the bytes from disk only when
        // it writes the body, so the file must still exist and be readable after this method
        // returns.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // parts() unpacks the built body into the list that BaseApi sends part by part. The parts
        // keep the order they were added in, with path first and file second.
        Observable<BaseModel<List<String>>> ossUploadApi = baseApi.getOssUploadApi(defaultHeaders(), builder.build().parts());
        RetrofitFactory.getInstance().toSubscribe(ossUploadApi, observer);
    }

    //版本升级
    public static void getVersionApi(RxSubscribe<VersionBean> observer) {
        Observable<BaseModel<VersionBean>> versionApi = baseApi.getVersionApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(versionApi, observer);
    }

    // 司机绑定or转让接口
    public static void getBindingApi(ArrayMap<String, Object> parms, RxSubscribe<Object> observer) {
        // getRequestBody turns the map into the body. Which keys the map must hold is not checked
        // here.
        Observable<BaseModel<Object>> binding = baseApi.getBindingApi(defaultHeaders(), getRequestBody(parms));
        RetrofitFactory.getInstance().toSubscribe(binding, observer);
    }

    //查询首页弹窗信息(限时启动图 + 服务轮播 + 强制更新)
    public static void getHomePopupList(RxSubscribe<List<BannerBean>> observer) {
        Observable<BaseModel<List<BannerBean>>> homePopupList = baseApi.getHomePopupList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(homePopupList, observer);
    }

    //查询未读消息总数
    public static void getUnReadMessageCount(RxSubscribe<Integer> observer) {
        Observable<BaseModel<Integer>> homePopupList = baseApi.getUnReadMessageCount(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(homePopupList, observer);
    }

    //统一获取参数接口
    public static void getfindSysparamByCode(RxSubscribe<FindByBean> observer) {
        // Delegates with an empty code, which the overload below replaces with
        // customer_service_phone.
        getfindSysparamByCode(observer, "");
    }

    //统一获取参数接口
    public static void getfindSysparamByCode(RxSubscribe<FindByBean> observer, String paramCode) {

        // A null or empty code falls back to customer_service_phone. For example, the one-argument
        // overload passes "", so the request goes to findSysparamByCode/customer_service_phone/0.
        paramCode = TextUtils.isEmpty(paramCode) ? "customer_service_phone" : paramCode;
        // The second path value is always "0" from this method. Both values are placed in the URL
        // path, where Retrofit percent-encodes characters such as "/".
        Observable<BaseModel<FindByBean>> findSysparamByCode = baseApi.getfindSysparamByCode(defaultHeaders(), paramCode, "0");
        RetrofitFactory.getInstance().toSubscribe(findSysparamByCode, observer);
    }

    //首页数据加载完成后, 调用该接口, 完成确认
    public static void getConfirmPopupList(RxSubscribe<Object> observer) {
        Observable<BaseModel<Object>> confirmPopupList = baseApi.getConfirmPopupList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(confirmPopupList, observer);
    }

    // 清除参数缓存
    public static void cacheEvict(String paylog, RxSubscribe<Object> observer) {
        // paylog fills the {driver} segment of the eviction path.
        Observable<BaseModel<Object>> cacheEvict = baseApi.cacheEvict(defaultHeaders(), paylog);
        RetrofitFactory.getInstance().toSubscribe(cacheEvict, observer);
    }

    //解绑
    public static void getUnBindingApi(ArrayMap<String, Object> parms, RxSubscribe<Object> observer) {
        // Converts the map to a body the same way as binding does, but BaseApi sends this call
        // with PATCH instead of POST.
        Observable<BaseModel<Object>> unBindingApi = baseApi.getUnBindingApi(defaultHeaders(), getRequestBody(parms));
        RetrofitFactory.getInstance().toSubscribe(unBindingApi, observer);
    }

    //B端司机资料审核重做
    public static void getUn(ArrayMap<String, Object> parms, int index, RxSubscribe<Object> observer) {
        // Only index 1 selects the identity endpoint. Any other value, such as 0, 2 or -1, goes to
        // the qualification endpoint, and both send the same map as the body.
        if (index == 1) {
            Observable<BaseModel<Object>> identityHandle = baseApi.getidentityHandle(defaultHeaders(), getRequestBody(parms));
            RetrofitFactory.getInstance().toSubscribe(identityHandle, observer);
        } else {
            Observable<BaseModel<Object>> identityHandle = baseApi.getqualificationHandle(defaultHeaders(), getRequestBody(parms));
            RetrofitFactory.getInstance().toSubscribe(identityHandle, observer);
        }
    }

    //充值注单及放款配置的方式列表
    public static void getChannelApi(RxSubscribe<List<ChannelBean>> observer) {
        Observable<BaseModel<List<ChannelBean>>> channelApi = baseApi.getChannelApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(channelApi, observer);
    }

    //平台列表
    public static void getplatFormList(RxSubscribe<List<PlatFromBean>> observer) {
        Observable<BaseModel<List<PlatFromBean>>> platFormList = baseApi.getplatFormList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(platFormList, observer);
    }

    //平台列表
    public static void getStatisticsTargetList(RxSubscribe<List<PlatFromBean>> observer, ArrayMap<String, String> parms) {
        // Each entry of parms becomes a query parameter. Retrofit rejects a null key or value in a
        // @QueryMap, so the map must not contain nulls.
        Observable<BaseModel<List<PlatFromBean>>> platFormList = baseApi.getStatisticsTarget(defaultHeaders(), parms);
        RetrofitFactory.getInstance().toSubscribe(platFormList, observer);
    }

    //最近切换的城市
    public static void getHomeCityHistoryList(RxSubscribe<List<CityBean>> observer) {
        Observable<BaseModel<List<CityBean>>> homeCityHistoryList = baseApi.getHomeCityHistoryList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(homeCityHistoryList, observer);
    }

    //切换城市
    public static void getSwtichCity(ArrayMap<String, Object> parms, RxSubscribe<Object> observer) {
        // The chosen city travels in the body built from parms, not in the URL.
        Observable<BaseModel<Object>> swtichCity = baseApi.getSwtichCity(defaultHeaders(), getRequestBody(parms));
        RetrofitFactory.getInstance().toSubscribe(swtichCity, observer);
    }


    // 城市管理列表
    public static void getHomeCityBeanlist(RxSubscribe<List<CityBean>> observer) {
        // Takes no parameters and returns the full city list.
        Observable<BaseModel<List<CityBean>>> homeCityBeanlist = baseApi.getHomeCityBeanlist(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(homeCityBeanlist, observer);
    }


    // 广告弹窗
    public static void getAdvertisinglist(RxSubscribe<List<BannerBean>> observer) {
        // Takes no parameters and returns the advertising banners as BannerBean items.
        Observable<BaseModel<List<BannerBean>>> advertisinglist = baseApi.getAdvertisinglist(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(advertisinglist, observer);
    }


}
