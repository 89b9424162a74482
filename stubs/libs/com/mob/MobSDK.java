// Stand-in for the MobTech SDK (not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

/**
 * Keeps the app key and secret; there is no Mob service to register with here.
 */
public class MobSDK {
    private static Context context;
    private static String appKey;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
        MobSDK.appKey = appKey;
    }
}
