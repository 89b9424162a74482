/*
 * Starts a WeChat payment through the WeChat open SDK. The constructor creates the IWXAPI and
 * registers the app id. toPay checks that WeChat is installed and new enough for payments, then
 * sends the PayReq. Each failure path goes through payErr, which shows a toast and posts an
 * EventBusBean on the default EventBus.
 */
package com.veltelor.ikai.pay.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.framework.utils.LogUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.ikai.pay.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 类描述：微信支付工具类
 */
public class WeChatPayUtil {
    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private Context context;

    public WeChatPayUtil(Context context) {
        this.context = context;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APPID, true);
        // 将该app注册到微信
        wxApi.registerApp(WECHAT_APPID);

    }

    public void toPay(PayReq payReq) {
        if (!wxApi.isWXAppInstalled()) {  //判断是否安装了微信
            payErr(context.getString(R.string.wechat_pay_uninstalled_txt));
            return;
        }
        // Payments need a minimum supported API level from the installed WeChat.
        if (wxApi.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {  //判断当前版本是否支持当前API
            payErr(context.getString(R.string.wechat_pay_version_err_txt));
            return;
        }
        // The returned flag only tells whether the request was handed to WeChat, not whether the
        // payment succeeded.
        boolean isPay = wxApi.sendReq(payReq);
        //发起请求，调起微信前去支付
        LogUtil.e("支付状态:" + isPay);
        if (!isPay) {
            payErr(context.getString(R.string.toast_pay_failure_txt));
        }

    }

    private void payErr(String tip) {
        ToastUtil.mackToastSHORT(tip, context);
        // Posted on every early failure so that EventBusBean subscribers learn the payment did not
        // start.
        EventBusBean eventBusBean = new EventBusBean("com.veltelor.netcar.APP_PAY_NO_TOAST");
        EventBus.getDefault().post(eventBusBean);
    }
}
