/*
 * Wraps the AndPermission library to request Android runtime permissions and report the outcome as
 * true or false through OnAndPermissionListener. Each check method requests on API 23 and above;
 * below that it reports true at once with no prompt, since those versions grant permissions at
 * install. checkPermission uses a fixed camera, coarse location and storage group. On denial, it
 * and checkPermissionMeDia can also show a dialog leading to the app's settings page. The other
 * variants take the caller's array and only report the result. All of them use the Context given
 * to the constructor.
 */
package com.veltelor.basemodule.utils.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.widget.dialog.AndDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAndListener;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Android6.0 调用相机动态权限申请适配
 */
public class AndPermissionUtil {
    /**
     * Shared by every check for the library request, resource strings, the dialog and the settings
     * launch.
     */
    Context context;

    public AndPermissionUtil(Context context) {
        this.context = context;
    }

    /**
     * Order matters here: the denial handler maps index 0, 1 and 2 of this array to the camera,
     * location and storage text.
     */
    private String[] permissionGroup1 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The listener may be null, and every callback checks for that before calling it.
     */
    public void checkPermission(OnAndPermissionListener onAndPermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The outcome is delivered later through onGranted or onDenied, after the user
            // responds.
            AndPermission.with(context)
                    .runtime()
                    .permission(permissionGroup1)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(true);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            // The listener hears false first, before the dialog decision below, so
                            // the caller's handling of denial runs whether or not the settings
                            // dialog appears.
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(false);
                            }
                            String permissionTxt = null;
                            // Only the first denied permission picks the text. If location and
                            // storage are both denied and the list starts with
                            // ACCESS_COARSE_LOCATION, the loop stops at index 1 and uses the
                            // location string.
                            if (!deniedPermissions.isEmpty()) {
                                for (int i = 0; i < permissionGroup1.length; i++) {
                                    // Wrapping one element in a list turns contains into an
                                    // equality check against that single entry.
                                    List<String> permission_list = Arrays.asList(permissionGroup1[i]);
                                    boolean contains = permission_list.contains(deniedPermissions.get(0));
                                    if (contains) {
                                        switch (i) {
                                            case 0:
                                                permissionTxt = context.getString(R.string.permissions_camera_txt);
                                                break;
                                            case 1:
                                                permissionTxt = context.getString(R.string.permissions_location_txt);
                                                break;
                                            case 2:
                                                permissionTxt = context.getString(R.string.permissions_storage_txt);
                                                break;
                                        }
                                        // Leaves the loop at the first match, so later entries
                                        // cannot overwrite the chosen text.
                                        break;
                                    }
                                }
                                // 未匹配到时按相机权限提示
                                if (permissionTxt == null) {
                                    permissionTxt = context.getString(R.string.permissions_camera_txt);
                                }
                            }
                            //已经拒绝授权
                            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                                // Shown only when the library reports the denied permissions as
                                // permanently refused, meaning the system would no longer prompt.
                                // The chosen text fills the placeholder in the dialog message
                                // through MessageFormat.
                                AndDialog.getDialogAndShow(context, context.getString(R.string.dialog_title_txt),
                                        MessageFormat.format(context.getString(R.string.dialog_permission_txt), permissionTxt),
                                        context.getString(R.string.dialog_sure_txt),
                                        context.getString(R.string.dialog_cancel_txt),
                                        new OnAndListener() {
                                            @Override
                                            public void onDialogSure() {
                                                // Opens this app's own details page in system
                                                // settings, where the user can grant the permission
                                                // by hand. Nothing is reported back to the listener
                                                // afterwards.
                                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                Intent setIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                                                context.startActivity(setIntent);
                                            }

                                            // Cancel does nothing further, because the listener
                                            // has already received false.
                                            @Override
                                            public void onDialogCancel() {
                                            }
                                        }
                                );
                            }
                        }
                    }).start();
        } else {
            // Below API 23 nothing is requested, and success is reported right away.
            if (onAndPermissionListener != null) {
                onAndPermissionListener.onAndPermissionListener(true);
            }
        }
    }


    @SuppressLint("WrongConstant")
    public void checkPermission(String[] permission, OnAndPermissionListener onAndPermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(context)
                    .runtime()
                    .permission(permission)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(true);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(false);
                            }
                        }
                    }).start();
        } else {
            if (onAndPermissionListener != null) {
                onAndPermissionListener.onAndPermissionListener(true);
            }
        }
    }

    /**
     * Public single-entry array holding WRITE_EXTERNAL_STORAGE, which callers can pass to the
     * check methods.
     */
    public String[] permissionStorage = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @SuppressLint("WrongConstant")
    public void checkPermissionStroage(String[] permission, OnAndPermissionListener onAndPermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(context)
                    .runtime()
                    .permission(permission)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantedPermissions) {
                            if (onAndPermissionListener != null) {
                                // A grant is reported as true with no further work.
                                onAndPermissionListener.onAndPermissionListener(true);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(false);
                            }
                        }
                    }).start();
        } else {
            if (onAndPermissionListener != null) {
                onAndPermissionListener.onAndPermissionListener(true);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void checkPermissionMeDia(String[] permission, OnAndPermissionListener onAndPermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(context)
                    .runtime()
                    .permission(permission)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(true);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(false);
                            }
                            String permissionTxt = null;
                            if (!deniedPermissions.isEmpty()) {
                                for (int i = 0; i < permission.length; i++) {
                                    switch (i) {
                                        case 0:
                                            // The camera permission string is the text this method
                                            // puts into the dialog.
                                            permissionTxt = context.getString(R.string.permissions_camera_txt);
                                            break;
                                        case 1:
                                            permissionTxt = context.getString(R.string.permissions_camera_txt);
                                            break;
                                    }
                                }
                            }

                            //已经拒绝授权
                            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                                AndDialog.getDialogAndShow(context, context.getString(R.string.dialog_title_txt),
                                        MessageFormat.format(context.getString(R.string.dialog_permission_txt), permissionTxt),
                                        context.getString(R.string.dialog_sure_txt),
                                        context.getString(R.string.dialog_cancel_txt),
                                        new OnAndListener() {
                                            @Override
                                            public void onDialogSure() {
                                                // Launches the app details settings page, the same
                                                // as in checkPermission.
                                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                Intent setIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                                                context.startActivity(setIntent);
                                            }

                                            @Override
                                            public void onDialogCancel() {
                                            }
                                        }
                                );
                            }
                        }
                    }).start();
        } else {
            if (onAndPermissionListener != null) {
                onAndPermissionListener.onAndPermissionListener(true);
            }
        }
    }


    @SuppressLint("WrongConstant")
    public void checkPermissionCall(String[] permission, OnAndPermissionListener onAndPermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(context)
                    .runtime()
                    .permission(permission)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> grantedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(true);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> deniedPermissions) {
                            if (onAndPermissionListener != null) {
                                onAndPermissionListener.onAndPermissionListener(false);
                            }
                        }
                    }).start();
        } else {
            if (onAndPermissionListener != null) {
                // Below API 23 the permissions are treated as already granted.
                onAndPermissionListener.onAndPermissionListener(true);
            }
        }
    }
}
