/*
 * Lists per-driver details for one week, one item_profit_weekly_detail row per
 * ProfitWeeklyDetailListBean. Each bind shows the name or a fallback label, the phone, and two
 * amounts rounded to two decimals. Only the constructor sets the list.
 */
package com.veltelor.motorcade.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 周度分润详情
 */

public class ProfitWeeklyDetailAdapter extends RecyclerView.Adapter<ProfitWeeklyDetailAdapter.ViewHolder> {

    /**
     * getItemCount calls size on this reference, so it must not be null.
     */
    private List<ProfitWeeklyDetailListBean> mList;

    public ProfitWeeklyDetailAdapter(List<ProfitWeeklyDetailListBean> dataList) {
        mList = dataList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfitWeeklyDetailListBean profit = mList.get(position);
        // Null entries count toward the item count but leave their row as inflated.
        if (profit != null) {
            String name = profit.getName();
            // A null or zero-length name is shown as 未认证用户 (unverified user).
            holder.profitNameTxt.setText(TextUtils.isEmpty(name) ? "未认证用户" : name);
            holder.profitPhoneTxt.setText(profit.getPhone());

            // Formats with two fixed decimals: 12.5 becomes "12.50" and 3.456 becomes "3.46".
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            holder.profitCaptainMontyTxt.setText(df.format(profit.getOrderAmount()));
            holder.profitTeamMontyTxt.setText(df.format(profit.getFirstOrderAmount()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit_weekly_detail, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profit_name_txt)
        TextView profitNameTxt;         //名称
        @BindView(R.id.profit_phone_txt)
        TextView profitPhoneTxt;        //手机号
        @BindView(R.id.profit_captain_monty_txt)
        TextView profitCaptainMontyTxt;
        @BindView(R.id.profit_team_monty_txt)
        TextView profitTeamMontyTxt;

        private ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
