/*
 * Wraps android.util.Log so that each call is dropped unless ApplicationInfoUtil reports a
 * debuggable build. Calls made before ApplicationInfoUtil.syncIsDebug has run see its default
 * false and log nothing.
 */
package com.veltelor.framework.utils;

import android.util.Log;

/**
 * Logs only in debug builds (ApplicationInfoUtil.isDebug).
 */
public class LogUtil {
    private static final String TAG = "netcar";

    public static void e(String msg) {
        // Uses the fixed tag for callers that give no tag.
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (ApplicationInfoUtil.isDebug()) Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (ApplicationInfoUtil.isDebug()) Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (ApplicationInfoUtil.isDebug()) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (ApplicationInfoUtil.isDebug()) Log.d(tag, String.valueOf(msg));
    }
}
