/*
 * Receives one image path from the camera or a single-image pick.
 */
package com.veltelor.basemodule.utils.album;

/**
 * 回调当前图片路径
 */
public interface OnAlbumListener {
    void onAlbumListener(String imgPath);//回调当前图片路径
}
