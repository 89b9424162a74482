package com.veltelor.processus.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app.
 */
public class SkipUtils {

    /**
     * Opens url in the external browser. A context that is not an Activity needs NEW_TASK.
     */
    public static void skipExternal(Context ctx, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
