/*
 * Receives either one chosen video file or a list of chosen images.
 */
package com.veltelor.basemodule.utils.album;

import com.yanzhenjie.album.AlbumFile;

import java.util.List;

/**
 * 回调选中的相册文件
 */
public interface OnVideoAlbumListener {
    void onAlbumListener(AlbumFile albumFile);//回调当前视频文件
    void onAlbumListListener(List<AlbumFile> albumFile);
}
