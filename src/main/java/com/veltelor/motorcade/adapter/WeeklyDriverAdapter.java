/*
 * Lists drivers' weekly order amounts in a RecyclerView, one item_weekly_driver row per
 * WeeklyDriverBean. Each bind shows the name or a fallback label, the phone number, and the order
 * amount rounded to two decimals. Only the constructor sets the list.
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
import com.veltelor.motorcade.bean.WeeklyDriverBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 周度司机分润
 */

public class WeeklyDriverAdapter extends RecyclerView.Adapter<WeeklyDriverAdapter.ViewHolder> {

    /**
     * getItemCount reads its size, so it must not be null; outside edits appear only after the
     * caller notifies the adapter.
     */
    private List<WeeklyDriverBean> mList;

    public WeeklyDriverAdapter(List<WeeklyDriverBean> dataList) {
        mList = dataList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeeklyDriverBean profit = mList.get(position);
        if (profit != null) {
            String name = profit.getName();
            // TextUtils.isEmpty treats null and zero-length names alike and shows 未认证用户
            // (unverified user) for both.
            holder.weeklyDriverNameTxt.setText(TextUtils.isEmpty(name) ? "未认证用户" : name);
            holder.weeklyDriverPhoneTxt.setText(profit.getPhone());

            // A new formatter is made on each bind; 0.00 gives two fixed decimals, so 8 shows as
            // "8.00".
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            holder.weeklyDriverMoneyTxt.setText(df.format(profit.getOrderAmount()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_driver, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.weekly_driver_name_txt)
        TextView weeklyDriverNameTxt;    //司机名称
        @BindView(R.id.weekly_driver_phone_txt)
        TextView weeklyDriverPhoneTxt;   //手机号
        @BindView(R.id.weekly_driver_money_txt)
        TextView weeklyDriverMoneyTxt;   //周路单额

        private ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
