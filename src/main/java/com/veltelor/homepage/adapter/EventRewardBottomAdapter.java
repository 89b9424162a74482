/*
 * Binds a list of RewardInfoBean to rows of the item_event_reward_bottom layout, each showing the
 * bean's name and num. The list is held by reference, so later changes to it appear only after the
 * adapter is notified.
 */
package com.veltelor.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelor.homepage.R;
import com.veltelor.homepage.bean.RewardInfoBean;

import java.util.List;

/**
 * 活动奖励：每行一个奖励（名称 + 数值）
 */
public class EventRewardBottomAdapter extends RecyclerView.Adapter<EventRewardBottomAdapter.ViewHolder> {

    private List<RewardInfoBean> mList;

    public EventRewardBottomAdapter(List<RewardInfoBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with a null list.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_reward_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays within getItemCount, so the get is in
        // range.
        RewardInfoBean bean = mList.get(position);
        holder.tvRewardName.setText(bean.name);
        holder.tvRewardNum.setText(bean.num);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRewardName;
        TextView tvRewardNum;

        private ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding does not search the layout again.
            tvRewardName = view.findViewById(R.id.tvRewardName);
            tvRewardNum = view.findViewById(R.id.tvRewardNum);
        }
    }
}
