package com.veltelor.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veltelor.basemodule.bean.UserBean;
import com.veltelor.homepage.fragment.HomePageFragment;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.testsupport.TestApp;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the homepage and fleet tests share: the home tab, waiting, and reading/tapping the screen. */
final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * Signs the driver in (TestApp.login), with location, camera and storage granted as a user
     * answering the app's permission prompts would.
     */
    static UserBean login(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return TestApp.login(phone);
    }

    static UserBean login() {
        return login(TestApp.PHONE);
    }

    /**
     * Opens MainActivity (tab 0 is the home tab), pulls the home tab down to load it unless it
     * loaded by itself, and returns its view. The tab's own first load waits for the location SDK,
     * which under Robolectric answers only the first request of the JVM.
     */
    static View openHomeTab() {
        MainActivity main = TestApp.launch(MainActivity.class);
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                home = f.getView();
            }
        }
        if (home == null) {
            throw new AssertionError("no home tab");
        }
        TextView header = home.findViewById(R.id.tvtopContent);
        if (!waitFor(() -> header.length() > 0, 1000)) {
            pullDown(home.findViewById(R.id.home_refresh));
        }
        return home;
    }

    /**
     * Real drawing and view animations, which SwipeRefreshLayout needs to call its refresh listener
     * (the test class also needs @GraphicsMode(NATIVE)); switched off again after the test.
     */
    static TestRule realDrawing() {
        return new ExternalResource() {
            @Override
            protected void before() {
                realDrawing(true);
            }

            @Override
            protected void after() {
                realDrawing(false);
            }
        };
    }

    private static void realDrawing(boolean on) {
        ShadowView.setUseRealDrawTraversals(on);
        ShadowView.setUseRealViewAnimations(on);
    }

    /** A finger pulling the content of the refresh layout down from its top. */
    static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 20, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 410, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Runs the main looper, with frames, until the condition holds (8 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 8000);
    }

    static boolean waitFor(BooleanSupplier condition, long millis) {
        return TestApp.idleWithFramesUntil(condition, millis);
    }

    static void await(String what, BooleanSupplier condition) {
        if (!waitFor(condition)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The texts shown under root, in screen order. */
    static List<String> shown(View root) {
        return TestApp.shown(root);
    }

    /** Taps the nearest clickable view around the shown text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        v.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
