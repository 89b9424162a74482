/*
 * Shows BannerBean items as rounded banner images through BaseQuickAdapter, which calls convert
 * once for each item with its view holder. Each image tap goes to the optional OnItemLisenter set
 * through setOnItemLisenter.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.homepage.R;

import java.util.List;

public class ProPageAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    private Context context;
    private OnItemLisenter onItemLisenter;

    public void setOnItemLisenter(OnItemLisenter onItemLisenter) {
        this.onItemLisenter = onItemLisenter;
    }

    public ProPageAdapter(Context context, int layoutResId, @Nullable List<BannerBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerBean item) {
        // The layout passed as layoutResId must contain processus_img, because the view is looked
        // up from the holder.
        final ImageView view = helper.getView(R.id.processus_img);
        // Center-crops and then rounds the corners by 15 pixels, and caches the transformed result
        // on disk. It skips the fade animation and shows bg_banner_error both while loading and on
        // error.
        Glide.with(context)
                .load(item.entrancePicture)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(15))
                        .placeholder(R.drawable.bg_banner_error)
                        .error(R.drawable.bg_banner_error))
                .into(view);
        //轮播图点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks.
                if (onItemLisenter != null) {
                    onItemLisenter.onitemClick(item);
                }
            }
        });
    }

    public interface OnItemLisenter {
        void onitemClick(BannerBean item);
    }
}
