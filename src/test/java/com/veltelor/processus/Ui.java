package com.veltelor.processus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.testsupport.TestApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Looking at and tapping what the discovery and message screens show (test side only). */
public final class Ui {
    private Ui() {
    }

    public static void await(String what, BooleanSupplier condition) {
        assertTrue("waiting for " + what, TestApp.idleUntil(condition, 8000));
    }

    /**
     * The main screen as the app opens it for a driver who granted the permissions it asks for at
     * start (storage, location, camera).
     */
    public static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        MainActivity main = TestApp.launch(MainActivity.class);
        while (TestApp.startedActivity() != null) {
            // screens MainActivity itself opened at start
        }
        return main;
    }

    /**
     * Taps a view and lets the main looper run what the tap posted. ButterKnife's click listeners
     * drop a tap until a post of the previous tap has run; that flag is static and a test may end
     * before the post runs, so it is reset here first.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next screen of this type the app asked for, passing over screens the main screen opens
     * by itself after start (reminders, pop-ups).
     */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName(), () -> {
            for (Intent i = TestApp.startedActivity(); i != null && found[0] == null; i = TestApp.startedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Launches the next screen of this type the app asked for (see started). */
    public static <T extends Activity> T follow(Class<T> type) {
        return TestApp.launch(started(type));
    }

    /** Taps the bottom tab at this index (0 首页, 1 发现, 2 消息, 3 我的). */
    public static void tab(MainActivity main, int index) {
        click(((ViewGroup) main.findViewById(com.veltelor.netcar.R.id.main_tab_menu)).getChildAt(index));
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Texts of the TextViews under root that are on screen. */
    public static List<String> shown(View root) {
        return TestApp.shown(root);
    }

    /** The first shown TextView under root with exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest view that reacts to taps and holds a shown view with this text. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        click(v);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A fragment of this type anywhere in the activity, child fragments included. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The body of the backend's reply to one API call made as the signed-in driver, to check what
     * the app stored there (GET when json is null, else POST json).
     */
    public static JsonElement api(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "basic " + UserUtil.getToken());
            if (json != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject().get("body");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
