/*
 * Renders EquityCardBean entries as card rows: a rounded cover image loaded by Glide, a name, a
 * price, an earnings-uplift percentage, and summary labels for business areas and platforms.
 * onBindViewHolder reads the entry at the row index, fills every view, and wires a row click that
 * reports the index to an optional listener. change replaces the list and redraws all rows, and
 * the listener can be set at any time because the click handler reads the field when tapped.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.user.R;
import com.veltelor.user.bean.EquityCardBean;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {

    private List<EquityCardBean> mList;
    /**
     * Supplied by the caller and handed to Glide.with, which ties the image requests to it.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CardListAdapter(List<EquityCardBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // There is no null check here, so every entry in mList must be non-null.
        EquityCardBean equityCardBean = mList.get(i);

        // Placeholder and error use the same drawable, so a missing or failing cardImg shows that
        // banner; the picture is centre-cropped before its corners are rounded to a 15-pixel
        // radius, and the disk cache keeps the transformed result.
        Glide.with(context)
                .load(equityCardBean.cardImg)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(15))
                        .placeholder(R.drawable.bg_banner_error)
                        .error(R.drawable.bg_banner_error))
                .into(viewHolder.processus_img);

        viewHolder.tv_name.setText(equityCardBean.name);
        // Appending an empty string makes the argument a String, so setText takes the text
        // overload and not the int one that looks up a string resource.
        viewHolder.tv_price.setText(equityCardBean.price + "");
        viewHolder.tv_rate.setText("收益提升 "+equityCardBean.rate+"%");
        // A comma-separated list collapses to one label: "a,b" splits into two parts and shows 多区域
        // (multiple regions), "a" shows itself, and "," splits into an empty array because
        // trailing empty strings are dropped, so it shows blank.
        if (!TextUtils.isEmpty(equityCardBean.businessAreaName)){
            String array[]=equityCardBean.businessAreaName.split(",");
            if (array.length>1){
                viewHolder.tv_area.setText("多区域");
            }else {
                viewHolder.tv_area.setText(array.length == 0 ? "" : array[0]);
            }
        }else{
            viewHolder.tv_area.setText("");
        }


        // Same rule for platforms, showing 多平台 (multiple platforms) for two or more parts.
        if (!TextUtils.isEmpty(equityCardBean.netcarPlatformName)){
            String array[]=equityCardBean.netcarPlatformName.split(",");
            if (array.length>1){
                viewHolder.tv_platform_name.setText("多平台");
            }else {
                viewHolder.tv_platform_name.setText(array.length == 0 ? "" : array[0]);
            }
        }else {
            viewHolder.tv_platform_name.setText("");
        }



        // A new listener is set at every bind, replacing the one from the row's previous position,
        // and it reports the captured index i.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.setOnItemClickListener(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.processus_img)
        ImageView processus_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_platform_name)
        TextView tv_platform_name;
        @BindView(R.id.tv_rate)
        TextView tv_rate;
        @BindView(R.id.tv_price)
        TextView tv_price;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void change(List<EquityCardBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
