// Stand-in for the MobTech SDK (not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

/**
 * There is no Mob service to register the app key and secret with here.
 */
public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
