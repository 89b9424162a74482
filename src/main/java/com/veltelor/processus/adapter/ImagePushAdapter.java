/*
 * Shows a grid of picked album images, with a delete icon on each. An item with an empty path acts
 * as the "add image" tile. Taps on the delete icon go to BaseQuickAdapter's child-click listener.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.album.AlbumFile;
import com.veltelor.processus.R;

import java.util.List;

public class ImagePushAdapter extends BaseQuickAdapter<AlbumFile, BaseViewHolder> {

    private Context context;

    public ImagePushAdapter(Context context, int layoutResId, @Nullable List<AlbumFile> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumFile item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivDel = helper.getView(R.id.iv_del);
        // Empty or null path marks the add tile: it shows the add image and hides the delete icon.
        if (TextUtils.isEmpty(item.getPath())) {
            ivImage.setImageResource(R.mipmap.image_add);
            ivDel.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(item.getPath()).into(ivImage);
            ivDel.setVisibility(View.VISIBLE);
        }
        // Added for every item, but the add tile's delete icon is hidden, so it cannot be tapped.
        helper.addOnClickListener(R.id.iv_del);
    }
}
