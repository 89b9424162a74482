package com.veltelor.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.veltelor.backend.BackendServer;
import com.veltelor.basemodule.bean.UserBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.UserLoginInfoBean;
import com.veltelor.user.subscribe.UserSubscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

/**
 * What the tests share: the backend replacement, a signed-in driver, and running the main looper
 * until asynchronous results arrive.
 */
public final class TestApp {
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** A driver of the seed data. */
    public static final String PHONE = "13000000001";

    private TestApp() {
    }

    /** The backend replacement on the port that the app's api_base_url names. */
    public static BackendServer backend() {
        return BackendServer.startDefault();
    }

    /** Signs PHONE in through the backend's SMS code and stores the user as LoginPresenter does. */
    public static UserBean login() {
        return login(PHONE);
    }

    public static UserBean login(String phone) {
        backend();
        AtomicReference<UserLoginInfoBean> result = new AtomicReference<>();
        // A phone signed in before has an older (used) code: wait for the new one.
        String used = backend().store().lastCode(phone);
        UserSubscribe.getPhoneVerificationCodeApi(phone, subscriber(new AtomicReference<>()));
        idleUntil(() -> backend().store().lastCode(phone) != null && !backend().store().lastCode(phone).equals(used), 5000);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("code", backend().store().lastCode(phone));
        map.put("city", "");
        map.put("area", "");
        UserSubscribe.getLoginApi(map, subscriber(result));
        if (!idleUntil(() -> result.get() != null, 5000)) {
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
     * Runs the main looper, its clock keeping pace with real time, until the condition holds or
     * the time is up; tells which.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * As idleUntil, with the looper's clock running ahead of real time, so frames and animations
     * run between the checks.
     */
    public static boolean idleWithFramesUntil(BooleanSupplier condition, long millis) {
        return idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, millis);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the app asked to start the activity since the last look (looks at all asked, newest first). */
    public static boolean started(Class<? extends Activity> type) {
        for (Intent intent = startedActivity(); intent != null; intent = startedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes the activity, as the system would. */
    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Destroys the screens a test launched, newest first, as the system does when the app goes:
     * their timers and subscriptions end with them instead of posting into the next test.
     */
    static void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
    }

    /** Launches the next activity the app asked to start; fails if there is none. */
    public static <T extends Activity> T follow() {
        Intent intent = startedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return launch(intent);
    }

    /** The texts of the TextViews shown under root, in screen order. */
    public static List<String> shown(View root) {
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

    /** Taps the nearest clickable view that holds a shown TextView with exactly this text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("nothing clickable shows " + text);
        }
        v.performClick();
    }

    private static View find(View v, String text) {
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

    /** A finger drawn up over the middle of the view, as a user pulls a list up. */
    public static void dragUp(Activity activity, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float from = at[1] + v.getHeight() * 0.7f;
        float to = at[1] + v.getHeight() * 0.3f;
        long down = SystemClock.uptimeMillis();
        touch(activity, down, down, MotionEvent.ACTION_DOWN, x, from);
        for (int i = 1; i <= 10; i++) {
            touch(activity, down, down + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10);
        }
        touch(activity, down, down + 11 * 16, MotionEvent.ACTION_UP, x, to);
    }

    private static void touch(Activity activity, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        activity.dispatchTouchEvent(e);
        e.recycle();
    }
}
