/*
 * Turns a failure message of the form info::code::extra into a toast. It splits on ::, and only
 * when there are exactly three parts does it choose text. An empty info or code gives a stock
 * message, codes 110, 503, 401 and 301 give their own strings, and any other code keeps the
 * server's info. It returns whether it handled the message.
 */
package com.veltelor.basemodule.utils.http.response;

import android.content.Context;
import android.text.TextUtils;

import com.veltelor.basemodule.R;
import com.veltelor.framework.utils.NetWorkUtil;
import com.veltelor.framework.utils.ToastUtil;

/**
 * 根据code处理错误信息
 */
public class Response {
    /**
     * 根据code处理错误信息
     *
     * @param mContext
     * @param message
     * @return
     */
    public static boolean doResponse(Context mContext, String message) {
        // String.split drops trailing empty strings, so text::401:: yields two parts and returns
        // false with no toast, while text::0::null yields three.
        String[] split = message.split("::");
        if (split.length == 3) {
            String info = split[0];
            String code = split[1];
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(info))
                info = mContext.getString(R.string.response_err_txt);
            else switch (code) {
                case "110":
                    info = mContext.getString(R.string.response_110_err_txt);
                    break;
                case "503":
                    info = mContext.getString(R.string.response_503_err_txt);
                    break;
                case "401":
                    info = mContext.getString(R.string.response_401_err_txt);
                    break;
                case "301":
                    info = mContext.getString(R.string.response_301_err_txt);
                    break;
            }
            // 判断网络
            if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.mackToastSHORT(mContext.getString(R.string.response_net_err_txt), mContext.getApplicationContext());
            } else {
                ToastUtil.mackToastSHORT(info, mContext.getApplicationContext());
            }
            return true;
        } else {
            return false;
        }
    }
}
