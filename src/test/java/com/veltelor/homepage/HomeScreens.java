package com.veltelor.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import android.Manifest;

import com.veltelor.basemodule.bean.UserBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.homepage.fragment.HomePageFragment;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.bean.UserLoginInfoBean;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the homepage and fleet tests share: the home tab, waiting, and reading/tapping the screen. */
final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * Signs the driver in as TestApp.login does, but waits for this login's own SMS code: TestApp
     * reads the code at once, which is a stale one when the phone signed in before in this JVM.
     * Location and storage are granted, as a user answering the app's permission prompts would.
     */
    static UserBean login(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String old = TestApp.backend().store().lastCode(phone);
        UserSubscribe.getPhoneVerificationCodeApi(phone, subscriber(new AtomicReference<>()));
        TestApp.idleUntil(() -> !Objects.equals(old, TestApp.backend().store().lastCode(phone)), 5000);
        AtomicReference<UserLoginInfoBean> result = new AtomicReference<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("code", TestApp.backend().store().lastCode(phone));
        map.put("city", "");
        map.put("area", "");
        UserSubscribe.getLoginApi(map, subscriber(result));
        if (!TestApp.idleUntil(() -> result.get() != null, 5000)) {
            throw new AssertionError("login failed for " + phone);
        }
        UserLoginInfoBean info = result.get();
        UserBean user = new UserBean();
        user.setToken(info.token);
        user.setName(info.name);
        user.setUserId(info.driverId);
        user.setUsername(info.phone);
        user.nickName = info.nickName;
        user.phone = info.phone;
        user.identityAuthStatus = info.identityAuthStatus;
        user.partyMemberCertification = info.partyMemberCertification;
        user.setCaptain(info.standingId != 1);
        user.standingId = info.standingId;
        user.active = info.active;
        UserUtil.saveUserEntity(user);
        return user;
    }

    static UserBean login() {
        return login(TestApp.PHONE);
    }

    private static <T> RxSubscribe<T> subscriber(AtomicReference<T> result) {
        return new RxSubscribe<T>() {
            @Override
            protected void onSuccess(T t, String message) {
                result.set(t);
            }

            @Override
            protected void onFailed(Throwable throwable, String message) {
            }

            @Override
            protected void onDisposable(Disposable disposable) {
            }
        };
    }

    /**
     * Opens MainActivity (tab 0 is the home tab), pulls the home tab down to load it and returns its
     * view. The pull is what loads it here: the location SDK answers only the first request of the
     * test JVM, so the first load the tab starts by itself cannot be waited for.
     */
    static View openHomeTab() {
        resetLocationClient();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                home = f.getView();
            }
        }
        if (home == null) {
            throw new AssertionError("no home tab");
        }
        View header = home.findViewById(R.id.tvtopContent);
        if (!waitFor(() -> ((TextView) header).length() > 0, 1000)) {
            pullDown(home.findViewById(R.id.home_refresh));
        }
        return home;
    }

    /**
     * Real drawing and view animations, which SwipeRefreshLayout needs to call its refresh listener
     * (the test class also needs @GraphicsMode(NATIVE)); switched off again after the test.
     */
    static void realDrawing(boolean on) {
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

    /**
     * AMapSignInUtil is a process-wide singleton that keeps its location client, built on the
     * Application of the test that first used it; each test has a new Application, so it starts over.
     */
    static void resetLocationClient() {
        try {
            java.lang.reflect.Field f = com.veltelor.map.utils.position.AMapSignInUtil.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with frames, until the condition holds (8 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 8000);
    }

    static boolean waitFor(BooleanSupplier condition, long millis) {
        return TestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, millis);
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
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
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
