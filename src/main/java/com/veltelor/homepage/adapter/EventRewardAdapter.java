/*
 * Lists TargetInfoBean targets, each with a relation icon, a labelled title, a progress text and a
 * progress bar. The relation value selects the icon and the title prefix. The progress text and
 * the bar are both derived from the complete and p1 strings, and bad numbers fall back to an empty
 * bar.
 */
package com.veltelor.homepage.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.TargetInfoBean;

import java.util.List;

/**
 * 活动目标
 */
public class EventRewardAdapter extends RecyclerView.Adapter<EventRewardAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<TargetInfoBean> mList;

    public EventRewardAdapter(List<TargetInfoBean> mList) {
        this.mList = mList;
    }


    public void change(List<TargetInfoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public EventRewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventRewardAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_reward_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventRewardAdapter.ViewHolder holder, int position) {


        TargetInfoBean bean = mList.get(position);
        // relation must be non-null. Only "1" takes the must-complete branch; every other value
        // takes the pick-one branch.
        if (bean.relation.equals("1")) {//必完成
            holder.ivRelation.setImageResource(R.mipmap.icon_must_reward);
            Spanned text;

            // The two-argument fromHtml exists only from API 24; older devices use the
            // single-argument form. Either way, the prefix is coloured through a font tag.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                text=Html.fromHtml("<font color='#FB441C'>必完成：</font>" + bean.name,Html.FROM_HTML_MODE_LEGACY);
            }else {
                text=Html.fromHtml("<font color='#FB441C'>必完成：</font>" + bean.name);
            }
            holder.tvTitle.setText(text);

        } else {//多选一
            holder.ivRelation.setImageResource(R.mipmap.icon_reward_completed);
            holder.tvTitle.setText("多选一：" + bean.name);


        }

        // Shows the raw strings, for example "3/5", whether or not they parse.
        holder.tvProgress.setText(bean.complete + "/" + bean.p1);
        // The percentage is truncated by the int cast: complete "1" and p1 "3" give 33.33, which
        // shows as 33. Values are not clamped here, so complete "6" and p1 "4" pass 150 to
        // setProgress.
        try {
            double com = Double.parseDouble(bean.complete);
            double p1 = Double.parseDouble(bean.p1);
            if (p1>0){
                double p = com / p1;
                double r = p * 100;
                holder.progress.setProgress((int) r);
            }else {
                holder.progress.setProgress(100);
            }

        } catch (Exception e) {
            e.printStackTrace();

            holder.progress.setProgress(0);

        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.ivRelation)
        ImageView ivRelation;
        @BindView(R2.id.tvProgress)
        TextView tvProgress;
        @BindView(R2.id.progress)
        ProgressBar progress;


        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
