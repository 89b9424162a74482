/*
 * Shows a bottom dialog listing the AreaBean items passed under "data", with the saved city name
 * from the user configuration preferences shown above them. Tapping a row passes its position to
 * OnItemCityClickListener, if one is set, and then dismisses the dialog; the close icon or a touch
 * outside also dismisses it. onStart stretches the window to the screen width.
 */
package com.veltelor.homepage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.framework.utils.SHPUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.adapter.CityItemAdapter;

import java.util.ArrayList;

/*城市选择弹窗*/
public class CityListFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Replaced in onCreateView by the list from the arguments. The adapter is built on that list,
     * so the positions reported to the listener index into it.
     */
    private ArrayList<AreaBean> mlist = new ArrayList<>();
    private RecyclerView recyerViewCitys;
    private CityItemAdapter cityItemAdapter;
    private ImageView iv_close;
    private TextView tvAdressCity;

    private OnItemCityClickListener onItemCityClickListener;

    public void setOnItemCityClickListener(OnItemCityClickListener onItemCityClickListener) {
        this.onItemCityClickListener = onItemCityClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.city_list_fragment, container, false);
        recyerViewCitys = view.findViewById(R.id.recyerViewCitys);
        iv_close = view.findViewById(R.id.iv_close);
        tvAdressCity = view.findViewById(R.id.tvAdressCity);
        iv_close.setOnClickListener(this);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        //设置窗口之外可点击
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // Expects a serializable ArrayList of AreaBean stored under "data"; the cast fails if
        // another type was stored there.
        mlist = (ArrayList<AreaBean>) getArguments().getSerializable("data");

        // One span with orientation 1, which is VERTICAL, gives a single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 1);
        recyerViewCitys.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyerViewCitys.getItemAnimator()).setSupportsChangeAnimations(false);
        cityItemAdapter = new CityItemAdapter(R.layout.item_city, mlist);
        recyerViewCitys.setAdapter(cityItemAdapter);

        cityItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional; without one, a tap only closes the dialog.
                if (onItemCityClickListener != null) {
                    onItemCityClickListener.onItemClick(position);
                }
                // Dismisses after notifying, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });

        SHPUtil spUtil = new SHPUtil(getContext(), getString(com.veltelor.basemodule.R.string.shp_user_configure_fileName));
        String city = spUtil.getParam("city_name");
        // A null or empty saved city name falls back to the fixed failure text.
        city = TextUtils.isEmpty(city) ? "定位失败" : city;
        tvAdressCity.setText(city);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the width in onStart, once the dialog is showing, to the display's pixel width, and
        // leaves the height to wrap the content.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 宽度设置为全屏
        getDialog().getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /*item点击事件*/
    public interface OnItemCityClickListener {
        /**
         * Receives the adapter position of the tapped row, which is an index into the list passed
         * under "data".
         */
        void onItemClick(int adapterPosition);
    }
}
