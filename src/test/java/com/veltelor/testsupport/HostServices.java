package com.veltelor.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.yanzhenjie.permission.bridge.BridgeService;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Set before each test: what a device gives the app and Robolectric doesn't (the manifest's bound
 * services: the permission library binds its BridgeService to ask for permissions), and a fresh
 * start for static state that would carry one test's folders or taps into the next.
 */
public final class HostServices {
    private HostServices() {
    }

    /**
     * Forgets what reached the main looper after the last test ended (e.g. a late network answer
     * for a screen of that test), so it doesn't run while the next test's Application is made.
     */
    public static void forgetLateMessages() {
        ShadowPausedLooper.resetLoopers();
    }

    /**
     * After a test: runs the main looper a little longer, so answers still on their way to that
     * test's screens arrive while its application is there, then closes its screens.
     */
    public static void settle() {
        TestApp.idleUntil(() -> false, 300);
        TestApp.closeScreens();
    }

    public static void install() throws ReflectiveOperationException {
        // ButterKnife drops a tap until a post of the previous tap has run; a test that ended
        // before that post must not swallow the next test's first tap.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);

        // FileProvider caches its roots per authority; each test has other folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        Application app = RuntimeEnvironment.getApplication();
        ComponentName bridge = new ComponentName(app, BridgeService.class);
        Intent intent = new Intent().setComponent(bridge);
        shadowOf(app).setComponentNameAndServiceForBindService(bridge,
                Robolectric.buildService(BridgeService.class, intent).create().get().onBind(intent));
    }
}
