/*
 * Fills follow-list rows with a nickname and a follow button. The type chosen at construction
 * decides which name field of DriverFollowerBean is shown, and each bean's follow status decides
 * how the button looks. Taps on the button and on the whole row go to BaseQuickAdapter's
 * child-click listener.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.DriverFollowerBean;

import java.util.List;

public class FlowFansAdapter extends BaseQuickAdapter<DriverFollowerBean, BaseViewHolder> {

    private Context context;
    private int type;

    public FlowFansAdapter(Context context, int layoutResId, @Nullable List<DriverFollowerBean> data,int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverFollowerBean item) {
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvNickName = helper.getView(R.id.tvNickName);
        // Registering these ids sends their taps to the adapter's child-click listener instead of
        // handling them here.
        helper.addOnClickListener( R.id.tvStatus);
        helper.addOnClickListener(R.id.layoutItem);
        // Type 0 shows followName; any other type shows followerName.
        if (type == 0){
            tvNickName.setText(item.followName);
        }else {
            tvNickName.setText(item.followerName);
        }

        // Status 0 shows the orange "follow" button. Any other status clears the text and uses the
        // followed background image.
        if (item.followStatus == 0) {
            tvStatus.setText("关注ta");
            tvStatus.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.app_title));
            tvStatus.setBackgroundResource(R.drawable.btn_orange5);
        } else {
            tvStatus.setText("");
            tvStatus.setBackgroundResource(R.mipmap.yiguanzhu_bg);
        }
    }
}
