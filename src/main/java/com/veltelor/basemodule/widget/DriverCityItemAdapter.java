/*
 * Binds a list of CityBean items to rows of a caller-supplied layout, writing each city's name
 * into the tvCityName text view.
 */
package com.veltelor.basemodule.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.bean.CityBean;

import java.util.ArrayList;

public class DriverCityItemAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public DriverCityItemAdapter(int layoutId, @Nullable ArrayList<CityBean> dataLists) {
        super(layoutId, dataLists);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean data) {
        // The layout passed to the constructor must contain a tvCityName view.
        holder.setText(R.id.tvCityName, data.name);

    }
}
