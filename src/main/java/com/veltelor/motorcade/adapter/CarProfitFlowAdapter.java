/*
 * Fills each profit-flow row with two labelled amounts and a period label. The labels and the bean
 * fields come from the user_status and type values fixed at construction. With user_status 1 the
 * row shows firstAmount and secondAmount under fleet and squad turnover labels, and any other
 * value shows amount and count under order total and order count labels. The period is the bean's
 * dateRange when type is 3; otherwise it is year and date joined with the year and month
 * characters.
 */
package com.veltelor.motorcade.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.ProfiFlowListBean;

import java.util.List;

public class CarProfitFlowAdapter extends BaseQuickAdapter<ProfiFlowListBean, BaseViewHolder> {
    private int user_status;     //1是车队，其他显示订单统计
    private int type;       // type 3是自定义日期范围，其他显示年月

    public CarProfitFlowAdapter(int layoutResId, @Nullable List<ProfiFlowListBean> data, int user_status, int type) {
        super(layoutResId, data);
        this.type = type;
        this.user_status = user_status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfiFlowListBean item) {
        TextView tvTime = helper.getView(R.id.profit_date_txt);
        TextView captainContent = helper.getView(R.id.profit_captain_content);
        TextView captainMoney = helper.getView(R.id.profit_captain_money_txt);
        TextView teamContent = helper.getView(R.id.profit_team_content);
        TextView teamMoney = helper.getView(R.id.profit_team_money_txt);
        // Both branches set all four text views, so a recycled row never keeps labels or amounts
        // from the other mode.
        if (user_status == 1) {
            captainContent.setText("车队总流水（元）");
            teamContent.setText("小队总流水（元）");
            captainMoney.setText(item.firstAmount);
            teamMoney.setText(item.secondAmount);

        } else {
            captainContent.setText("订单总额（元）");
            teamContent.setText("订单数（单）");
            captainMoney.setText(item.amount);
            teamMoney.setText(item.count);

        }
        if (type == 3) {
            tvTime.setText(item.dateRange);
        } else {
            // year and date are concatenated as they are, and this code adds no zero padding to
            // the month.
            tvTime.setText(item.year + "年" + item.date + "月");
        }
    }
}
