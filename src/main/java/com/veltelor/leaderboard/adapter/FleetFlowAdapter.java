/*
 * Binds each RankDtoBean to a ranking row. The first rows show an image view in place of the rank
 * number, and names longer than one character are cut to their first character plus the fixed
 * suffix "师傅". The amount column shows either num or money, depending on the type passed to the
 * constructor.
 */
package com.veltelor.leaderboard.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.bean.RankDtoBean;

import java.util.List;

public class FleetFlowAdapter extends BaseQuickAdapter<RankDtoBean, BaseViewHolder> {

    /**
     * Fixed at construction: 2 selects num for the amount column, and any other value selects
     * money.
     */
    private int type;

    public FleetFlowAdapter(int type, int layoutResId, @Nullable List<RankDtoBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankDtoBean item) {

        TextView tvNum = helper.getView(R.id.tv_num);
        ImageView ivItem = helper.getView(R.id.iv_item);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvInputMoney = helper.getView(R.id.tv_input_money);

        // Layout positions 0 to 3 show the image and hide the number. Only positions 1, 2 and 3
        // get an image set below, so position 0 keeps whatever the layout gives it.
        if (helper.getLayoutPosition() < 4) {
            tvNum.setVisibility(View.GONE);
            ivItem.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            ivItem.setVisibility(View.GONE);
        }

        if (helper.getLayoutPosition() == 1) {
            ivItem.setImageResource(R.mipmap.ic_ranking);
        } else if (helper.getLayoutPosition() == 2) {
            ivItem.setImageResource(R.mipmap.ic_ranking2);
        } else if (helper.getLayoutPosition() == 3) {
            ivItem.setImageResource(R.mipmap.ic_ranking3);
        }

        tvNum.setText(item.rankNo);

        // For "张三" this shows "张师傅". A null, empty or one-character name is shown unchanged, and
        // only the first UTF-16 char is kept.
        if (!TextUtils.isEmpty(item.name)&&item.name.length()>1){
            tvName.setText(item.name.substring(0,1)+"师傅");
        }else {
            tvName.setText(item.name);
        }
        if (type == 2) {
            tvInputMoney.setText(item.num);
        } else {
            tvInputMoney.setText(item.money);
        }
    }
}
