/*
 * Callback that receives true when permissions are granted or need no request, and false when they
 * are denied.
 */
package com.veltelor.basemodule.utils.permission;

public interface OnAndPermissionListener {
    void onAndPermissionListener(boolean result);
}
