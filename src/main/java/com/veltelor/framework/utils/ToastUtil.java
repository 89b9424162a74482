/*
 * Shows short or long toasts through one helper that skips a null context or an empty message. The
 * toast is built on the application context, so it does not hold on to the calling activity.
 */
package com.veltelor.framework.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void mackToastSHORT(String msg, Context context) {
        show(msg, context, Toast.LENGTH_SHORT);
    }

    public static void mackToastLONG(String msg, Context context) {
        show(msg, context, Toast.LENGTH_LONG);
    }

    // A server reply may carry no message: nothing is shown then.
    private static void show(String msg, Context context, int duration) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}
