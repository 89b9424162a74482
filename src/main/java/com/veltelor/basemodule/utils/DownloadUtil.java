/*
 * Downloads an update APK, reports progress and offers to install it, for one Activity held
 * through a weak reference. downloadApk hands the URL, target path and md5 to DownloadFactory,
 * whose listener callbacks drive the UI: a forced update shows a modal ProgressDialog, an optional
 * one updates a notification through initNotification. On success a dialog offers installation
 * through setupApk, and cancelling a forced update finishes the Activity and exits the
 * application. The ProgressDialog is created once in the constructor and reused by every download
 * on this instance.
 */
package com.veltelor.basemodule.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.http.factory.DownloadFactory;
import com.veltelor.basemodule.utils.http.factory.OnDownloadListener;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.ProgressDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.framework.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadUtil {

    /**
     * Weak so a pending download callback does not keep the Activity alive; each use calls get()
     * at that moment.
     */
    private WeakReference<Activity> mActivity;
    private ProgressDialog progressDialog;


    public DownloadUtil(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);
        // Built eagerly with the Activity given to the constructor, so it belongs to that Activity
        // for the lifetime of this object.
        progressDialog = new ProgressDialog(mActivity.get());

    }

    /**
     * 下载最新的apk
     */
    public void downloadApk(String apkURL, String md5, String description,boolean isForceUpdate) {
        // Only URLs ending exactly in '.apk' are downloaded; a URL with a query after the
        // extension, such as 'a.apk?v=2', takes the error branch.
        if (!TextUtils.isEmpty(apkURL) && apkURL.endsWith(".apk")) {
            showToast(mActivity.get().getString(R.string.toast_download_start_txt));
            if(!isForceUpdate){
                // Optional updates start the notification at 0% before the first progress
                // callback; forced updates use the dialog instead.
                initNotification(0);
            }
            String storageDir = Constants.BASE_PATH.getAbsolutePath();
            // The path is fixed, so every download targets the same file under
            // Constants.BASE_PATH; the md5 is passed through to DownloadFactory unchanged.
            final String filepath = storageDir + "/" + Constants.APPLICATION_NAME;
            System.out.println("filepath=" + filepath);
            if (isForceUpdate) {
                progressDialog.showProgressDialog();
            }
            DownloadFactory.getInstance().download(apkURL, filepath, md5, new OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    if (isForceUpdate) {
                        progressDialog.hideProgressDialog();
                    }
                    // Called in both modes; with 100 the notification is posted and then cancelled
                    // inside initNotification, removing any progress notification left by
                    // onDownloading.
                    initNotification(100);
                    // The description line appears only when description is non-empty, and the
                    // negative button reads '取消' for optional updates and the finish text for
                    // forced ones.
                    AppDialog.getDialogShowAndCancel(
                            mActivity.get(),
                            mActivity.get().getString(R.string.dialog_installation_forced_txt),
                            TextUtils.isEmpty(description)?"":mActivity.get().getString(R.string.version_update_description_txt) + description,
                            mActivity.get().getString(R.string.dialog_installation_immediately_txt),
                            isForceUpdate ? mActivity.get().getString(R.string.dialog_installation_finish_txt) : "取消",
                            new OnAppSureAndCancelListener() {
                                @Override
                                public void onDialogSure() {
                                    setupApk(path);
                                }

                                @Override
                                public void onDialogCancel() {
                                    // Cancelling an optional update only closes the dialog; a
                                    // forced update can't be skipped, so the Activity is finished
                                    // and the whole application exits.
                                    if (isForceUpdate) {
                                        mActivity.get().finish();
                                        BaseApplication.getInstance().exit();
                                    }
                                }
                            });
                }

                @Override
                public void onDownloading(int progress) {
                    // Progress goes to exactly one surface per mode, matching the one set up
                    // before the download started.
                    if (isForceUpdate) {
                        progressDialog.setProgress(progress);
                    } else {
                        initNotification(progress);
                    }
                }

                @Override
                public void onDownloadFailed(Throwable t) {
                    // Failure closes the forced-update dialog; an optional-update notification
                    // keeps its last percentage.
                    showToast(mActivity.get().getString(R.string.toast_download_err_txt));
                    if (isForceUpdate) {
                        progressDialog.hideProgressDialog();
                    }
                }
            });
        } else {
            showToast(mActivity.get().getString(R.string.toast_download_err_txt));
        }
    }

    private void showToast(String s) {
        ToastUtil.mackToastSHORT(s, mActivity.get());
    }

    /**
     * 删除目录下的文件
     */
    private void deleteDir(String path) {
        File file = new File(path);
        deleteDirWithFile(file);
    }

    private void deleteDirWithFile(File dir) {
        // Returns silently for null, missing or non-directory paths; otherwise files are deleted,
        // subdirectories are handled recursively, then the emptied directory is removed. Delete
        // results are ignored, so a file that can't be removed leaves its directory in place too.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWithFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    /**
     * 安装APK文件
     * 兼容7.0版本
     */
    private void setupApk(String apkPath) {
        //系统应用界面
        Intent intentGoal = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            //兼容7.0安装apk
            //Android 7.0以上必须设置（7.0权限管理更加严格）
            intentGoal.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(apkPath);
            Uri apkUri = FileProvider.getUriForFile(mActivity.get(),
                    Constants.APPLICATION_ID + ".fileProvider", file);
            intentGoal.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intentGoal.setDataAndType(Uri.parse("file://" + apkPath),
                    "application/vnd.android.package-archive");
            // Only this branch adds FLAG_ACTIVITY_NEW_TASK; the API 24 branch uses setFlags, which
            // leaves the read grant as its only flag.
            intentGoal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mActivity.get().startActivity(intentGoal);
    }

    /**
     * 版本更新需要的notification
     */
    private void initNotification(int progress) {
        // Rebuilt on every call with the given percentage; posting under the fixed id 1 replaces
        // the previous notification instead of adding another.
        RemoteViews remoteViews = new RemoteViews(BaseApplication.getInstance().getPackageName(), R.layout.layout_nitification);
        remoteViews.setProgressBar(R.id.dialog_seek, 100, progress, false);
        remoteViews.setTextViewText(R.id.tv_proress, progress + "%");
        // From API 26 a notification must belong to a channel, so the channel is created before
        // each post; creating an existing id again does not duplicate it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "ikai001";
            String channeName = "示例出行";
            NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channeName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(BaseApplication.getInstance(), channelId)
                    .setContentTitle("示例出行")
                    .setContent(remoteViews)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .build();
            // Assignment replaces every other flag on the built notification with
            // FLAG_AUTO_CANCEL.
            notification.flags = NotificationCompat.FLAG_AUTO_CANCEL;
            manager.notify(1, notification);
            // At 100% or more the notification is removed right after posting, so completion
            // leaves nothing in the notification shade.
            if (progress >= 100) {
                manager.cancel(1);
            }
        } else {
            NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new NotificationCompat.Builder(BaseApplication.getInstance(), "ikai001")
                    .setContentTitle("示例出行")
                    .setContent(remoteViews)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .build();
            notification.flags = NotificationCompat.FLAG_AUTO_CANCEL;
            manager.notify(1, notification);
            if (progress >= 100) {
                manager.cancel(1);
            }
        }
    }
}
