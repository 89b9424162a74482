/*
 * Shows monthly profit-share rows in a RecyclerView, one item_profit_monthly row per
 * ProfitMonthlyBean. onCreateViewHolder inflates a row whose views ButterKnife binds.
 * onBindViewHolder fills in the month and two amounts, then sets a click handler that reports the
 * row position to the optional listener.
 */
package com.veltelor.motorcade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.ProfitMonthlyBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 月度分润
 */

public class ProfitMonthlyAdapter extends RecyclerView.Adapter<ProfitMonthlyAdapter.ViewHolder> {

    /**
     * Stored by reference from the constructor; getItemCount reads its size, so it must not be
     * null.
     */
    private List<ProfitMonthlyBean> mList;
    private OnItemClickListener onItemClickListener;

    public ProfitMonthlyAdapter(List<ProfitMonthlyBean> dataList) {
        mList = dataList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfitMonthlyBean profit = mList.get(position);
        // Null entries still count as rows but leave the row's views unchanged.
        if (profit != null) {
            holder.profitDateTxt.setText(profit.getStatementMonth());

            // Two fixed decimals: 12.5 becomes "12.50" and 3.456 becomes "3.46".
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            holder.profitTeamMoneyTxt.setText(df.format(profit.getCaptainReceivedAmount()));
            holder.profitCaptainMoneyTxt.setText(df.format(profit.getTotalReceivedAmount()));

            // The listener field is read on each click, so one set after binding still applies; it
            // receives the position captured at bind time.
            holder.profitContainerLin.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit_monthly, parent, false));
        // Marking the holder non-recyclable makes RecyclerView inflate fresh rows instead of
        // reusing old ones.
        holder.setIsRecyclable(false);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profit_container_lin)
        LinearLayout profitContainerLin;
        @BindView(R.id.profit_date_txt)
        TextView profitDateTxt;        //月份
        @BindView(R.id.profit_captain_money_txt)
        TextView profitCaptainMoneyTxt;
        @BindView(R.id.profit_team_money_txt)
        TextView profitTeamMoneyTxt;   //车队长

        private ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
