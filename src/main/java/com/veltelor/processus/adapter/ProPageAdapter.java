/*
 * Shows each ProcessusBean as one image. BaseQuickAdapter inflates the given layout per row and
 * calls convert for each item, which loads entrancePicture into the processus_img view.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ProcessusBean;

import java.util.List;

public class ProPageAdapter extends BaseQuickAdapter<ProcessusBean, BaseViewHolder> {
    private Context context;

    public ProPageAdapter(Context context, int layoutResId, @Nullable List<ProcessusBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessusBean item) {
        ImageView imgInfo = helper.getView(R.id.processus_img);
        // Cropping runs before rounding so that the 15-pixel corners cut the cropped picture.
        // RESOURCE caching stores the transformed result on disk, and the same drawable serves as
        // both placeholder and error image. Glide is tied to the context passed to the
        // constructor, not to the row's view.
        Glide.with(context).load(item.entrancePicture)
                .apply(new RequestOptions().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(15))
                        .placeholder(R.drawable.bg_banner_error)
                        .error(R.drawable.bg_banner_error)
                ).into(imgInfo);
    }
}
