/*
 * Shows StrategyInfoBean entries as numbered cards, each with a status icon, a nested list of
 * targets and a nested list of rewards. Every bind builds fresh nested adapters:
 * EventRewardAdapter for targetList and EventRewardBottomAdapter for rewardList. When a list is
 * null or empty, its RecyclerView is swapped for a fallback LinearLayout. The outer list is
 * replaced as a whole through change, which redraws every row.
 */
package com.veltelor.homepage.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.StrategyInfoBean;

import java.util.List;

/**
 * 活动
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it. The adapter stores the reference
     * it is given.
     */
    private List<StrategyInfoBean> mList;


    public EventAdapter(List<StrategyInfoBean> mList) {
        this.mList = mList;
    }


    /**
     * Swaps in the new list reference and rebinds all rows; no per-item change events are sent.
     */
    public void change(List<StrategyInfoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventAdapter.ViewHolder holder, int position) {

        // Label is padded to two digits below 10: position 0 gives "01" and position 9 gives "10".
        // Larger numbers are not padded, so position 99 gives "100".
        int num=position+1;
        String mNum=""+num;
        if (num<10){
            mNum="0"+num;
        }
        holder.tvNumTarget.setText(mNum+" 目标 ");

        StrategyInfoBean bean = mList.get(position);

        // Reset to GONE before the check because holders are recycled; without it, a row that
        // showed the reached icon would keep it when reused for another row.
        holder.ivStatus.setVisibility(View.GONE);
        if (bean.status == 1) {
            holder.ivStatus.setImageResource(R.mipmap.icon_reach);
            holder.ivStatus.setVisibility(View.VISIBLE);
        }

        if (bean.targetList != null && bean.targetList.size() > 0) {

            holder.linearTarget.setVisibility(View.GONE);
            holder.recyclerViewTarget.setVisibility(View.VISIBLE);

            // A span count of 1 lays out the targets in a single column.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 1);
            holder.recyclerViewTarget.setLayoutManager(mGridLayoutManager);

            // Decoration settings are keyed 0 and use a value of 10dp, converted to pixels for
            // this device.
            SparseArray<SCommonItemDecoration.ItemDecorationProps> mapDecoration = new SparseArray<>();
            mapDecoration.put(0,
                    new SCommonItemDecoration.ItemDecorationProps(
                            0
                            , DisplayUtil.dip2px(holder.itemView.getContext(), 10)
                            , false, true));

            SCommonItemDecoration decoration = new SCommonItemDecoration(mapDecoration);
            // Only the first decoration is kept. A new one is built on every bind, but adding each
            // of them to a recycled holder would stack decorations and repeat their spacing.
            if (holder.recyclerViewTarget.getItemDecorationCount() == 0) {
                holder.recyclerViewTarget.addItemDecoration(decoration);
            }


            // A new nested adapter is created on every bind, so the target list always reflects
            // the current bean.
            EventRewardAdapter mEventRewardAdapter = new EventRewardAdapter(bean.targetList);
            holder.recyclerViewTarget.setAdapter(mEventRewardAdapter);
        } else {

            // A null or empty targetList shows the fallback layout in place of the target list.
            holder.linearTarget.setVisibility(View.VISIBLE);
            holder.recyclerViewTarget.setVisibility(View.GONE);

        }

        // Rewards follow the same pattern, and the visibility of both views is set in each branch
        // so that recycled rows stay consistent.
        if (bean.rewardList != null && bean.rewardList.size() > 0) {


            holder.recyclerViewReward.setVisibility(View.VISIBLE);

            GridLayoutManager mGridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 1);
            holder.recyclerViewReward.setLayoutManager(mGridLayoutManager);


            EventRewardBottomAdapter mEventRewardAdapter = new EventRewardBottomAdapter(bean.rewardList);
            holder.recyclerViewReward.setAdapter(mEventRewardAdapter);

            holder.linearReward.setVisibility(View.GONE);
        } else {

            holder.recyclerViewReward.setVisibility(View.GONE);

            holder.linearReward.setVisibility(View.VISIBLE);

        }

    }





    /**
     * Fields are filled by ButterKnife.bind in the constructor; the annotations take ids from R2,
     * while the binding class resolves them through R.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.recyclerViewTarget)
        RecyclerView recyclerViewTarget;
        @BindView(R2.id.linearTarget)
        LinearLayout linearTarget;
        @BindView(R2.id.linearReward)
        LinearLayout linearReward;
        @BindView(R2.id.ivStatus)
        ImageView ivStatus;
        @BindView(R2.id.recyclerViewReward)
        RecyclerView recyclerViewReward;
        @BindView(R2.id.tvNumTarget)
        TextView tvNumTarget;

        private ViewHolder(View view) {
            super(view);
            // Must run in the constructor, because onBindViewHolder reads these fields without
            // null checks.
            ButterKnife.bind(this, view);
        }

    }

}
