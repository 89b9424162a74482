/*
 * Feeds a ListView with one rounded, center-cropped image row per BannerBean, loading each
 * entrancePicture through Glide. The constructor fixes the list once, and getCount, getItem and
 * getView all read that same list by position. getView reuses recycled rows through a Holder
 * stored as the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.veltelor.netcar.activity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.netcar.R;

import java.util.ArrayList;
import java.util.List;

public class ActiveAdapter extends BaseAdapter {
    private List<BannerBean> list;
    private Context context;

    public ActiveAdapter(Context context, List<BannerBean> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is kept by reference, not copied.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only stays tied to a banner while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.active_item, null);
            holder.processus_img = convertView.findViewById(R.id.processus_img);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        BannerBean bean = list.get(position);

        // Each call starts a new load for the row, so a recycled row's old picture is replaced;
        // one drawable serves as the placeholder while loading and as the fallback on failure, and
        // RoundedCorners(20) rounds by 20 pixels after the crop.
        Glide.with(context).load(bean.entrancePicture)
                .apply(new RequestOptions().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(20))
                        .placeholder(R.drawable.bg_banner_error)
                        .error(R.drawable.bg_banner_error))
                .into(holder.processus_img);
        return convertView;
    }

    class Holder {
        ImageView processus_img;
    }
}
