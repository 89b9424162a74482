// Stand-in for the MobPush SDK (not served by any registry): only the members this app calls.
package com.mob.pushsdk;

import java.io.Serializable;

/**
 * A pass-through (not shown) push message.
 */
public class MobPushCustomMessage implements Serializable {
}
