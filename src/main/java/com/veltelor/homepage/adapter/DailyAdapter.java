/*
 * Shows a daily task list in a RecyclerView with three row kinds, chosen by each bean's itemType:
 * a header with two tappable controls, task rows, and a footer that fills with an empty-state
 * view. change swaps in a new list and redraws everything. Header taps are passed to
 * OnRuleListener as a code, not a row position. Each holder fills its fields through ButterKnife
 * when it is constructed, so the bind step can use them directly.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.DailyTaskBean;

import java.util.List;

public class DailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds, matched against DailyTaskBean.itemType; the same values serve as the RecyclerView
     * view types.
     */
    public static int CENTER_TYPE = 0;
    public static int TOP_TYPE = 1;
    public static int FOOT_TYPE = 2;

    private OnItemClickListener onItemClickListener;
    private OnRuleListener onRuleListener;
    private List<DailyTaskBean> mList;
    private Context con;

    public void setOnRuleListener(OnRuleListener onRuleListener) {
        this.onRuleListener = onRuleListener;
    }

    public DailyAdapter(Context context, List<DailyTaskBean> list) {
        this.mList = list;
        this.con = context;
    }

    public void change(List<DailyTaskBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any itemType other than TOP_TYPE or FOOT_TYPE, including unknown values, is shown as a
        // normal task row.
        if (mList.get(position).itemType == TOP_TYPE) {
            return TOP_TYPE;
        } else if (mList.get(position).itemType == FOOT_TYPE) {
            return FOOT_TYPE;
        }
        return CENTER_TYPE;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder class; onBindViewHolder tells them apart
        // with instanceof.
        if (viewType == TOP_TYPE) {
            return new TopViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_top,
                            parent, false));
        } else if (viewType == FOOT_TYPE) {
            return new FootHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_foot,
                            parent, false));
        }
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_task,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // Listeners are set again on every bind, replacing the previous ones, so a recycled
            // header always reports to the current onRuleListener.
            topViewHolder.iv_guize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onRuleListener) {
                        // Passes the fixed code 1 for the rule icon and 2 for the all-tasks label;
                        // the listener's parameter is named position, but it receives these codes.
                        onRuleListener.onClick(1);
                    }
                }
            });
            topViewHolder.tv_all_task.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onRuleListener) {
                        onRuleListener.onClick(2);
                    }
                }
            });
            return;
        } else if (holder instanceof FootHolder) {
            // The footer height comes from the full display height, not from the RecyclerView's
            // own size.
            WindowManager wm = (WindowManager) (con.getSystemService(Context.WINDOW_SERVICE));
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            FootHolder footHolder = (FootHolder) holder;
            EmptyView emptyView = new EmptyView(con);
            // Height is the screen height minus 250 dp in pixels; for example, a 1920-pixel
            // display where 250 dp converts to 750 pixels gives a 1170-pixel footer.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels - DisplayUtil.dip2px(con, 250));
            footHolder.loading_container_lin.setLayoutParams(params);
            // Clearing the container before adding keeps a recycled footer from stacking one empty
            // view per bind.
            footHolder.loading_container_lin.removeAllViews();
            footHolder.loading_container_lin.addView(emptyView.getEmptyViewContainer());
            emptyView.showEmpty();
            return;
        } else {
            // Any holder that is neither header nor footer is a task row, so its bean is read at
            // the same position.
            ViewHolder viewHolder = (ViewHolder) holder;
            DailyTaskBean bean = mList.get(position);
            // The date appears as "year/month" with the day and a 日 suffix beside it; the reward
            // appears as 完成奖励+reward元, so a reward of 5 shows 完成奖励+5元.
            viewHolder.tv_year.setText(bean.year + "/" + bean.month);
            viewHolder.tv_year_day.setText(bean.day + "日");
            viewHolder.tv_task_reward.setText("完成奖励+" + bean.reward + "元");
            viewHolder.tv_task_name.setText(bean.taskName);
            // Hidden first because a recycled row may still show the count from an earlier
            // status-8 bind; only status 8 turns it back on.
            viewHolder.tv_task_count.setVisibility(View.GONE);
            // Maps status codes to labels and colors: 0 not started and 1 in progress (green); 2–5
            // settling; 6–7 not completed; 8 claimable; 9 claimed; 10 expired. Codes 0, 6, 7 and
            // 10 use grey.
            if (bean.status == 0) {
                viewHolder.tv_status.setText("未开始");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FFB2B2B2"));
            } else if (bean.status == 1) {
                viewHolder.tv_status.setText("进行中");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FF32BD14"));
            } else if (bean.status == 2 || bean.status == 3 || bean.status == 4 || bean.status == 5) {
                viewHolder.tv_status.setText("正在结算");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FF111111"));
            } else if (bean.status == 6 || bean.status == 7) {
                viewHolder.tv_status.setText("未完成");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FFB2B2B2"));
            } else if (bean.status == 8) {
                // Only the claimable status shows progress, as successCount/targetCount; for
                // example, 3 of 5 gives "3/5".
                viewHolder.tv_task_count.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("可领取");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FF111111"));
                viewHolder.tv_task_count.setText(bean.successCount + "/" + bean.targetCount);
            } else if (bean.status == 9) {
                viewHolder.tv_status.setText("已领取");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FF111111"));
            } else if (bean.status == 10) {
                viewHolder.tv_status.setText("已失效");
                viewHolder.tv_status.setTextColor(Color.parseColor("#FFB2B2B2"));
            } else {
                viewHolder.tv_status.setText("");
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_year)
        TextView tv_year;
        @BindView(R2.id.tv_year_day)
        TextView tv_year_day;
        @BindView(R2.id.tv_task_reward)
        TextView tv_task_reward;
        @BindView(R2.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R2.id.tv_status)
        TextView tv_status;
        @BindView(R2.id.tv_task_count)
        TextView tv_task_count;

        private ViewHolder(View v) {
            super(v);
            // ButterKnife.bind finds the matching ViewHolder_ViewBinding class, which fills the
            // @BindView fields, so they are set before any bind call.
            ButterKnife.bind(this, v);
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_guize)
        ImageView iv_guize;
        @BindView(R2.id.tv_all_task)
        TextView tv_all_task;

        private TopViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.loading_container_lin)
        LinearLayout loading_container_lin;

        private FootHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the header's tap code (1 or 2) rather than an adapter position.
     */
    public interface OnRuleListener {
        void onClick(int position);
    }

}
