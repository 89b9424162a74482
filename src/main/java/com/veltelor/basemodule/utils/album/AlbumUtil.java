/*
 * Wraps the Album picker and the Durban cropper so a screen can take a photo, pick one image, pick
 * several images or pick one video. Results go to two listener fields that are set beforehand. A
 * single image path goes to OnAlbumListener unless cropping is requested, in which case Durban
 * starts a square 500×500 crop under request code 10001 and the listener is not called.
 * Multi-image and video results go to OnVideoAlbumListener. The chosen video list is kept in
 * mAlbumFiles and shown as checked on the next video pick.
 */
package com.veltelor.basemodule.utils.album;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.framework.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 调用相机的相册
 */
public class AlbumUtil {

    /**
     * Held weakly so a pending picker callback does not keep the activity alive; every launch and
     * resource lookup reads it through get().
     */
    private WeakReference<Activity> mActivity;
    private OnAlbumListener onAlbumListener;
    private OnVideoAlbumListener onVideoAlbumListener;
    /**
     * Last video selection; toVideo passes it to checkedList so those files show as checked, and
     * each confirmed pick replaces it.
     */
    private ArrayList<AlbumFile> mAlbumFiles;

    /**
     * Lets the caller seed or clear the preselected video list before calling toVideo.
     */
    public void setmAlbumFiles(ArrayList<AlbumFile> mAlbumFiles) {
        this.mAlbumFiles = mAlbumFiles;
    }

    public AlbumUtil(Activity ativity) {
        this.mActivity = new WeakReference<>(ativity);

    }

    /**
     * Opens the camera for one image, and the callback receives the captured file path as a
     * string.
     */
    public void toCamera(boolean toCrop) {
        Album.camera(mActivity.get())
                .image().onResult(result -> {
            // When cropping, the crop output is written to a folder under the app directory in
            // BASE_PATH, and onAlbumListener is never called.
            if (toCrop) {
                Durban.with(mActivity.get())
                        .title(" ")
                        .statusBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                        .toolBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))//变更Toolbar背景色
                        .inputImagePaths(result)
                        .outputDirectory(Constants.BASE_PATH.getAbsolutePath() + "/" + Constants.APPLICATION_NAME + "/裁剪")
                        .maxWidthHeight(500, 500)
                        .aspectRatio(1, 1)
                        .compressFormat(0)
                        .compressQuality(90)
                        .gesture(1)
                        .controller(Controller.newBuilder().enable(false).rotation(true).rotationTitle(true).scale(true).scaleTitle(true).build())
                        .requestCode(10001)
                        .start();
            } else {
                // The listener is optional; with none set the captured path is dropped.
                if (onAlbumListener != null)
                    onAlbumListener.onAlbumListener(result);
            }
        })
                .start();
    }

    /**
     * Picks one image; isMoreChice only decides whether the grid offers a camera tile.
     */
    public void toPhotoAlbum(boolean isMoreChice, boolean toCrop) {
        Album.image(mActivity.get())
                .singleChoice()
                .widget(Widget.newDarkBuilder(mActivity.get()).title(" ")
                        .statusBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                        .toolBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))//变更Toolbar背景色
                        .build())
                .camera(isMoreChice)
                .columnCount(3)
                .onResult(result -> {
                    // 10485760 bytes is 10 × 1024 × 1024, so a 12 MB image shows a toast and stops
                    // before cropping or the callback, while a file of exactly 10485760 bytes
                    // passes.
                    if (result.get(0).getSize() > 10485760) {//10M
                        ToastUtil.mackToastSHORT(mActivity.get().getString(R.string.toast_album_post_image_txt), mActivity.get().getApplicationContext());
                        return;
                    }
                    // Uses the same crop setup as toCamera, fed with the picked file's path.
                    if (toCrop) {
                        Durban.with(mActivity.get())
                                .title(" ")
                                .statusBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                                .toolBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                                .inputImagePaths(result.get(0).getPath())
                                .outputDirectory(Constants.BASE_PATH.getAbsolutePath() + "/" + Constants.APPLICATION_NAME + "/裁剪")
                                .maxWidthHeight(500, 500)
                                .aspectRatio(1, 1)
                                .compressFormat(0)
                                .compressQuality(90)
                                .gesture(1)
                                .controller(Controller.newBuilder().enable(false).rotation(true).rotationTitle(true).scale(true).scaleTitle(true).build())
                                .requestCode(10001)
                                .start();
                    } else {
                        if (onAlbumListener != null)
                            onAlbumListener.onAlbumListener(result.get(0).getPath());
                    }
                })
                .start();
    }


    /**
     * Picks up to count images; the list goes to onVideoAlbumListener.onAlbumListListener, so that
     * listener must be set to get it.
     */
    public void toPushPhotoAlbum(boolean isMoreChice, int count) {
        Album.image(mActivity.get())
                .multipleChoice()
                .widget(Widget.newDarkBuilder(mActivity.get()).title(" ")
                        .statusBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                        .toolBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))//变更Toolbar背景色
                        .build())
                .camera(isMoreChice)
                .columnCount(3)
                .selectCount(count)
                .onResult(result -> {
                    if (onVideoAlbumListener!=null) {
                        onVideoAlbumListener.onAlbumListListener(result);
                    }
                })
                .start();

    }

    /**
     * Picks at most one video, with the files in mAlbumFiles shown as already checked.
     */
    public void toVideo(boolean isMoreChice) {
        Album.video(mActivity.get())
                .multipleChoice()
                .columnCount(3)
                .selectCount(1)
                .camera(isMoreChice)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(mActivity.get()).title(" ")
                                .statusBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))
                                .toolBarColor(ContextCompat.getColor(mActivity.get(), R.color.deep_black))//变更Toolbar背景色
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Stored before the size check, so confirming an empty selection clears
                        // the remembered list.
                        mAlbumFiles = result;
                        // Only the first file is reported, and nothing is sent when the list is
                        // empty.
                        if (result.size() > 0) {
                            if (onVideoAlbumListener != null)
                                onVideoAlbumListener.onAlbumListener(result.get(0));
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling does nothing, so mAlbumFiles keeps the previous selection.
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();

    }

    /**
     * Receives the single paths from toCamera and toPhotoAlbum.
     */
    public void setAlbumCallBack(OnAlbumListener onAlbumCallBack) {
        this.onAlbumListener = onAlbumCallBack;
    }

    /**
     * Receives the lists from toPushPhotoAlbum and the file from toVideo.
     */
    public void setOnVideoAlbumListener(OnVideoAlbumListener onVideoAlbumListener) {
        this.onVideoAlbumListener = onVideoAlbumListener;
    }

}
