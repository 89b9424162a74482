/*
 * Runs once at process start to set up routing, the stored user, the screen width and the album
 * loader. It then holds the list of open activities that exit() finishes before ending the
 * process. The static instance is set in onCreate, so getInstance returns null before Android has
 * created the application. Activities enter the list only through register and leave it only
 * through unRegister.
 */
package com.veltelor.basemodule;

import android.app.Activity;
import android.app.Application;
import android.os.Process;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.album.GlideAlbumLoader;
import com.veltelor.framework.utils.ApplicationInfoUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up what every module relies on (routing, the stored user, screen metrics, the album) and
 * keeps the stack of open activities.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    private static final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any later step that goes through getInstance already sees this
        // application; RetrofitFactory builds its base URL from it.
        instance = this;

        ApplicationInfoUtil.syncIsDebug(this);
        // The debug flag is synced on the line above before it is read here; ARouter's log and
        // debug switches are opened before init, as that library requires.
        if (ApplicationInfoUtil.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        UserUtil.init(this);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Constants.SCREEN_WIDTH = metrics.widthPixels;

        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new GlideAlbumLoader()).build());
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unRegister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exit() {
        // Loops over a copy because finishing an activity can lead to unRegister removing it from
        // the list mid-loop, which would throw ConcurrentModificationException on the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }
}
