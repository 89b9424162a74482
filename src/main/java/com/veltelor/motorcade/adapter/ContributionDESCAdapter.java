/*
 * Lists the members who need encouragement, with one row per list entry. Each of the first five
 * rows gets a caption chosen by its position, and every row shows the entry's phone, name and
 * order amount. The amount is formatted to two decimals followed by the yuan character. A null or
 * empty name is replaced with the unverified-user text.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.MemberRankBean;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class ContributionDESCAdapter extends RecyclerView.Adapter<ContributionDESCAdapter.ViewHolder> {
    private List<MemberRankBean> mList;
    private Context context;

    public ContributionDESCAdapter(List<MemberRankBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so every bound position has a matching entry, unlike the
        // fixed five rows of the ascending adapter.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions beyond 4 get an empty label, clearing whatever the recycled holder last had.
        switch (position) {
            case 0:
                holder.contributionTypeTxt.setText("需要关心");
                break;
            case 1:
                holder.contributionTypeTxt.setText("需要安慰");
                break;
            case 2:
                holder.contributionTypeTxt.setText("需要鼓励");
                break;
            case 3:
                holder.contributionTypeTxt.setText("需要拥抱");
                break;
            case 4:
                holder.contributionTypeTxt.setText("需要加油");
                break;
            default:
                holder.contributionTypeTxt.setText("");
                break;
        }

        if (position > mList.size() - 1) {//todo 暂未做判空处理
            holder.contributionContainerLin.setVisibility(View.INVISIBLE);
        } else {
            MemberRankBean bean = mList.get(position);
            // The container is reset to visible because the other branch can hide it and holders
            // are reused between positions.
            holder.contributionContainerLin.setVisibility(View.VISIBLE);
            holder.contributionPhoneTxt.setVisibility(View.VISIBLE);
            holder.contributionNameTxt.setVisibility(View.VISIBLE);
            // "0.00" always gives two decimals and no grouping, so 12 is shown as "12.00元" and 0.5
            // as "0.50元".
            DecimalFormat format = new DecimalFormat("0.00");
            holder.contributionPhoneTxt.setText(bean.getPhone());
            holder.contributionMoneyTxt.setText(MessageFormat.format("{0}元", format.format(bean.getOrderAmount())));
            String name = bean.getName();
            // TextUtils.isEmpty counts both null and "" as missing, so either one shows the
            // unverified-user label.
            holder.contributionNameTxt.setText(TextUtils.isEmpty(name) ? "未认证用户" : name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekly_contribution_desc, parent, false));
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
        @BindView(R.id.contribution_container_lin)
        LinearLayout contributionContainerLin;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
