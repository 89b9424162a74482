// Stand-in for the Recovery crash-restart library (not served by any registry): only the members
// this app calls.
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * On an uncaught exception in the main thread, restarts the app at its main page (when enabled)
 * and then lets the default handler end the process.
 */
public class Recovery {
    public enum SilentMode {
        RESTART, RECOVER_ACTIVITY_STACK, RECOVER_TOP_ACTIVITY, RESTART_AND_CLEAR
    }

    private static final Recovery instance = new Recovery();

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private boolean recoverEnabled;
    private boolean silent;
    private SilentMode silentMode;
    private Class<? extends Activity> mainPage;

    public static Recovery getInstance() {
        return instance;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        this.mainPage = mainPage;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode;
        return this;
    }

    public void init(Context context) {
        final Context app = context.getApplicationContext();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (recoverEnabled && mainPage != null) {
                app.startActivity(new Intent(app, mainPage)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
