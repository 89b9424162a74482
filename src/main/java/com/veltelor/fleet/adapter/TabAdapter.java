/*
 * Shows platform tabs by name and highlights the one whose layout position equals selectPotion;
 * change() sets a new list and selection, then redraws all rows.
 */
package com.veltelor.fleet.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.fleet.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<PlatFromBean, BaseViewHolder>{


      /**
       * Defaults to 0, so the first tab starts selected.
       */
      private int selectPotion=0;
    public TabAdapter(int layoutResId, @Nullable List<PlatFromBean> data) {
        super(layoutResId, data);
    }
    public void change(int newPotion,List<PlatFromBean> list ){
        this.selectPotion=newPotion;
        // The reference itself is stored, so the caller's list becomes the adapter's data.
        this.mData=list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatFromBean item) {
        TextView tvTitle=helper.getView(R.id.tvTitle);
        tvTitle.setText(item.netcarPlatformName);
        View viewline=helper.getView(R.id.viewline);
        if(selectPotion==helper.getLayoutPosition()){
            tvTitle.setTextColor(Color.parseColor("#111111"));
            viewline.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE, unlike GONE, keeps the line's space, so the row does not change size when
            // the selection moves.
            viewline.setVisibility(View.INVISIBLE);
        }
    }
}
