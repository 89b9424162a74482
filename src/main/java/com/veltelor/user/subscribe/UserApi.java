/*
 * Declares the driver-account HTTP endpoints as a Retrofit service interface, turned into calls at
 * runtime from its annotations. Each method returns an RxJava Observable of BaseModel wrapping the
 * typed payload; Retrofit sends the request only when something subscribes. Values marked with
 * Path are placed into the URL, QueryMap entries become query parameters, and Body sends a
 * prebuilt RequestBody. For example, a withdrawal of "50" through getCashApply posts to
 * mobile/app/my/cashApply/50. Paged lists such as getcashApplyPageList take their page number and
 * size through the query map, as WithdrwalPresenter supplies them.
 */
package com.veltelor.user.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.http.request.BaseModel;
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
 * Every method takes an ArrayMap of headers that Retrofit adds to that single request, so callers
 * must build it per call; Retrofit rejects a null header or query map, and a null value inside
 * one, when the call is created. Methods typed BaseModel of Object need only the success or
 * failure of the envelope, while checkPwd and getexistPwd carry a Boolean answer.
 * partyMemberCertificationSubmit is a POST with headers and no body at all. Relative paths resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
public interface UserApi {

    /**
     * 验证码登录
     */
    @POST("mobile/app/i/login/code")
    Observable<BaseModel<UserLoginInfoBean>> getLoginApi(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 获取个人信息
     */
    @GET("mobile/app/my/base/info")
    Observable<BaseModel<UserInfoBean>> getMyBaseInfoApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 获取登录首页的状态
     */
    @GET("mobile/app/homepage/driver/active")
    Observable<BaseModel<LoginStatusBean>> getLoginStatusApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 获取签约车主列表
     */
    @GET("app/channel/driver/relation")
    Observable<BaseModel<List<AssociationBean>>> getChannelRelationApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 获取网约车平台列表
     */
    @GET("mobile/app/my/netcar/platform")
    Observable<BaseModel<List<AssociationBean>>> getDriverChannelApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 司机激活
     */
    @POST("mobile/app/homepage/driver/active")
    Observable<BaseModel<Object>> getActiveApi(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);
    /**
     * 获取手机的验证码
     */
    @GET("mobile/app/i/code/phone/{phone}")
    Observable<BaseModel<Object>> getPhoneVerificationCodeApi(@HeaderMap ArrayMap<String, String> header, @Path("phone") String phone);

    /**
     * 获取认证信息
     */
    @GET("mobile/app/my/qualification")
    Observable<BaseModel<AuthenticationBean>> getAuthenticationApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 司机提交资质认证
     */
    @POST("mobile/app/my/qualification")
    Observable<BaseModel<Object>> getSubmitAuthenticationApi(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 提交手机号验证
     */
    @POST("app/bonus/user/i/driver/valid/phone")
    Observable<BaseModel<Object>> getValidPhoneApi(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 获取个人实名认证信息
     */
    @GET("mobile/app/my/identity")
    Observable<BaseModel<RealNameInfoBean>> getAutonymAuthApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 提交个人实名认证信息
     */
    @POST("mobile/app/my/identity")
    Observable<BaseModel<Object>> getSubmitRealNameApi(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 绑定账号
     */
    @POST("mobile/app/my/account/number/bind")
    Observable<BaseModel<Object>> getBindAccount(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);
    /**
     * 司机邀请
     */
    @GET("mobile/app/my/myInviteUrl")
    Observable<BaseModel<String>> getUserInviteApi(@HeaderMap ArrayMap<String, String> header);
    /**
     * 获取邀请奖励
     */
    @GET("mobile/app/my/getRecentReward")
    Observable<BaseModel<String>> getRecentReward(@HeaderMap ArrayMap<String, String> header);
    /**
     * 修改手机号
     */
    @POST("mobile/app/changePhone")
    Observable<BaseModel<Object>> postChangePhone(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);
    /**
     * 检查新手机号码
     */
    @POST("mobile/app/checkPhone")
    Observable<BaseModel<Object>> postCheckPhone(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 城市列表
     */
    @GET("mobile/app/cityList")
    Observable<BaseModel<List<CityBean>>> getHomeCityBeanlist(@HeaderMap ArrayMap<String, String> header);

    /**
     * 流水详情
     */
    @GET("mobile/app/my/flowPage")
    Observable<BaseModel<WaterDataBean>> getflowPage(@HeaderMap ArrayMap<String, String> header,
                                                     @QueryMap Map<String, String> params);

    /**
     * 应付列表
     */
    @GET("mobile/app/my/getPayablePage")
    Observable<BaseModel<PayableDataBean>> getPayablePage(@HeaderMap ArrayMap<String, String> header,
                                                          @QueryMap Map<String, String> params);

    /**
     * 已付列表
     */
    @GET("mobile/app/my/getPaidPage")
    Observable<BaseModel<PayableDataBean>> getPaidPage(@HeaderMap ArrayMap<String, String> header,
                                                       @QueryMap Map<String, String> params);

    /**
     * Returns the flow totals for one month. Year and month are sent exactly as the caller formats
     * them, so "3" and "03" give different URLs; Retrofit URL-encodes each path value, so a slash
     * inside one is escaped and never adds a path segment.
     */
    @GET("mobile/app/my/getFlowSumByDate/{year}/{month}")
    Observable<BaseModel<FlowSumBean>> getFlowSumByDate(@HeaderMap ArrayMap<String, String> header,@Path("year") String year,@Path("month") String month);

    /**
     * 流水总收益
     */
    @GET("mobile/app/my/myWallet")
    Observable<BaseModel<MyWaterBean>> getmyIncomeSumApi(@HeaderMap ArrayMap<String, String> header);

    /**
     * 支付方式列表
     */
    @GET("common/system/dict/i/getList/pay_type_list/0")
    Observable<BaseModel<List<PayTypeBean>>> getListPay(@HeaderMap ArrayMap<String, String> header);
    /**
     * 申请提现
     */
    @POST("mobile/app/my/cashApply/{money}")
    Observable<BaseModel<String>> getCashApply(@HeaderMap ArrayMap<String, String> header,@Path("money")String money);

    /**
     * 申请提现列表
     */
    @GET("mobile/app/my/cashApplyPage")
    Observable<BaseModel<WaterDataBean>> getcashApplyPageList(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);

    /**
     *流水 家园卡 使用记录
     */
    @GET("mobile/app/equityCard/buyRecord")
    Observable<BaseModel<WaterDataBean>> getbuyRecord(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);
    /**
     *流水 家园卡 获得明细
     */
    @GET("mobile/app/equityCard/driver/income/page")
    Observable<BaseModel<WaterDataBean>> getincomeCardList(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);
    /**
     *流水 提现申请详情
     */
    @GET("mobile/app/my/getCashApplyDtoById/{id}")
    Observable<BaseModel<WaterBean>> getCashApplyDtoById(@HeaderMap ArrayMap<String, String> header, @Path("id") String id);
    /**
     * 司机中心校验密码
     */
    @POST("mobile/app/account/check/pwd")
    Observable<BaseModel<Boolean>> checkPwd(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);
   /**
     * 司机中心修改密码
     */
    @POST("mobile/app/account/update/pwd")
    Observable<BaseModel<String>> getUpatePwd(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 司机中心账号验证
     */
    @POST("mobile/app/account/verify")
    Observable<BaseModel<String>> verifyPhone(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);
   /**
     * 司机中心购买家园卡
     */
    @POST("mobile/app/equityCard/prePay")
    Observable<BaseModel<PayBean>> equityCardOrderPerPay(@HeaderMap ArrayMap<String, String> header, @Body RequestBody body);

    /**
     * 家园卡
     */
    @GET("mobile/app/equityCard/list")
    Observable<BaseModel<EquityCardDataBean>> getEquityCardlist(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);

    /**
     * 家园卡详情
     */
    @GET("mobile/app/equityCard/info/{id}")
    Observable<BaseModel<EquityCardBean>> getEquityCardDetails(@HeaderMap ArrayMap<String, String> header, @Path("id") String id);

    /**
     * 家园卡可用
     */
    @GET("mobile/app/equityCard/effective")
    Observable<BaseModel<EquityCardDataBean>> getequityCardEff(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);
    /**
     * 获取可转账余额
     */
    @GET("mobile/app/my/tempAccount/balance")
    Observable<BaseModel<BalanceBean>> getTempAccountBalance(@HeaderMap ArrayMap<String, String> header);
    /**
     *  临时余额转可提现余额
     */
    @GET("mobile/app/my/tempAccount/toWallet")
    Observable<BaseModel<String>> tempToWallet(@HeaderMap ArrayMap<String, String> header);
    /**
     *  查询临时余额流水
     */
    @GET("mobile/app/my/tempAccount/record")
    Observable<BaseModel<WaterDataBean>> getTempAccountRecord(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);
    /**
     * 家园卡失效
     */
    @GET("mobile/app/equityCard/ineffective")
    Observable<BaseModel<EquityCardDataBean>> getineffectiveList(@HeaderMap ArrayMap<String, String> header, @QueryMap Map<String, String> params);

    /**
     *  家园卡类型列表
     */
    @GET("common/system/dict/i/getList/equity_card_type_list/0")
    Observable<BaseModel<List<PayTypeBean>>> getEquityCardTypeList(@HeaderMap ArrayMap<String, String> header);
    /**
     *  查询是否设置密码
     */
    @GET("mobile/app/account/exist/pwd")
    Observable<BaseModel<Boolean>> getexistPwd(@HeaderMap ArrayMap<String, String> header);


    /**
     * 党员认证提交
     */
    @POST("mobile/app/operation/partyMemberCertification/submit")
    Observable<BaseModel<Object>> partyMemberCertificationSubmit(@HeaderMap ArrayMap<String, String> header);
}
