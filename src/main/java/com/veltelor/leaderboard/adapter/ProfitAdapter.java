/*
 * Shows a list of ProfitBean entries, one item_profit row each, with the statement month, the
 * received amount and the order count. Each holder binds its views with ButterKnife in its
 * constructor, so the views are ready before onBindViewHolder runs. A click on a row's container
 * is passed as the row position to an optional OnItemClickListener. The list given to the
 * constructor is stored as is, not copied, so later changes to it show once the adapter is
 * notified.
 */
package com.veltelor.leaderboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.R2;
import com.veltelor.leaderboard.bean.ProfitBean;

import java.text.DecimalFormat;
import java.util.List;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.ViewHolder> {

    private List<ProfitBean> mList;
    private OnItemClickListener onItemClickListener;

    public ProfitAdapter(List<ProfitBean> mList) {
        this.mList = mList;
    }

    /**
     * 获取条目总数
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 数据加载方法
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProfitBean mBean = mList.get(position);
        // A null entry still takes a row, but its views are left as inflated.
        if(mBean!=null){
            holder.profitDateTxt.setText(mBean.getStatementMonth());
            // Always two decimals with no grouping, so 1234.5 shows as "1234.50", using the
            // default locale's decimal sign.
            DecimalFormat profitTotalReceivedAmount = new DecimalFormat("0.00");
            holder.profitMoneyTxt.setText(profitTotalReceivedAmount.format(mBean.getTotalReceivedAmount()));
            holder.profitOrderCountTxt.setText(String.valueOf(mBean.getTotalOrderCount()));
            // The listener field is read when the click happens, so a listener set after binding
            // still gets clicks. The position passed is the one captured at bind time.
            holder.profitLin.setOnClickListener(v -> {
                if(onItemClickListener!=null){
                    onItemClickListener.setOnItemClickListener(position);
                }
            });
        }
    }

    /**
     * 列表加载方法
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder driverViewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profit,parent,false));
        // Holders are marked not recyclable, so RecyclerView does not hand them to other rows.
        driverViewHolder.setIsRecyclable(false);
        return driverViewHolder;
    }

    /**
     * ViewHolder 加载数据
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.profit_lin) LinearLayout profitLin;
        @BindView(R2.id.profit_date_txt) TextView profitDateTxt;
        @BindView(R2.id.profit_money_txt) TextView profitMoneyTxt;
        @BindView(R2.id.profit_order_count_txt) TextView profitOrderCountTxt;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
