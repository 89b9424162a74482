// Stand-in for the MobPush SDK (not served by any registry): only the members this app calls.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A shown push notification; a tapped one reaches the launcher activity as the extra "msg".
 */
public class MobPushNotifyMessage implements Serializable {
    private HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{extras=" + extrasMap + "}";
    }
}
