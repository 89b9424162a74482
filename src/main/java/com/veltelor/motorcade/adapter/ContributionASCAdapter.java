/*
 * Renders a fixed five-row ranking of top contributors, whatever the size of the list. Row
 * captions and colours depend only on the position, and the data comes from the list entry at that
 * position when one exists. Rows past the list end, and rows whose order amount is exactly zero,
 * show the placeholder text with the phone hidden and the name invisible, so a short or
 * zero-filled list still draws five slots. The context used for colours is stored in
 * onCreateViewHolder, which has to run before any bind.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.MemberRankBean;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class ContributionASCAdapter extends RecyclerView.Adapter<ContributionASCAdapter.ViewHolder> {
    private List<MemberRankBean> mList;
    private Context context;

    public ContributionASCAdapter(List<MemberRankBean> mList) {
        this.mList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount returns 5, so only positions 0 to 4 occur and the switch needs no default.
        // Positions 0 and 1 get their own colours, and positions 2 to 4 share white.
        switch (position) {
            case 0:
                holder.contributionTypeTxt.setText("贡献最高");
                holder.contributionTypeTxt.setTextColor(ContextCompat.getColor(context, R.color.yellow6_text));
                break;
            case 1:
                holder.contributionTypeTxt.setText("贡献第二");
                holder.contributionTypeTxt.setTextColor(ContextCompat.getColor(context, R.color.blue2_text));
                break;
            case 2:
                holder.contributionTypeTxt.setText("贡献第三");
                holder.contributionTypeTxt.setTextColor(ContextCompat.getColor(context, R.color.really_white));
                break;
            case 3:
                holder.contributionTypeTxt.setText("贡献第四");
                holder.contributionTypeTxt.setTextColor(ContextCompat.getColor(context, R.color.really_white));
                break;
            case 4:
                holder.contributionTypeTxt.setText("贡献第五");
                holder.contributionTypeTxt.setTextColor(ContextCompat.getColor(context, R.color.really_white));
                break;
        }
        if (position > mList.size() - 1) {//todo 暂未做判空处理
            holder.contributionPhoneTxt.setVisibility(View.GONE);
            holder.contributionMoneyTxt.setText("虚位以待");
            // GONE takes the phone line out of the layout, while INVISIBLE keeps the name's space
            // in the layout.
            holder.contributionNameTxt.setVisibility(View.INVISIBLE);
        } else {
            MemberRankBean bean = mList.get(position);
            // Both views are made visible again because a recycled holder may last have shown a
            // placeholder row.
            holder.contributionPhoneTxt.setVisibility(View.VISIBLE);
            holder.contributionNameTxt.setVisibility(View.VISIBLE);
            DecimalFormat format = new DecimalFormat("0.00");
            holder.contributionPhoneTxt.setText(bean.getPhone());
            // Amounts get exactly two decimals, no grouping and the yuan character, so 1234.5
            // becomes "1234.50元".
            holder.contributionMoneyTxt.setText(MessageFormat.format("{0}元", format.format(bean.getOrderAmount())));
            String name = bean.getName();
            holder.contributionNameTxt.setText(TextUtils.isEmpty(name) ? "未认证用户" : name);
            // A zero amount overrides the values just set and turns a ranked member with no orders
            // into the same placeholder as an empty slot.
            if(0.0 == bean.getOrderAmount()) {
                holder.contributionPhoneTxt.setVisibility(View.GONE);
                holder.contributionMoneyTxt.setText("虚位以待");
                holder.contributionNameTxt.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly_contribution_asc, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contribution_phone_txt)
        TextView contributionPhoneTxt;
        @BindView(R.id.contribution_money_txt)
        TextView contributionMoneyTxt;
        @BindView(R.id.contribution_type_txt)
        TextView contributionTypeTxt;
        @BindView(R.id.contribution_name_txt)
        TextView contributionNameTxt;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
