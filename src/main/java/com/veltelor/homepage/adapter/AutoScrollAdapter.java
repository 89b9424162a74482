/*
 * Drives an endlessly scrolling list of tips. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder wraps each position onto mList with a modulo, so the items repeat in a loop.
 * Each row shows tag and content. A second tag1/content1 line appears only when content1 has text.
 * Taps on any row go to one OnItemListener, which is not given the position.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.HomeDataBean;

import java.util.List;

public class AutoScrollAdapter extends RecyclerView.Adapter<AutoScrollAdapter.ViewHolder> {


    private List<HomeDataBean> mList;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public AutoScrollAdapter(Context context, List<HomeDataBean> list) {
        mList = list;
    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void change(List<HomeDataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public AutoScrollAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AutoScrollAdapter.ViewHolder holder, int position) {
        // With an empty list, rows are left unbound, because the modulo below would divide by
        // zero.
        if (mList.size() == 0) return;
        // For example, with 3 items, position 7 maps to 7 % 3 = 1, the second item.
        HomeDataBean commonContentInfo = mList.get(position % mList.size());
        // Both branches set rl2's visibility because holders are recycled and may still carry the
        // last row's state.
        if (TextUtils.isEmpty(commonContentInfo.content1)){
            holder.rl2.setVisibility(View.GONE);
        }else {
            holder.rl2.setVisibility(View.VISIBLE);
            holder.title_tv2.setText(commonContentInfo.tag1);
            holder.tv2.setText(commonContentInfo.content1);
        }
        holder.title_tv1.setText(commonContentInfo.tag);
        holder.tv1.setText(commonContentInfo.content);
        // A new listener is attached on each bind, and it reads onItemListener only at click time,
        // so a listener set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv1)
        TextView tv1;
        @BindView(R2.id.tv2)
        TextView tv2;
        @BindView(R2.id.title_tv1)
        TextView title_tv1;
        @BindView(R2.id.title_tv2)
        TextView title_tv2;
        @BindView(R2.id.rl2)
        RelativeLayout rl2;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        void onClick();
    }
}
