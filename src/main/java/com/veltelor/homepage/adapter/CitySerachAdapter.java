/*
 * Shows matched cities as a plain list of names in the same row layout that CityAdapter uses.
 * change swaps the list by reference and redraws it.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltelor.homepage.R;
import com.veltelor.homepage.bean.CityBean;

import java.util.List;

public class CitySerachAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public CitySerachAdapter(int type, @Nullable List<CityBean> data) {
        super(type, data);
    }

    public void change(List<CityBean> list) {
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        TextView cityName = (TextView) helper.getView(R.id.city_name_txt);
        TextView motorcadeCatalog = (TextView) helper.getView(R.id.motorcade_catalog_txt);
        cityName.setText(item.name);
        // Search results never show letter headers, so the header view is always hidden.
        motorcadeCatalog.setVisibility(View.GONE);
    }

}
