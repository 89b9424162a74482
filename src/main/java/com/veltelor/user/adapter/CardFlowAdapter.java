/*
 * Shows WaterBean entries as rows with an item name, an amount prefixed with a minus sign and a
 * creation date. onCreateViewHolder inflates the row and stores the parent's Context, which
 * onBindViewHolder later needs to resolve a colour. change swaps in a new list and makes
 * RecyclerView rebind every row.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.user.R;
import com.veltelor.user.bean.WaterBean;

import java.util.List;

public class CardFlowAdapter extends RecyclerView.Adapter<CardFlowAdapter.ViewHolder> {

    private List<WaterBean> mList;
    /**
     * Set from the parent in onCreateViewHolder, not in the constructor, so it is null until the
     * first row is created; RecyclerView always creates a holder before binding it.
     */
    private Context context;

    public CardFlowAdapter(List<WaterBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_running_water, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        WaterBean runningWaterBean = mList.get(i);
        if (runningWaterBean != null) {
            viewHolder.runningWaterMoneyTxt.setTextColor(ContextCompat.getColor(context,R.color.green_text));
            // The amount is shown as a negative by string concatenation, with no number
            // formatting: money 12.5 becomes "-12.5".
            viewHolder.runningWaterMoneyTxt.setText("-"+runningWaterBean.money);
            viewHolder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FFFF6464"));
            viewHolder.runningWaterNameTxt.setText(runningWaterBean.itemName);
            // A null or empty gmtCreate clears the date, so a recycled row does not keep the
            // previous one; otherwise every hyphen becomes a slash, for example x-y-z shows as
            // x/y/z.
            if (!TextUtils.isEmpty(runningWaterBean.gmtCreate)) {
                viewHolder.runningWaterDateTxt.setText(runningWaterBean.gmtCreate.replace("-", "/"));
            } else {
                viewHolder.runningWaterDateTxt.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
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

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the given list by reference and rebinds all rows; a null list would throw at the next
     * getItemCount.
     */
    public void change(List<WaterBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

}
