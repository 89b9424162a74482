package com.veltelor.framework.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the installed app is a debuggable build, read once at start.
 */
public class ApplicationInfoUtil {
    private static boolean debug;

    public static void syncIsDebug(Context context) {
        debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return debug;
    }
}
