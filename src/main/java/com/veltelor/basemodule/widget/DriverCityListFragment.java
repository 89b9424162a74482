/*
 * Shows a bottom-anchored, full-width dialog that lists cities from the fragment arguments and
 * reports the position of the tapped row to a registered listener. onCreateView inflates the
 * layout, reads the "data" list and "city_name" from the arguments, binds the list to a
 * single-column adapter and fills the header with the current city. onStart runs after that and
 * widens the dialog window to the screen width. Tapping a row or the close icon dismisses the
 * dialog, and only a row tap calls the listener.
 */
package com.veltelor.basemodule.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.bean.CityBean;

import java.util.ArrayList;

public class DriverCityListFragment extends BaseDialogFragment implements View.OnClickListener {
    private RecyclerView recyerViewCitys;
    private DriverCityItemAdapter cityItemAdapter;
    private ImageView iv_close,iv_duigou;
    /**
     * Replaced by the list from the arguments in onCreateView, and the adapter is built on that
     * same list.
     */
    private ArrayList<CityBean> mlist = new ArrayList<>();
    private String cityName = "";
    private TextView tvAdressCity;

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    /**
     * Optional; when it is null a row tap still dismisses the dialog.
     */
    private OnItemCityClickListener onItemCityClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v =  inflater.inflate(R.layout.city_driver_fragment, container, false);
        recyerViewCitys = (RecyclerView) v.findViewById(R.id.recyerViewCitys);
        iv_close = (ImageView) v.findViewById(R.id.iv_close);
        iv_duigou = (ImageView) v.findViewById(R.id.iv_duigou);
        tvAdressCity =  (TextView) v.findViewById(R.id.tvAdressCity);
        iv_close.setOnClickListener(this);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // The arguments bundle must be set before the dialog is shown, because getArguments() is
        // dereferenced directly, and "data" must hold an ArrayList of CityBean or the cast fails.
        mlist = (ArrayList<CityBean>) getArguments().getSerializable("data");
        cityName = getArguments().getString("city_name");
        // A span count of 1 with vertical orientation gives a plain one-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyerViewCitys.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyerViewCitys.getItemAnimator()).setSupportsChangeAnimations(false);
        cityItemAdapter = new DriverCityItemAdapter(R.layout.item_driver_city, mlist);
        recyerViewCitys.setAdapter(cityItemAdapter);
        cityItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemCityClickListener != null) {
                    // The position is the adapter index, so it matches the index in the list
                    // passed in as "data".
                    onItemCityClickListener.onItemClick(position);
                }
                dismiss();
            }
        });

        // A null or empty city name is replaced by a fixed placeholder text and the tick icon is
        // hidden, so the header never stays blank.
        if(TextUtils.isEmpty(cityName)){
            cityName = "定位失败";
            iv_duigou.setVisibility(View.GONE);
        }else{
            iv_duigou.setVisibility(View.VISIBLE);
        }
        tvAdressCity.setText(cityName);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // With a display 1080 pixels wide, the window becomes 1080 wide and as tall as its
        // content, which removes the default dialog side margins.
        getDialog().getWindow().setLayout(dm.widthPixels,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon has this listener set, so this branch is the only click path.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public interface OnItemCityClickListener {
        void onItemClick(int position);
    }
}
