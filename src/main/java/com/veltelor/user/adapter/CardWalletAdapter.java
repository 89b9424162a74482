/*
 * Shows wallet cards as rows built from EquityCardBean: a Glide-loaded rounded cover, reward text,
 * area and platform summaries, an earnings-uplift rate and the effective period. A status label's
 * visibility is decided by the isEff flag, which is fixed at construction. onBindViewHolder fills
 * each row from mList and wires a click that passes the row index to an optional listener; change
 * swaps the list and redraws.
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

public class CardWalletAdapter extends RecyclerView.Adapter<CardWalletAdapter.ViewHolder> {

    private List<EquityCardBean> mList;
    private Context context;
    /**
     * Set only in the constructor; true hides tv_eff_status on every row and false shows it, so
     * one instance never mixes the two.
     */
    private boolean isEff;
    private OnItemClickListener onItemClickListener;

    public CardWalletAdapter(List<EquityCardBean> mList, Context context,boolean isEff) {
        this.mList = mList;
        this.context = context;
        this.isEff=isEff;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_wallet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Entries are read without a null check, so a null element throws at the first field
        // access in the Glide call.
        EquityCardBean walletCardBean = mList.get(i);

        Glide.with(context)
                .load(walletCardBean.cardImg)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(15))
                        .placeholder(R.drawable.bg_banner_error)
                        .error(R.drawable.bg_banner_error))
                .into(viewHolder.processus_img);

        viewHolder.tv_reward.setText(walletCardBean.reward);

        // Two or more comma-separated names show 多区域 and one name shows itself; a string of only
        // commas splits into an empty array and shows blank, as does a null or empty value.
        if (!TextUtils.isEmpty(walletCardBean.businessAreaName)){
            String array[]=walletCardBean.businessAreaName.split(",");
            if (array.length>1){
                viewHolder.tv_area.setText("多区域");
            }else {
                viewHolder.tv_area.setText(array.length == 0 ? "" : array[0]);
            }
        }else{
            viewHolder.tv_area.setText("");
        }

        viewHolder.tv_rate.setText("收益提升 "+walletCardBean.rate+"%");

        // Platforms follow the same rule: "a,b" gives 多平台 while "a" gives a.
        if (!TextUtils.isEmpty(walletCardBean.netcarPlatformName)){
            String array[]=walletCardBean.netcarPlatformName.split(",");
            if (array.length>1){
                viewHolder.tv_platform_name.setText("多平台");
            }else {
                viewHolder.tv_platform_name.setText(array.length == 0 ? "" : array[0]);
            }
        }else {
            viewHolder.tv_platform_name.setText("");
        }

        // Both ends are concatenated as they are, so a null periodStart or periodEnd appears as
        // the text null next to the label or 至.
        viewHolder.tv_eff_time.setText("生效时间:"+walletCardBean.periodStart+"至"+walletCardBean.periodEnd );

        // Visibility is set in both branches, so a recycled row never keeps a state left by an
        // earlier bind.
        if (isEff){
            viewHolder.tv_eff_status.setVisibility(View.GONE);
        }else {
            viewHolder.tv_eff_status.setVisibility(View.VISIBLE);
        }


        // The listener is read on each tap, so setOnItemClickListener also takes effect for rows
        // already bound; i is the position captured at bind time.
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

    /**
     * Takes the new list by reference and calls notifyDataSetChanged, so all rows rebind with the
     * same isEff flag.
     */
    public void change(List<EquityCardBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.processus_img)
        ImageView processus_img;
        @BindView(R.id.tv_reward)
        TextView tv_reward;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_platform_name)
        TextView tv_platform_name;
        @BindView(R.id.tv_eff_time)
        TextView tv_eff_time;
        @BindView(R.id.tv_eff_status)
        TextView tv_eff_status;
        @BindView(R.id.tv_rate)
        TextView tv_rate;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
