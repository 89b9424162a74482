/*
 * Gives one location result per startLocation call through a single, lazily created
 * AMapLocationClient. The permission check runs before any client work. Each call installs a
 * listener that removes itself, stops the client and passes the result on, so the caller's
 * listener fires once per request.
 */
package com.veltelor.map.utils.position;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.veltelor.basemodule.BaseApplication;

/**
 * One-shot location through the AMap location SDK; the listener gets the fix, or a location with
 * an error code (without the location permission: ERROR_CODE_FAILURE_LOCATION_PERMISSION, as the
 * SDK reports it).
 */
public class AMapSignInUtil {
    private static AMapSignInUtil instance;

    private AMapLocationClient client;

    public static synchronized AMapSignInUtil getInstance() {
        // The method is synchronized, so concurrent first calls still end up sharing one instance.
        if (instance == null) {
            instance = new AMapSignInUtil();
        }
        return instance;
    }

    public void startLocation(AMapLocationListener listener) {
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // A blank AMapLocation carries only the error code, so the caller handles a missing
            // permission on the same path as SDK errors.
            AMapLocation denied = new AMapLocation("");
            denied.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            listener.onLocationChanged(denied);
            return;
        }
        if (client == null) {
            client = new AMapLocationClient(BaseApplication.getInstance());
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        }
        // A new listener is set on every call; because it unregisters itself, a later fix does not
        // reach an earlier caller.
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.unRegisterLocationListener(this);
                client.stopLocation();
                listener.onLocationChanged(location);
            }
        });
        client.startLocation();
    }
}
