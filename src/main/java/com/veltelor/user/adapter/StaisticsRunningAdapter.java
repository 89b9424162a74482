/*
 * Shows PayableBean records in the running-water row layout, with remark as the name, creation
 * time as the date and money as the amount. The type fixed at construction picks the style: 0
 * gives a plain date and green amount, and any other value adds a fixed account label to the date
 * and uses red.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.user.R;
import com.veltelor.user.bean.PayableBean;

import java.util.List;

/**
 * StaisticsRunningAdapter
 **/
public class StaisticsRunningAdapter extends RecyclerView.Adapter<StaisticsRunningAdapter.ViewHolder> {
    private Context context;
    private List<PayableBean> mList;
    /**
     * Only 0 is special. Every other value takes the second style.
     */
    private int type;

    public StaisticsRunningAdapter(int type,List<PayableBean> mList) {
        this.mList = mList;
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void change(List<PayableBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PayableBean data = mList.get(position);
        if(type==0){
            // Both branches set the date and colour, so recycled holders never keep the other
            // style.
            holder.runningWaterDateTxt.setText(data.gmtCreate);
            holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FF1FBB61"));
        }else {
            // Two spaces separate the creation time from the fixed account label.
            holder.runningWaterDateTxt.setText(data.gmtCreate+"  (支付宝账户)");
            holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FFFF6464"));
        }
        holder.runningWaterNameTxt.setText(data.remark);
        holder.runningWaterMoneyTxt.setText(data.money);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_running_water, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.running_water_name_txt)
        TextView runningWaterNameTxt;
        @BindView(R.id.running_water_date_txt)
        TextView runningWaterDateTxt;
        @BindView(R.id.running_water_money_txt)
        TextView runningWaterMoneyTxt;
        @BindView(R.id.running_water_line)
        View runningWaterLine;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
