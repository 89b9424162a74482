/*
 * Fills each ranking row: the first three positions show a medal image instead of a number, later
 * rows show their 1-based rank, the name is cut to its first character plus 师傅, and the value
 * string is shown as is.
 */
package com.veltelor.fleet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.fleet.R;
import com.veltelor.fleet.bean.RankBean;

import java.util.List;

public class FleetFlowAdapter extends BaseQuickAdapter<RankBean,BaseViewHolder>{

    public FleetFlowAdapter(int layoutResId, @Nullable List<RankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {

        TextView tvNum=helper.getView(R.id.tv_num);
        ImageView ivItem=helper.getView(R.id.iv_item);
        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvInputMoney=helper.getView(R.id.tv_input_money);

        //前三排名
        if(helper.getLayoutPosition()<3){
            tvNum.setVisibility(View.GONE);
            ivItem.setVisibility(View.VISIBLE);
        }else{
            tvNum.setVisibility(View.VISIBLE);
            ivItem.setVisibility(View.GONE);
        }
        if(helper.getLayoutPosition()==0){
            ivItem.setImageResource(R.mipmap.ic_ranking);
        }else if(helper.getLayoutPosition()==1){
            ivItem.setImageResource(R.mipmap.ic_ranking2);
        }else if(helper.getLayoutPosition()==2){
            ivItem.setImageResource(R.mipmap.ic_ranking3);
        }
        // Set on every row, even the top three where it is hidden.
        tvNum.setText(String.valueOf(helper.getLayoutPosition()+1));
        // A name starting with X shows as X师傅; a null or empty name is set unchanged.
        if(!TextUtils.isEmpty(item.name)&&item.name.length()>0){
            tvName.setText(item.name.substring(0,1)+"师傅");
        }else{
            tvName.setText(item.name);
        }

        tvInputMoney.setText(item.value);
    }

}
