/*
 * Shows a bottom-anchored dialog that lists cities and the current located city, and reports which
 * row the user tapped. onCreateView reads the "data" list and the "city_name" string from the
 * arguments, builds a single-column list over them and sets the header text. onStart then
 * stretches the window to the full screen width. A host must supply those arguments and may
 * register a listener; tapping a row notifies that listener with the row position and closes the
 * dialog, and the close icon also closes it.
 */
package com.veltelor.leaderboard.fragment;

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
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.widget.DriverCityItemAdapter;
import com.veltelor.leaderboard.R;

import java.util.ArrayList;

public class DriverCityListFragment extends BaseDialogFragment implements View.OnClickListener {


    private RecyclerView recyerViewCitys;
    private ImageView iv_close;
    private ImageView iv_duigou;
    private TextView tvAdressCity;

    /**
     * Replaced by the "data" argument before the adapter is built, so this initial empty list is
     * never shown.
     */
    private ArrayList<CityBean> mlist = new ArrayList<>();
    private DriverCityItemAdapter cityItemAdapter;
    private OnItemCityClickListener onItemCityClickListener;

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    /**
     * Located city name shown at the top; an empty or missing value is replaced by a
     * location-failed label in onCreateView.
     */
    private String cityName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.city_driver_fragment, container, false);
        recyerViewCitys = view.findViewById(R.id.recyerViewCitys);
        iv_close = view.findViewById(R.id.iv_close);
        iv_duigou = view.findViewById(R.id.iv_duigou);
        tvAdressCity = view.findViewById(R.id.tvAdressCity);
        iv_close.setOnClickListener(this);
        // Window settings need the dialog, which the dialog fragment creates before this view;
        // bottom gravity puts the sheet on the lower screen edge, and a touch outside or the back
        // key cancels it.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(true);//点击空白关闭dialog
        getDialog().setCancelable(true);
        mlist = (ArrayList<CityBean>) getArguments().getSerializable("data");
        cityName = getArguments().getString("city_name");
        // One span, vertical: rows stack as a plain single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyerViewCitys.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) recyerViewCitys.getItemAnimator()).setSupportsChangeAnimations(false);
        cityItemAdapter = new DriverCityItemAdapter(R.layout.item_driver_city, mlist);
        recyerViewCitys.setAdapter(cityItemAdapter);
        cityItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemCityClickListener != null) {
                    onItemCityClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        // With no city name the check mark is hidden, e.g. a null "city_name" shows the
        // location-failed label with no mark beside it.
        if (TextUtils.isEmpty(cityName)) {
            cityName = "定位失败";
            iv_duigou.setVisibility(View.GONE);
        } else {
            iv_duigou.setVisibility(View.VISIBLE);
        }
        tvAdressCity.setText(cityName);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists; full pixel width with wrapped
        // height makes it span the screen, e.g. 1080 px on a 1080-pixel-wide display.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    /**
     * Implemented by the host to learn the tapped row position.
     */
    public interface OnItemCityClickListener {
        void onItemClick(int position);
    }
}
