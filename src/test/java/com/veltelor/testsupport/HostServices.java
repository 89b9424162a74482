package com.veltelor.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.yanzhenjie.permission.bridge.BridgeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a device gives the app and Robolectric doesn't: the manifest's bound services. The
 * permission library binds its BridgeService to ask for permissions.
 */
public final class HostServices {
    private HostServices() {
    }

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName bridge = new ComponentName(app, BridgeService.class);
        Intent intent = new Intent().setComponent(bridge);
        shadowOf(app).setComponentNameAndServiceForBindService(bridge,
                Robolectric.buildService(BridgeService.class, intent).create().get().onBind(intent));
    }
}
