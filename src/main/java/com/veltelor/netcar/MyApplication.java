/*
 * Application subclass that sets up the app's libraries once per process. attachBaseContext
 * installs MultiDex first. onCreate then publishes the instance through a static field and runs
 * init, which configures push, crash recovery, the map helper, the application constants,
 * analytics and a push receiver. getMetaData reads a manifest meta-data string and supplies the
 * analytics app key used during init.
 */
package com.veltelor.netcar;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.FileUtil;
import com.veltelor.framework.utils.ApplicationInfoUtil;
import com.veltelor.map.utils.position.AMapSignInUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.zxy.recovery.core.Recovery;

public class MyApplication extends BaseApplication {

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This field is assigned only after super.onCreate, so getInstance returns null to any
        // code that runs before this point.
        instance = this;

        //初始化
        init();
    }


    //BaseApplication统一继承重写
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so that classes in the secondary dex files
        // can be loaded by the time onCreate runs.
        MultiDex.install(base);
    }

    //初始化
    private void init() {
        ApplicationInfoUtil.syncIsDebug(this);

        //Mob
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        //bug监听
        Recovery.getInstance()
                .debug(false)
                .recoverInBackground(false)
                .recoverStack(true)
                .mainPage(MainActivity.class)
                .recoverEnabled(true)
                .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .init(this);

        //高德SDK
        AMapSignInUtil.getInstance();

        //Const
        Constants.APPLICATION_NAME = FileUtil.getApplicationName(this);
        Constants.APPLICATION_ID = FileUtil.getApplicationId(this);

        //友盟SDK
        UMConfigure.setLogEnabled(true);
        // The app key comes from the manifest meta-data entry UMENG_APPKEY; if the lookup fails,
        // getMetaData passes an empty string instead.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getMetaData(getApplicationContext(), "UMENG_APPKEY"));

        //友盟统计
        MobclickAgent.setDebugMode(true);

        // Every callback of this receiver only prints the message or the result codes to standard
        // output, and nothing else is done with them.
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                System.out.println("onCustomMessageReceive:" + message.toString());
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                System.out.println("thread=" + Thread.currentThread() + "：" + "MobPush onNotifyMessageReceive:" + message.toString());
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                System.out.println("thread=" + Thread.currentThread() + "：" + "MobPush onNotifyMessageReceive:" + message.toString());

            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                System.out.println("onTagsCallback:" + operation + "  " + errorCode);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                System.out.println("onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
            }
        });
    }

    //友盟统计
    public static final String getMetaData(Context ctx, String key) {
        // Returns the meta-data string for the key, or null when the key is absent from the
        // bundle. Any failure, such as an unknown package or a missing meta-data bundle, is caught
        // and yields "".
        String resultData;
        try {
            resultData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            resultData = "";
        }

        return resultData;
    }

}
