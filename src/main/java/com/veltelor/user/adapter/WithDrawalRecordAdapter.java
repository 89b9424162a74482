/*
 * Lists withdrawal records, showing the amount and account number with fixed labels and mapping a
 * numeric status to a coloured status text. Clicks on a row are passed to an optional listener as
 * the row's adapter position. change() swaps the whole list and redraws.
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
import com.veltelor.user.bean.WaterBean;

import java.util.List;

/**
 * WithDrawalRecordAdapter
 **/
public class WithDrawalRecordAdapter extends RecyclerView.Adapter<WithDrawalRecordAdapter.ViewHolder> {
    private Context context;
    private List<WaterBean> mList;
    /**
     * This listener is optional. While it is null, row clicks do nothing.
     */
    private OnItemLisenter onItemLisenter;

    public void setOnItemLisenter(OnItemLisenter onItemLisenter) {
        this.onItemLisenter = onItemLisenter;
    }

    public WithDrawalRecordAdapter(List<WaterBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

    public void change(List<WaterBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WaterBean data = mList.get(position);
        holder.tv_money.setText("提现金额:"+data.money);

        // Status 1 or 2 shows the processing text in grey, 3 shows success in green and 4 shows
        // failure in red. Any other status falls back to processing in grey.
        if(data.status==1||data.status==2){
            holder.tv_status.setText("处理中");
            holder.tv_status.setTextColor(Color.parseColor("#FF999999"));
        }else if(data.status==3){
            holder.tv_status.setText("提现成功");
            holder.tv_status.setTextColor(Color.parseColor("#FF1FBB61"));
        }else if(data.status==4){
            holder.tv_status.setText("提现失败");
            holder.tv_status.setTextColor(Color.parseColor("#FFFF6464"));
        }else {
            holder.tv_status.setText("处理中");
            holder.tv_status.setTextColor(Color.parseColor("#FF999999"));
        }

        holder.tv_count.setText("支付宝账户:"+data.number);
        // Each bind replaces the click listener on the recycled row. The listener field is read at
        // click time, so setting it after binding still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemLisenter!=null){
                    onItemLisenter.onitemClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_count)
        TextView tv_count;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Receives the position of the clicked row as it was when that row was last bound.
     */
    public interface OnItemLisenter{
        void onitemClick(int position);
    }
}
