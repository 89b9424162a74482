/*
 * Shows HomeDataBean entries as tiles with a title, a subtitle and a background picture, and
 * reports taps by position. A caller builds it with a context and a list and may register an
 * OnItemClickLisner through setOnItemClickLisner. onBindViewHolder fills each tile from the bean
 * at its position and wires the tap to that listener.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.HomeDataBean;

import java.util.List;

public class PlatmItemAdapter extends RecyclerView.Adapter<PlatmItemAdapter.ViewHolder> {
    private List<HomeDataBean> mList;
    /**
     * Every Glide load uses this context, so image requests follow its lifecycle rather than the
     * parent view's.
     */
    private Context con;

    public void setOnItemClickLisner(OnItemClickLisner onItemClickLisner) {
        this.onItemClickLisner = onItemClickLisner;
    }

    /**
     * It is checked at bind time, so set it before rows are bound. Rows bound earlier get no click
     * handler.
     */
    private OnItemClickLisner onItemClickLisner;

    public PlatmItemAdapter(Context con, List<HomeDataBean> mList) {
        this.mList = mList;
        this.con = con;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HomeDataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvSubTitle.setText(bean.subTitle);
        // Shows platm_bg while the picture loads and when loading fails.
        Glide.with(con)
                .load(bean.entrancePicture)
                .error(R.mipmap.platm_bg)
                .placeholder(R.mipmap.platm_bg)
                .into(holder.imgBg);

        if (onItemClickLisner != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, for example 3 for the fourth
                    // tile. The listener maps it back to the list.
                    onItemClickLisner.onClick(position);
                }
            });
        }
    }

    /**
     * Called on a tile tap with the tapped tile's adapter position.
     */
    public interface OnItemClickLisner {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R2.id.imgBg)
        ImageView imgBg;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
