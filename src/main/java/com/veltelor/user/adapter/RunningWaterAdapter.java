/*
 * Shows wallet records as rows with a name, a date and a signed, coloured amount. The walletType
 * fixed at construction chooses which WaterBean fields feed each text: type 1 uses money and
 * itemName, type 2 uses amount and remark, type 3 uses price, cardName and payTime, and type 4
 * uses the equity card fields. onCreateViewHolder caches the Context that the binding needs for
 * colour lookup.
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

/**
 * RunningWaterAdapter
 **/
public class RunningWaterAdapter extends RecyclerView.Adapter<RunningWaterAdapter.ViewHolder> {
    private Context context;
    private List<WaterBean> mList;
    /**
     * Only the values 1 to 4 are handled. For any other value, binding sets just the default green
     * colour and leaves the texts from the layout or from an earlier binding.
     */
    private int walletType;

    /**
     * The context is not set here. onCreateViewHolder fills it in, and RecyclerView calls that
     * before any binding.
     */
    public RunningWaterAdapter(int walletType,List<WaterBean> mList) {
        this.mList = mList;
        this.walletType=walletType;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

    /**
     * Replaces the list reference and redraws every row. There is no diff.
     */
    public void change(List<WaterBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WaterBean data = mList.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps the previous row's texts.
        if (data != null) {
            // The default colour is set first. The branches below override it, and it stays only
            // for unhandled wallet types.
            holder.runningWaterMoneyTxt.setTextColor(ContextCompat.getColor(context, R.color.green_text));
            if(1==walletType){
                // A type of 1 marks income, so money 20 shows as "+20" in green. Any other type
                // shows "-20" in red.
                if((data.type)==1){
                    holder.runningWaterMoneyTxt.setText("+"+data.money);
                    holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FF1FBB61"));
                }else {
                    holder.runningWaterMoneyTxt.setText("-"+data.money);
                    holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FFFF6464"));
                }
                if(!TextUtils.isEmpty(data.gmtCreate)){
                    // Each hyphen in the creation time becomes a slash. An empty or null time
                    // clears the field, so a recycled row does not show a stale date.
                    holder.runningWaterDateTxt.setText(data.gmtCreate.replace("-","/"));
                }else {
                    holder.runningWaterDateTxt.setText("");
                }
            }else if(walletType==2){
                // This is the same sign and colour rule as type 1, but it reads amount instead of
                // money.
                if((data.type)==1){
                    holder.runningWaterMoneyTxt.setText("+"+data.amount);
                    holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FF1FBB61"));
                }else {
                    holder.runningWaterMoneyTxt.setText("-"+data.amount);
                    holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FFFF6464"));
                }
                if(!TextUtils.isEmpty(data.gmtCreate)){
                    holder.runningWaterDateTxt.setText(data.gmtCreate.replace("-","/"));
                }else {
                    holder.runningWaterDateTxt.setText("");
                }
            }else if(walletType==3) {
                // Type 3 records are always shown as an outgoing amount in red, whatever their
                // type.
                holder.runningWaterMoneyTxt.setText("-" + data.price);
                holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FFFF6464"));
            }

            // The name is set in a second pass. Types 3 and 4 also set the date here from their
            // own fields.
            if(walletType==1){
                holder.runningWaterNameTxt.setText(data.itemName);
            }else if(walletType==2){
                holder.runningWaterNameTxt.setText(data.remark);
            }else if(walletType==3){
                holder.runningWaterNameTxt.setText(data.cardName);
                holder.runningWaterDateTxt.setText(data.payTime);
            }else if(walletType==4){
                // For example, a card rate of 5 gives the card name followed by "(+5%)". Income is
                // always shown with "+" in green.
                holder.runningWaterNameTxt.setText(data.equityCardName+"(+"+data.equityCardRate+"%)");
                holder.runningWaterDateTxt.setText(data.incomeDate);
                holder.runningWaterMoneyTxt.setText("+"+data.income);
                holder.runningWaterMoneyTxt.setTextColor(Color.parseColor("#FF1FBB61"));
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Caches the parent's Context for ContextCompat.getColor during binding.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_running_water, parent, false));
    }

    /**
     * Its fields are filled by RunningWaterAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs.
     */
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
