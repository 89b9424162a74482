/*
 * Colours the status bar of one activity's window. Both methods do nothing below the API level
 * they check, so older devices keep the theme's bar.
 */
package com.veltelor.framework.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    private final Activity activity;

    public StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar background itself, or the colour set on the next
            // line is not shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * White status bar with dark icons.
     */
    public void setStatusBarLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On this path the level check in setStatusBarColor always passes, since M is above
            // LOLLIPOP.
            setStatusBarColor(0xFFFFFFFF);
            View decor = activity.getWindow().getDecorView();
            // ORs the flag into the current flags so other system UI flags stay set; the flag
            // makes the icons dark against the white bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
