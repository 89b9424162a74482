/*
 * Supplies the Album picker with thumbnails through Glide, showing the loading drawable both while
 * loading and on error, with no fade-in.
 */
package com.veltelor.basemodule.utils.album;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.veltelor.basemodule.R;
import com.veltelor.framework.glide.GlideApp;

/**
 * 图片加载
 */
public class GlideAlbumLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An album file is loaded by its path, so both overloads share one Glide request.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .dontAnimate()
                .into(imageView);
    }
}
