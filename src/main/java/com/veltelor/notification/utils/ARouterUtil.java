/*
 * Turns push-message data into ARouter page navigations. navigation(JumpBean) maps the bean's
 * sendType to a route with getARouterPath, then either opens that route itself with route-specific
 * extras or hands it to navigation(path, ...). That method adds request id, url and title extras
 * only when an id is present. getRequestId separately reads one field from a JSON body by key.
 */
package com.veltelor.notification.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.bean.JumpBean;
import com.veltelor.framework.utils.LogUtil;

import org.json.JSONObject;

public class ARouterUtil {


    /**
     * 参数说明 跳转页面的路径 请求处理业务的id 请求处理业务的url 消息类型 10->通知，其它->公告
     *
     * @param path        页面
     * @param actionId    业务id
     * @param actionUrl   业务地址
     * @param jumpAddress 消息类型
     */
    public static void navigation(String path, String actionId, String actionUrl, String jumpAddress) {
        // A null path ends quietly; navigation(JumpBean) has already returned before this point
        // when no route maps.
        if (path == null) {
            return;
        }
        // A null or empty actionId opens the bare route, so url and title are only ever sent
        // together with an id.
        if (!TextUtils.isEmpty(actionId)) {
            String wbeTitle;
            // jumpAddress "10" selects the notice-detail title; any other value, null included,
            // selects the announcement-detail title.
            if ("10".equals(jumpAddress)) {
                wbeTitle = "通知详情";
            } else {
                wbeTitle = "公告详情";
            }
            ARouter.getInstance().build(path)
                    .withString("requestId", actionId)
                    .withString("url", actionUrl)
                    .withString("wbeTitle", wbeTitle)
                    .navigation();
            return;
        }
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(JumpBean jumpBean) {
        // Returns at once for a null, empty or unmapped sendType, so such messages open nothing.
        String clazz = getARouterPath(jumpBean.sendType);
        if (clazz == null) {
            return;
        }
        // Defaults used only by routes not handled below; e.g. INCOME maps to
        // /user/WalletActivity, actionId stays null, and the wallet opens with no extras.
        String actionId = null;
        String actionUrl = "";
        String sendType = "";
        if (clazz.equals("/message/MessageWebActivity")) {
            actionId = jumpBean.messageId;
            actionUrl = jumpBean.url;
            sendType = jumpBean.messageType;
        } else if (clazz.equals("/motorcade/MotorcadeDetailActivity")) {
            String id = jumpBean.driverId;
            ARouter.getInstance().build("/motorcade/MotorcadeDetailActivity").withString("id", id).navigation();
            return;
        } else if (clazz.equals("/user/AuthenticationInfoActivity")) {
            // Only AUTH_CERT_SUCCESS and AUTH_CERT_FAIL reach this route; success sends userStatus
            // 20, failure 30. The emptiness check always passes here because a route was found.
            if (!TextUtils.isEmpty(jumpBean.sendType) && jumpBean.sendType.equals("AUTH_CERT_SUCCESS")) {
                ARouter.getInstance().build("/user/AuthenticationInfoActivity").withInt("userStatus", 20).navigation();
            } else {
                ARouter.getInstance().build("/user/AuthenticationInfoActivity").withInt("userStatus", 30).navigation();
            }
            return;
        } else if (clazz.equals("/user/RealNameInfoActivity")) {
            // Same 20/30 split for REAL_NAME_SUCCESS versus REAL_NAME_FAIL.
            if (!TextUtils.isEmpty(jumpBean.sendType) && jumpBean.sendType.equals("REAL_NAME_SUCCESS")) {
                ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", 20).navigation();
            } else {
                ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", 30).navigation();
            }
            return;
        } else if (clazz.equals("/user/WithdrawalDetailsActivity")) {
            // Withdrawal details are keyed by cashApplyId, for both the success and failure
            // message types.
            String id = jumpBean.cashApplyId;
            ARouter.getInstance().build("/user/WithdrawalDetailsActivity").withString("id", id).navigation();
            return;
        } else if (clazz.equals("/app/MainActivity")) {
            // All six community sendTypes land here and open the main screen with index 2; no bean
            // field is passed.
            ARouter.getInstance().build("/app/MainActivity")
                    .withInt("index", 2)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            return;
        }
        // Reached by the message-center route and the wallet route; only the message route has an
        // id, url and type filled in.
        navigation(clazz, actionId, actionUrl, sendType);
    }

    /**
     * Returns null when body cannot be parsed as JSON; otherwise optString returns the value
     * stored under key sendType, or an empty string when that key is absent.
     */
    public static String getRequestId(String body, String sendType) {
        String str = null;
        try {
            JSONObject json = new JSONObject(body);
            str = json.optString(sendType);
        } catch (Exception ignored) {
        }
        return str;
    }

    /**
     * Several sendTypes share one route, e.g. CASH_APPLY_SUCCESS and CASH_APPLY_FAIL both give the
     * withdrawal page, so callers needing the difference must check sendType again, as the auth
     * and real-name branches do. Null, empty or unlisted values return null.
     */
    public static String getARouterPath(String sendType) {
        String clazz = null;
        System.out.println("sendType=" + sendType);
        if (!TextUtils.isEmpty(sendType)) {
            switch (sendType) {
                case "COMMON": //消息中心
                    clazz = "/message/MessageWebActivity";
                    break;
                case "INCOME": //个人钱包
                    clazz = "/user/WalletActivity";
                    break;
                case "MINE_FLEET": //我的车队
                    clazz = "/motorcade/MotorcadeDetailActivity";
                    break;
                case "AUTH_CERT_SUCCESS"://认证审核成功
                    clazz = "/user/AuthenticationInfoActivity";
                    break;
                case "AUTH_CERT_FAIL": //认证审核失败
                    clazz = "/user/AuthenticationInfoActivity";
                    break;
                case "REAL_NAME_SUCCESS": //实名认证成功
                    clazz = "/user/RealNameInfoActivity";
                    break;
                case "REAL_NAME_FAIL": //实名认证失败
                    clazz = "/user/RealNameInfoActivity";
                    break;
                case "CASH_APPLY_SUCCESS": //提现成功
                    clazz = "/user/WithdrawalDetailsActivity";
                    break;
                case "CASH_APPLY_FAIL": //提现失败
                    clazz = "/user/WithdrawalDetailsActivity";
                    break;
                case "DRIVER_ARTICLE_VERIFY_SUCCESS"://发帖审核通过
                case "DRIVER_ARTICLE_VERIFY_REJECT"://发帖审核驳回
                case "FOLLOW"://关注
                case "ARTICLE_COMMENT"://评论
                case "ZAN"://点赞
                case "FANS"://粉丝
                    clazz = "/app/MainActivity";
                    break;
            }
        }
        LogUtil.e("返回的clazz：" + clazz);
        return clazz;
    }

}
