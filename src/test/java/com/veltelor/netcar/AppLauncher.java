/*
 * Boots the app under Robolectric with native graphics and follows its launch chain. The package's
 * launch intent is started first. Then, up to five times, the looper runs and the next started
 * activity, if there is one, is launched. A lifecycle tracker records the last resumed activity;
 * its decor view is drawn to a bitmap and written as a PNG.
 */
package com.veltelor.netcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher would (README's start command): the Application from the manifest,
 * then the MAIN/LAUNCHER activity and the activities it starts; prints the resumed activity and
 * saves a PNG of its screen (target/app-screen.png, or -Dscreen.png=...).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Written by the tracker on every resume, so it ends up holding the last activity resumed.
     */
    private Activity resumed;

    @Test
    public void launch() throws Exception {
        TestApp.backend();
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Tracker());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TestApp.launch(launcher);
        // At most five forwards are followed, so screens that keep starting one another still end
        // the run.
        for (int hop = 0; hop < 5; hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The condition never holds, so this only runs 1.5 s more of frames before checking
            // for a started activity.
            TestApp.idleUntil(() -> false, 1500);
            Intent next = TestApp.startedActivity();
            // Stops when nothing was started or when the intent has no explicit component to
            // launch.
            if (next == null || next.getComponent() == null) {
                break;
            }
            TestApp.launch(next);
        }
        System.out.println("Resumed activity: " + resumed.getClass().getName());
        save(resumed.getWindow().getDecorView(), new File(System.getProperty("screen.png", "target/app-screen.png")));
    }

    private static void save(View view, File file) throws Exception {
        // The bitmap takes the view's laid-out size: 720 by 1280 pixels under the 360x640dp xhdpi
        // qualifiers when the view fills the screen.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the missing folders of a relative path, such as the default one under target.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }

    private class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
