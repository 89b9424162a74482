// Stand-in for the MobPush SDK (not served by any registry): only the members this app calls.
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the receivers; no push service delivers messages here. Setting the alias reports back to
 * the receivers as the real service does.
 */
public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static void setAlias(String alias) {
        for (MobPushReceiver receiver : receivers) {
            receiver.onAliasCallback(null, alias, 0, 0);
        }
    }
}
