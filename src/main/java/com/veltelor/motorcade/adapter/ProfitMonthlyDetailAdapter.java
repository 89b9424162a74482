/*
 * Lists per-person profit-share details for one month, one item_profit_monthly_detail row per
 * ProfitDetailListBean. Rows show the name, the phone and two amounts taken as stored text. change
 * swaps in a new list and redraws every row.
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
import com.veltelor.motorcade.bean.ProfitDetailListBean;

import java.util.List;

/**
 * 月度分润详情
 */

public class ProfitMonthlyDetailAdapter extends RecyclerView.Adapter<ProfitMonthlyDetailAdapter.ViewHolder> {

    /**
     * Replaced wholesale by change; getItemCount reads its size, so it must never be null.
     */
    private List<ProfitDetailListBean> mList;

    public ProfitMonthlyDetailAdapter(List<ProfitDetailListBean> dataList) {
        mList = dataList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void change(List<ProfitDetailListBean> dataList) {
        mList = dataList;
        // A full refresh is needed because the adapter cannot tell which rows differ between the
        // old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfitDetailListBean profit = mList.get(position);
        if (profit != null) {
            String name = profit.name;
            // TextUtils.isEmpty is true for null or zero-length names, so a person without a name
            // shows 未认证用户 (unverified user).
            holder.profitNameTxt.setText(TextUtils.isEmpty(name) ? "未认证用户" : name);
            holder.profitPhoneTxt.setText(profit.phone);
            // Amounts are set as given, with no number formatting, unlike in the weekly adapters.
            holder.profitCaptainMontyTxt.setText(profit.money);
            holder.profitTeamMontyTxt.setText(profit.teamMoney);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit_monthly_detail, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profit_name_txt)
        TextView profitNameTxt;         //名称
        @BindView(R.id.profit_phone_txt)
        TextView profitPhoneTxt;        //手机号
        @BindView(R.id.profit_captain_monty_txt)
        TextView profitCaptainMontyTxt; //车队长分润
        @BindView(R.id.profit_team_monty_txt)
        TextView profitTeamMontyTxt;    //司机分润

        private ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
