/*
 * Splash screen that waits two seconds and then routes the user. Without a stored login it opens
 * the login route; otherwise toHomePage checks whether the launch intent carries a push
 * notification under the extra "msg" and forwards its payload fields to MainActivity. The splash
 * activity finishes after either route.
 */
package com.veltelor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.bean.JumpBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.WeakHandler;
import com.veltelor.netcar.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@Route(path = "/app/StartActivity")
public class StartActivity extends BaseActivity {

    /**
     * Message 0 routes to login or to the home page, depending on the stored login state, and
     * closes the splash screen.
     */
    private WeakHandler handler = new WeakHandler((msg) -> {
        // Messages with any code other than 0 are ignored.
        if (msg.what == 0) {
            if (!UserUtil.isLogin()) {
                toLogin();
            } else {
                //首页
                toHomePage();
            }
            finish();
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        initData();
    }

    private void initData() {
        titleBuilder.hideTitle();

        // Posts message 0 after 2000 ms, which is how long the splash layout stays visible before
        // routing.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    private void toLogin() {
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }

    private void toHomePage() {
        JumpBean bean = new JumpBean();
        String isPush = null;

        boolean isNotify = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            Set<String> keys = extras.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Only the extra named "msg" is read, and it is cast to MobPushNotifyMessage. A
                // message whose extras map has a sendType key fills the bean and ends the scan.
                if (key.equals("msg")) {
                    MobPushNotifyMessage mobPushMessage = (MobPushNotifyMessage) extras.get(key);
                    HashMap<String, String> msg = mobPushMessage.getExtrasMap();

                    if (msg != null && msg.containsKey("sendType")) {
                        // isPush and bean.sendType hold the same value. For example, extras
                        // {sendType: "a", messageId: "b"} give payLoad "a" and bean.messageId "b",
                        // while cashApplyId, messageType, driverId and url stay null.
                        isPush = msg.get("sendType");
                        bean.sendType = msg.get("sendType");
                        bean.cashApplyId = msg.get("cashApplyId");
                        bean.messageType = msg.get("messageType");
                        bean.messageId = msg.get("messageId");
                        bean.driverId = msg.get("driverId");
                        bean.url = msg.get("url");
                        isNotify = true;
                        break;
                    }
                }

            }
        }

        // A recognised push opens MainActivity through ARouter with isJump set to true, the
        // sendType as payLoad and the bean as serialized data. A plain launch starts MainActivity
        // without those extras.
        if (isNotify) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withBoolean("isJump", true)
                    .withString("payLoad", isPush)
                    .withSerializable("data", bean)
                    .navigation();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is created for this screen.
        return null;
    }
}
