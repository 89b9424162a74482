/*
 * Runs an Alipay payment on a background thread and reports how it ended through AliPayCallBack.
 * toPay stores the callback, shows a loading toast and starts a thread that calls PayTask.pay. A
 * non-empty result is posted to mHandler as SDK_PAY_FLAG, where PayResult parses it: status 9000
 * maps to success, 6001 to cancel and any other status to failure. An empty result calls
 * onFailureCallBack straight from the worker thread. The activity is held through a WeakReference.
 */
package com.veltelor.ikai.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.framework.utils.WeakHandler;
import com.veltelor.ikai.pay.R;

import java.lang.ref.WeakReference;

/**
 * @Description 类描述：支付宝
 */
public class AliPayUtil {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private WeakHandler mHandler = new WeakHandler(msg -> {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                System.out.println("msg==" + msg.obj.toString());
                // The raw result string is parsed so that its resultStatus can be compared.
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    // 支付成功
                    if (this.aliPayCallBack != null){
                        this.aliPayCallBack.onSuccessCallBack();
                    }
                } else if (TextUtils.equals(resultInfo, "6001")) {
                    // 支付取消
                    if (this.aliPayCallBack != null){
                        this.aliPayCallBack.onCancelCallBack();
                    }
                } else {
                    // 其他支付失败
                    if (this.aliPayCallBack != null){
                        this.aliPayCallBack.onFailureCallBack();
                    }
                }
                break;
            }

            case SDK_CHECK_FLAG: {
                String tip = this.mActivity.get().getString(R.string.alipay_pay_result_txt) + msg.obj;
                ToastUtil.mackToastSHORT(tip, this.mActivity.get());
                break;
            }
            default:
                break;
        }
        return false;
    });
    private WeakReference<Activity> mActivity;
    /**
     * Replaced on every toPay call, so two overlapping payments report to the later callback.
     */
    private AliPayCallBack aliPayCallBack;

    public AliPayUtil(Activity mActivity) {
        this.mActivity = new WeakReference<>(mActivity);
    }

    public void toPay(final String payInfo, final AliPayCallBack aliPayCallBack) {
        this.aliPayCallBack = aliPayCallBack;
        // The empty-result branch uses the captured parameter, while the handler path uses the
        // field.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity.get());
            // pay blocks until the Alipay flow finishes, which is why it runs on its own thread
            // rather than the caller's.
            String result = alipay.pay(payInfo, true);  //支付宝支付
            if (TextUtils.isEmpty(result.toString())) {
                if (aliPayCallBack != null) aliPayCallBack.onFailureCallBack();
            } else {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        ToastUtil.mackToastSHORT(mActivity.get().getString(R.string.pay_loading_txt), mActivity.get());
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Exactly one of these three methods is called for each result that reaches the handler.
     */
    public interface AliPayCallBack {
        void onSuccessCallBack();

        void onFailureCallBack();

        void onCancelCallBack();
    }
}
