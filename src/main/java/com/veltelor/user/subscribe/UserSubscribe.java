/*
 * Static entry points for the user module's network calls. Each method asks one shared
 * Retrofit-built UserApi proxy for an Observable, passing the result of defaultHeaders() plus the
 * caller's input, then hands that Observable and the caller's RxSubscribe to
 * RetrofitFactory.toSubscribe. No method returns anything, so results reach the app only through
 * the supplied subscriber. Inputs take one of three shapes: an ArrayMap turned into a request body
 * by getRequestBody, a String or Map passed to UserApi unchanged, or nothing beyond the headers.
 * The class keeps no per-call state, and the userApi field is the only static member it holds.
 */
package com.veltelor.user.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.bean.BalanceBean;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.EquityCardDataBean;
import com.veltelor.user.bean.FlowSumBean;
import com.veltelor.user.bean.LoginStatusBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.bean.PayTypeBean;
import com.veltelor.user.bean.PayableDataBean;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.bean.UserLoginInfoBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSubscribe extends Request {
    /**
     * Created once when the class is initialised and reused by every method, so every call here
     * goes through whatever configuration the RetrofitFactory singleton has at class-load time.
     */
    private static UserApi userApi = RetrofitFactory.getInstance()
            .create(UserApi.class);

    /**
     * Token从失效到生效的方法
     */
    public static void getLoginStatusApi(RxSubscribe<LoginStatusBean> subscribe) {
        // Declared without a type argument, so nothing at compile time ties this endpoint's
        // response type to RxSubscribe<LoginStatusBean>, unlike the typed declarations in the
        // other methods.
        Observable observable = userApi.getLoginStatusApi(defaultHeaders());
        // Building the Observable alone sends nothing, because with Retrofit's RxJava adapter the
        // HTTP call runs only once the Observable is subscribed. The same holds for every method
        // below.
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 实名认证
     *
     * @param subscribe
     */
    public static void getAutonymAuthApi(RxSubscribe<RealNameInfoBean> subscribe) {
        // The endpoint yields a BaseModel wrapper, while the subscriber is parameterised by the
        // inner RealNameInfoBean. Both are passed together to toSubscribe, and every other typed
        // method uses the same pairing.
        Observable<BaseModel<RealNameInfoBean>> observable = userApi.getAutonymAuthApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 获取城市信息
     *
     * @param subscribe
     */
    public static void getHomeCityBeanlist(RxSubscribe<List<CityBean>> subscribe) {
        // defaultHeaders() is called on each request rather than stored in a field, so each call
        // uses whatever it returns at that moment.
        Observable<BaseModel<List<CityBean>>> observable = userApi.getHomeCityBeanlist(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getEquityCardTypeList(RxSubscribe<List<PayTypeBean>> subscribe) {
        // This returns the same List<PayTypeBean> type as getListPay but goes through a different
        // UserApi method.
        Observable<BaseModel<List<PayTypeBean>>> observable = userApi.getEquityCardTypeList(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getPhoneVerificationCodeApi(String phone, RxSubscribe<Object> subscribe) {
        // The phone string goes to UserApi as its own argument, not inside a body map. Nothing
        // here checks it, so an empty or null value is forwarded unchanged.
        Observable<BaseModel<Object>> observable = userApi.getPhoneVerificationCodeApi(defaultHeaders(), phone);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getCheckPhone(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // getRequestBody converts the ArrayMap before the call, so the map's entries travel as the
        // request body. This method adds no keys of its own, so the body holds only what the
        // caller put in.
        Observable<BaseModel<Object>> observable = userApi.postCheckPhone(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }



    public static void getverifyPhone(ArrayMap<String, Object> map, RxSubscribe<String> subscribe) {
        // Same body-based pattern as getCheckPhone, but the subscriber receives a String payload
        // instead of Object.
        Observable<BaseModel<String>> observable = userApi.verifyPhone(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    public static void getUpdatePhone(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // The caller's map is the whole request body for postChangePhone; nothing from the other
        // phone methods is carried over automatically.
        Observable<BaseModel<Object>> observable = userApi.postChangePhone(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getEquityCardlist(Map<String, String> map, RxSubscribe<EquityCardDataBean> subscribe) {
        // Unlike the ArrayMap methods, this Map is handed to UserApi as-is rather than wrapped by
        // getRequestBody.
        Observable<BaseModel<EquityCardDataBean>> observable = userApi.getEquityCardlist(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getEquityCardDetails(String id, RxSubscribe<EquityCardBean> subscribe) {
        // The id is passed through unchanged, with no null or empty check before the request is
        // built.
        Observable<BaseModel<EquityCardBean>> observable = userApi.getEquityCardDetails(defaultHeaders(), id);

        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    /**
     * 登录
     *
     * @param map
     * @param subscribe
     */
    public static void getLoginApi(ArrayMap<String, Object> map, RxSubscribe<UserLoginInfoBean> subscribe) {
        // The login body comes entirely from the caller's map, converted by getRequestBody like
        // the other ArrayMap-based methods.
        Observable<BaseModel<UserLoginInfoBean>> observable = userApi.getLoginApi(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }


    public static void equityCardOrderPerPay(ArrayMap<String, Object> map, RxSubscribe<PayBean> subscribe) {

        // The response payload is a PayBean, which the subscriber receives; this method does
        // nothing with it itself.
        Observable<BaseModel<PayBean>> observable = userApi.equityCardOrderPerPay(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }


    /**
     * 校验密码
     *
     * @param map
     * @param subscribe
     */
    public static void checkPwd(ArrayMap<String, Object> map, RxSubscribe<Boolean> subscribe) {
        // The result is a Boolean payload delivered to the subscriber, not a value returned from
        // this method.
        Observable<BaseModel<Boolean>> observable = userApi.checkPwd(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 修改密码
     *
     * @param map
     * @param subscribe
     */
    public static void getUpatePwd(ArrayMap<String, Object> map, RxSubscribe<String> subscribe) {
        Observable<BaseModel<String>> observable = userApi.getUpatePwd(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 获取邀请码
     *
     * @param subscribe
     */
    public static void getUserInviteApi(RxSubscribe<String> subscribe) {
        Observable<BaseModel<String>> observable = userApi.getUserInviteApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 提现申请
     *
     * @param subscribe
     */
    public static void getCashApply(RxSubscribe<String> subscribe, String id) {
        // The subscriber comes first and the id second here and in getCashApplyDtoById, the
        // reverse of getEquityCardDetails. Callers must keep the order each method declares.
        Observable<BaseModel<String>> observable = userApi.getCashApply(defaultHeaders(), id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 根据id获取提现列表
     *
     * @param subscribe
     * @param id
     */
    public static void getCashApplyDtoById(RxSubscribe<WaterBean> subscribe, String id) {
        // The id is forwarded as a plain argument, and the single WaterBean payload is delivered
        // to the subscriber.
        Observable<BaseModel<WaterBean>> observable = userApi.getCashApplyDtoById(defaultHeaders(), id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 登陆时激活
     *
     * @param map
     * @param subscribe
     */
    public static void getActiveApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // Body-based like the login call, but the subscriber only receives an untyped Object
        // payload.
        Observable<BaseModel<Object>> observable = userApi.getActiveApi(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 获取用户信息（个人中心）
     *
     * @param subscribe
     */
    public static void getMyBaseInfoApi(RxSubscribe<UserInfoBean> subscribe) {
        // Takes no input besides the headers, so every call sends the same request.
        Observable<BaseModel<UserInfoBean>> observable = userApi.getMyBaseInfoApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 推荐金额
     *
     * @param subscribe
     */
    public static void getRecentReward(RxSubscribe<String> subscribe) {
        // Headers-only request; the String payload goes to the subscriber.
        Observable<BaseModel<String>> observable = userApi.getRecentReward(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    public static void getListPay(RxSubscribe<List<PayTypeBean>> subscribe) {
        Observable<BaseModel<List<PayTypeBean>>> listObservable = userApi.getListPay(defaultHeaders());
        // The local is named listObservable, but the flow is the same as the other methods: build
        // it, then hand it to toSubscribe.
        RetrofitFactory.getInstance().toSubscribe(listObservable,subscribe);

    }


    /**
     * 判断是否存在会员密码
     *
     * @param subscribe
     */
    public static void getExistPwd(RxSubscribe<Boolean> subscribe) {
        // The Boolean payload arrives through the subscriber, and this method sends nothing but
        // headers.
        Observable<BaseModel<Boolean>> observable = userApi.getexistPwd(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 验证手机短信和旧手机
     *
     * @param map
     * @param subscribe
     */
    public static void getValidPhoneApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // The caller's map is converted by getRequestBody; this method adds no fields of its own.
        Observable<BaseModel<Object>> observable = userApi.getValidPhoneApi(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 加入司机渠道商列表
     *
     * @param subscribe
     */
    public static void getDriverChannelApi(RxSubscribe<List<AssociationBean>> subscribe) {
        // The payload is a list of AssociationBean delivered to the subscriber.
        Observable<BaseModel<List<AssociationBean>>> observable = userApi.getDriverChannelApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 已缴纳明细
     *
     * @param subscribe
     */
    public static void getPaidPageApi(RxSubscribe<PayableDataBean> subscribe, HashMap<String, String> stringHashMap) {
        // The HashMap passes straight to getPaidPage. This method and getPayablePageApi share the
        // PayableDataBean result type and differ only in the UserApi method they call.
        Observable<BaseModel<PayableDataBean>> observable = userApi.getPaidPage(defaultHeaders(), stringHashMap);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 应缴纳明细
     *
     * @param subscribe
     */
    public static void getPayablePageApi(RxSubscribe<PayableDataBean> subscribe, HashMap<String, String> stringHashMap) {
        // Same shape as getPaidPageApi except for calling getPayablePage, so one subscriber type
        // serves both.
        Observable<BaseModel<PayableDataBean>> observable = userApi.getPayablePage(defaultHeaders(), stringHashMap);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 根据某段时间获取流水汇总
     *
     * @param subscribe
     */
    public static void getFlowSumByDate(RxSubscribe<FlowSumBean> subscribe, String date, String date1) {
        // date and date1 are forwarded positionally with no parsing or ordering check, so swapping
        // the arguments here changes the request that is sent.
        Observable<BaseModel<FlowSumBean>> observable = userApi.getFlowSumByDate(defaultHeaders(), date, date1);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 认证信息查询
     */
    public static void getAuthenticationApi(RxSubscribe<AuthenticationBean> subscribe) {
        // Headers-only request; the AuthenticationBean payload goes to the subscriber.
        Observable<BaseModel<AuthenticationBean>> observable = userApi.getAuthenticationApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 实名认证提交
     */
    public static void getSubmitRealNameApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // All submitted fields come from the caller's map; this method adds none.
        Observable<BaseModel<Object>> observable = userApi.getSubmitRealNameApi(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 协议签署
     */
    public static void getSubmitAuthenticationApi(ArrayMap<String, Object> map, RxSubscribe<Object> subscribe) {
        // Same body-based flow as getSubmitRealNameApi, but through a different UserApi method.
        Observable<BaseModel<Object>> observable = userApi.getSubmitAuthenticationApi(defaultHeaders(), getRequestBody(map));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    //我的收入金额
    public static void getAllInComeMoney(RxSubscribe<MyWaterBean> subscribe) {
        // This wrapper calls UserApi.getmyIncomeSumApi, and the subscriber receives a MyWaterBean
        // payload.
        Observable<BaseModel<MyWaterBean>> observable = userApi.getmyIncomeSumApi(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    public static void getBindAccount(RxSubscribe<Object> subscribe, String bankId, String bankName) {
        // Unlike the other body-based methods, this one builds its own map. For bankId "6222" and
        // bankName "Demo" it holds number=6222 and name=Demo. ArrayMap accepts null values, so a
        // null argument is stored as a null entry rather than rejected here.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("number", bankId);
        arrayMap.put("name", bankName);
        // Request.getRequestBody is the same static helper that the other methods call unqualified
        // through the inherited Request class.
        Observable<BaseModel<Object>> observable = userApi.getBindAccount(defaultHeaders(),Request.getRequestBody(arrayMap));
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    //流水分页数据
    public static void getflowPage(HashMap<String, String> map, RxSubscribe<WaterDataBean> subscribe) {
        // This is one of five methods whose payload type is WaterDataBean; each forwards its
        // HashMap unchanged to its own UserApi method.
        Observable<BaseModel<WaterDataBean>> observable = userApi.getflowPage(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    //会员卡购买记录分页
    public static void getbuyRecord(HashMap<String, String> map, RxSubscribe<WaterDataBean> subscribe) {
        // The map is passed as-is, so any paging keys must already be in it.
        Observable<BaseModel<WaterDataBean>> observable = userApi.getbuyRecord(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    //会员卡有效列表
    public static void getequityCardEff(HashMap<String, String> map, RxSubscribe<EquityCardDataBean> dataSubscribe) {
        // Along with getineffectiveList and getEquityCardlist, this returns EquityCardDataBean;
        // only the UserApi method differs.
        Observable<BaseModel<EquityCardDataBean>> observable = userApi.getequityCardEff(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, dataSubscribe);
    }

    //无效的会员卡列表
    public static void getineffectiveList(HashMap<String, String> map, RxSubscribe<EquityCardDataBean> rxSubscribe) {
        // The map goes through unchanged, and the subscriber type matches getequityCardEff's.
        Observable<BaseModel<EquityCardDataBean>> observable = userApi.getineffectiveList(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    //收益卡列表
    public static void getIncomeCardList(HashMap<String, String> map, RxSubscribe<WaterDataBean> rxSubscribe) {
        // The WaterDataBean result here shares its type with the flow, record and cash-apply page
        // methods.
        Observable<BaseModel<WaterDataBean>> waterDataBeanObservable = userApi.getincomeCardList(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(waterDataBeanObservable, rxSubscribe);
    }

    /**
     * 获取临时账户流水
     */
    public static void getTempAccountRecord(HashMap<String, String> map, RxSubscribe<WaterDataBean> subscribe) {
        // The caller's HashMap is the only input beyond the headers, and it is forwarded
        // unchanged.
        Observable<BaseModel<WaterDataBean>> observable = userApi.getTempAccountRecord(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    /**
     * 获取临时账户余额
     */
    public static void getTempAccountBalance(RxSubscribe<BalanceBean> subscribe) {
        // Headers-only request; the BalanceBean payload goes to the subscriber.
        Observable<BaseModel<BalanceBean>> observable = userApi.getTempAccountBalance(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);

    }

    /**
     * 临时账户归总到我的钱包
     */
    public static void tempToWallet(RxSubscribe<String> subscribe) {
        // The request carries no input from the caller, and each invocation sends a separate
        // request, so calling it twice sends two.
        Observable<BaseModel<String>> observable = userApi.tempToWallet(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, subscribe);
    }

    //提现列表
    public static void getcashApplyPageList(HashMap<String, String> map, RxSubscribe<WaterDataBean> rxSubscribe) {
        // The HashMap is forwarded unchanged, and the payload is WaterDataBean like the other
        // paged lists.
        Observable<BaseModel<WaterDataBean>> observable = userApi.getcashApplyPageList(defaultHeaders(), map);
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }

    //    党员认证
    public static void partyMemberCertificationSubmit(RxSubscribe<Object> rxSubscribe) {
        // Only the default headers are sent; there is no body and there are no parameters.
        Observable<BaseModel<Object>> observable = userApi.partyMemberCertificationSubmit(defaultHeaders());
        RetrofitFactory.getInstance().toSubscribe(observable, rxSubscribe);
    }
}
