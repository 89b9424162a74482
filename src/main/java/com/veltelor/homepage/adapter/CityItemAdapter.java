/*
 * Shows each AreaBean's businessAreaName in the tvCityName view of the given item layout.
 */
package com.veltelor.homepage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.homepage.R;

import java.util.ArrayList;

public class CityItemAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public CityItemAdapter(int layoutResId, @Nullable ArrayList<AreaBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tvCityName,item.businessAreaName);

    }
}
