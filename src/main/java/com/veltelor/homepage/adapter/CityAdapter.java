/*
 * Lists cities under letter headers. convert shows an item's sortLetters header only when it
 * differs from the item before, so each letter appears once, above its first city.
 * getPositionForSection finds the first index whose sortLetters starts with a given character, so
 * the list can be scrolled to it. Both rely on mData being sorted by sortLetters.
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

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    private boolean hasShow;

    public CityAdapter(int type, boolean show, int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
        hasShow = show;
    }

    /**
     * Replaces mData by reference and redraws every row.
     */
    public void change(List<CityBean> list) {
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        TextView cityName = (TextView) helper.getView(R.id.city_name_txt);
        TextView motorcadeCatalog = (TextView) helper.getView(R.id.motorcade_catalog_txt);
        cityName.setText(item.name);

        // The layout position picks the previous item to compare against. Position 0 always shows
        // its header.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition != 0) {
            // 与上一项首字母相同则隐藏分类标题，否则为该分类第一次出现
            if (mData.get(layoutPosition - 1).sortLetters.equals(item.sortLetters)) {
                motorcadeCatalog.setVisibility(View.GONE);
            } else {
                motorcadeCatalog.setVisibility(View.VISIBLE);
                motorcadeCatalog.setText(item.sortLetters);
            }
        } else {
            motorcadeCatalog.setVisibility(View.VISIBLE);
            motorcadeCatalog.setText(item.sortLetters);
        }

    }

    /**
     * The first character is upper-cased before it is compared with section as a char code, so
     * section 'B' matches "b" or "B". The result is -1 when no item matches. An empty sortLetters
     * throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
