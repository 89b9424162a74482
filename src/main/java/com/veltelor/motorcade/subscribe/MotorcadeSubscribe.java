/*
 * Wraps each MotorcadeApi endpoint in a static method. Each method packs the caller's arguments
 * into a query map or a request body and adds defaultHeaders() from the Request base class. It
 * then hands the resulting Observable and the caller's RxSubscribe to RetrofitFactory.toSubscribe.
 * No method returns a value, so results and errors reach the caller only through that callback.
 * All methods share one static MotorcadeApi proxy, built when the class is first loaded.
 */
package com.veltelor.motorcade.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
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

public class MotorcadeSubscribe extends Request {
    /**
     * Created during class initialization, so RetrofitFactory.getInstance() must already be usable
     * the first time any method here is called. Retrofit service proxies can be shared across
     * threads, so this one instance serves every method.
     */
    private static MotorcadeApi motorcadeApi = RetrofitFactory.getInstance().create(MotorcadeApi.class);

    /**
     * 获取车队
     *
     * @param callBack
     * @param businessAreaId
     * @param captainFlag
     */
    public static void getTeamListByRegisterTime(RxSubscribe<List<MemberDataBean>> callBack, String businessAreaId, String captainFlag) {
        // Both values go into the query string as given; Retrofit rejects a null value in a
        // @QueryMap, so callers must pass non-null strings.
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("businessAreaId", businessAreaId);
        param.put("captainFlag", captainFlag);
        Observable<BaseModel<List<MemberDataBean>>> mObservable = motorcadeApi.getTeamListByRegisterTime(defaultHeaders(), param);
        // Retrofit's Observable is cold, so no request is made until it is subscribed; subscribing
        // and routing results to the callback are left to toSubscribe.
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 我的车队
     *
     * @param callBack
     * @param plateName
     * @param businessAreaId
     */
    public static void getMyteamListByName(RxSubscribe<List<MemberDataBean>> callBack, String plateName, String businessAreaId) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("businessAreaId", plateName);
        param.put("captainFlag", businessAreaId);
        Observable<BaseModel<List<MemberDataBean>>> mObservable = motorcadeApi.getMotorcadesByName(defaultHeaders(), param);
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 城市列表
     *
     * @param callBack
     */
    public static void getHomeCityBeanlist(RxSubscribe<List<CityBean>> callBack) {
        // No query parameters are sent; the call carries only the default headers.
        Observable<BaseModel<List<CityBean>>> mObservable = motorcadeApi.getHomeCityBeanlist(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 车型
     *
     * @param callBack
     */
    public static void getCarModuleApi(RxSubscribe<List<CarSelectedBean>> callBack) {
        Observable<BaseModel<List<CarSelectedBean>>> mObservable = motorcadeApi.getCarModuleApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 提交车型
     *
     * @param callBack
     */
    public static void getSubmitCarSelectApi(ArrayMap<String, Object> params, RxSubscribe<Object> callBack) {
        // The map is Object-valued so mixed value types can be posted; getRequestBody turns it
        // into the RequestBody that the @Body parameter sends.
        Observable<BaseModel<Object>> mObservable = motorcadeApi.getSubmitCarSelectApi(defaultHeaders(), getRequestBody(params));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 周数据
     *
     * @param params
     * @param callBack
     */
    public static void getProfitWeeklyApi(ArrayMap<String, String> params, RxSubscribe<ProfitWeeklyBean> callBack) {
        // The caller builds the whole query map, and this method only adds the headers.
        Observable<BaseModel<ProfitWeeklyBean>> mObservable = motorcadeApi.getProfitWeeklyApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 我的分润-团队模块  周明细
     *
     * @param params
     * @param callBack
     */
    public static void getProfitWeeklyDetailApi(ArrayMap<String, String> params, RxSubscribe<ProfitWeeklyDetailBean> callBack) {
        // Same pattern as getProfitWeeklyApi, but it hits the member/week statement path and
        // converts the reply into one ProfitWeeklyDetailBean.
        Observable<BaseModel<ProfitWeeklyDetailBean>> mObservable = motorcadeApi.getProfitWeeklyDetailApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 月数据
     */
    public static void getProfitMonthlyApi(ArrayMap<String, String> params, RxSubscribe<List<ProfitMonthlyBean>> callBack) {
        // Same pattern again, with the caller supplying every query key; the reply is converted
        // into a List of ProfitMonthlyBean.
        Observable<BaseModel<List<ProfitMonthlyBean>>> mObservable = motorcadeApi.getProfitMonthlyApi(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 团队单月利润明细
     */
    public static void getProfitDetailApi(int type,String netcarPlatformId,int year,int date,String dateParam, RxSubscribe<List<ProfitDetailListBean>> callBack) {
        // This call posts a body instead of a query string, so the map holds Object values. The
        // three int arguments are autoboxed to Integer rather than turned into text as the
        // query-map methods do.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("netcarPlatformId", netcarPlatformId);
        params.put("year", year);
        params.put("date", date);
        params.put("type", type);
        params.put("dateParam", dateParam);

        // The map is keyed by name, so it does not matter that the keys are inserted in a
        // different order from the method's parameters.
        Observable<BaseModel<List<ProfitDetailListBean>>> mObservable = motorcadeApi.getTeamWaterInfo(defaultHeaders(), getRequestBody(params));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 车队统计
     *
     * @param callBack
     */
    public static void getmyteamStatics(RxSubscribe<MotorTeamBean> callBack) {
        // Takes no parameters beyond the default headers and delivers one MotorTeamBean.
        Observable<BaseModel<MotorTeamBean>> mObservable = motorcadeApi.getMyteamStatics(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 车队详情
     *
     * @param callBack
     * @param id
     */
    public static void getMyDriverInfoDto(String id, RxSubscribe<DriverInfoDtoBean> callBack) {
        // Retrofit URL-encodes id into the {id} path segment and throws on a null id.
        Observable<BaseModel<DriverInfoDtoBean>> mObservable = motorcadeApi.getMyDriverInfoDto(defaultHeaders(), id);
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 团队流水月度统计
     *
     * @param businessAreaId
     * @param captainFlag
     * @param callBack
     */
    public static void getTeamMonthWaterList(String businessAreaId, String captainFlag, RxSubscribe<List<ProfiFlowListBean>> callBack) {
        // Always asks for the first page, pageNum 0, with 10 rows. The first string argument is
        // sent as type and the second as plateId.
        int pageNum = 0;
        int pageSize = 10;
        ArrayMap<String, String> params = new ArrayMap<>();
        // Appending an empty string turns the int into its decimal text, for example 0 becomes
        // "0", because the query map holds only strings.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("type", businessAreaId);
        params.put("plateId", captainFlag);
        // Uses the same teamWaterList path as getTeamWaterList, but the reply is converted into a
        // list of ProfiFlowListBean instead of one paged object.
        Observable<BaseModel<List<ProfiFlowListBean>>> mObservable2 = motorcadeApi.getTeamMonthWaterList(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable2, callBack);
    }

    /**
     * 团队流水
     *
     * @param businessAreaId
     * @param pageNum
     * @param captainFlag
     * @param callBack
     */
    public static void getTeamWaterList(String businessAreaId, String captainFlag, int pageNum, RxSubscribe<ProfiFlowDataListBean> callBack) {
        // Page size is fixed at 10 and the caller chooses pageNum, so paging forward means calling
        // again with a higher pageNum. type and plateId come from the first and second string
        // arguments.
        int pageSize = 10;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("type", businessAreaId);
        params.put("plateId", captainFlag);
        Observable<BaseModel<ProfiFlowDataListBean>> mObservable2 = motorcadeApi.getTeamWaterList(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable2, callBack);
    }

    /**
     * 司机流水
     *
     * @param businessAreaId
     * @param captainFlag
     * @param type
     * @param callBack
     */
    public static void getDriverWeekWaterList(String type, String businessAreaId, int captainFlag, RxSubscribe<ProfiFlowDataListBean> callBack) {
        // The int argument captainFlag becomes pageNum, the string type is sent as type, and
        // businessAreaId is sent as plateId. Page size is fixed at 10.
        int pageSize = 10;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", captainFlag + "");
        params.put("pageSize", pageSize + "");
        params.put("type", type);
        params.put("plateId", businessAreaId);

        // The reply is converted into one ProfiFlowDataListBean. getDriverMontthWaterList sends
        // the same keys to the same path but expects a list instead.
        Observable<BaseModel<ProfiFlowDataListBean>> mObservable2 = motorcadeApi.getDriverWaterList(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable2, callBack);
    }

    /**
     * 司机流水月
     *
     * @param type
     * @param businessAreaId
     * @param captainFlag
     * @param callBack
     */
    public static void getDriverMontthWaterList(String type, String businessAreaId, int captainFlag, RxSubscribe<List<ProfiFlowListBean>> callBack) {
        // Builds exactly the same query as getDriverWeekWaterList; only the declared reply type
        // differs, so the server's reply for these parameters must be a list for conversion to
        // succeed.
        int pageSize = 10;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", captainFlag + "");
        params.put("pageSize", pageSize + "");
        params.put("type", type);
        params.put("plateId", businessAreaId);
        Observable<BaseModel<List<ProfiFlowListBean>>> mObservable2 = motorcadeApi.getDriverMonthWaterList(defaultHeaders(), params);
        RetrofitFactory.getInstance().toSubscribe(mObservable2, callBack);
    }


}
