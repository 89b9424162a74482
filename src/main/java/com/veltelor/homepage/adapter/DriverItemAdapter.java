/*
 * Shows home entries as rows with a title, subtitle and remote image, and reports row taps to
 * OnDriverItemLisner. change replaces the whole list and redraws every row. Holders fill their
 * fields through ButterKnife when they are constructed. The image is loaded by Glide, which shows
 * a local placeholder while loading and when loading fails.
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

public class DriverItemAdapter extends RecyclerView.Adapter<DriverItemAdapter.ViewHolder> {
    private OnDriverItemLisner onDriverItemLisner;
    private List<HomeDataBean> mList;
    private Context con;

    public void setOnDriverItemLisner(OnDriverItemLisner onDriverItemLisner) {
        this.onDriverItemLisner = onDriverItemLisner;
    }

    public DriverItemAdapter(Context context, List<HomeDataBean> list) {
        this.mList = list;
        this.con = context;
    }

    public void change(List<HomeDataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HomeDataBean bean = mList.get(position);
        // The divider shows on even positions (0, 2, 4…) and hides on odd ones, so it appears on
        // every other row.
        if (position % 2 == 0) {
            holder.viewline.setVisibility(View.VISIBLE);
        } else {
            holder.viewline.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDriverItemLisner) {
                    onDriverItemLisner.onClick(position);
                }
            }
        });
        holder.tv_driver_title.setText(bean.title);
        holder.tv_driver_content.setText(bean.subTitle);
        // Uses the item view's context so the request belongs to that view's owner; the same
        // placeholder image covers both loading and failure.
        Glide.with(holder.itemView.getContext()).load(bean.img)
                .placeholder(R.mipmap.item_active)
                .error(R.mipmap.item_active).into(holder.img);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.viewLine)
        View viewline;
        @BindView(R2.id.tv_driver_title)
        TextView tv_driver_title;
        @BindView(R2.id.tv_driver_content)
        TextView tv_driver_content;
        @BindView(R2.id.img)
        ImageView img;

        private ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnDriverItemLisner {
        void onClick(int position);
    }
}
