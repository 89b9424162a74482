// Stand-in for the Recovery crash-restart library (not served by any registry): only the members
// this app calls.
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * On an uncaught exception, restarts the app at its main page (when enabled) and then lets the
 * default handler end the process. Debug, background, stack and silent options are taken and not
 * used: the restart always opens the main page.
 */
public class Recovery {
    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }

    private static final Recovery instance = new Recovery();

    private boolean recoverEnabled;
    private Class<? extends Activity> mainPage;

    public static Recovery getInstance() {
        return instance;
    }

    public Recovery debug(boolean debug) {
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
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
