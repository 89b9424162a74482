/*
 * Shows vehicle models as selectable rows, each with a name, an energy and operation-type line, a
 * picture and a selected or unselected mark read from the bean. A row click is passed to the
 * optional listener as a position, and the adapter never changes a bean's selection itself, so the
 * caller must update the beans and refresh. A single image loader is created on the first
 * onCreateViewHolder from the parent's context and reused for every later bind.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.framework.glide.GlideUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.CarSelectedBean;

import java.text.MessageFormat;
import java.util.List;

public class CarSelectedAdapter extends RecyclerView.Adapter<CarSelectedAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<CarSelectedBean> mList;
    private GlideUtil mGlide;

    public CarSelectedAdapter(List<CarSelectedBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarSelectedBean bean = mList.get(position);
        if (bean != null) {
            if (bean.isSelected()) {
                holder.carSelectedImg2.setImageResource(R.mipmap.ic_selected_choice2);
            } else {
                holder.carSelectedImg2.setImageResource(R.mipmap.ic_unselected_choice2);
            }
            holder.carSelectedTxt.setText(bean.getModelName());
            // Energy and operation type are joined with one space, so the strings "EV" and
            // "Rental" become "EV Rental".
            holder.carSelectedDesTxt.setText(MessageFormat.format("{0} {1}", bean.getEnergy(), bean.getOperationType()));
            mGlide.display(holder.carSelectedImg, bean.getPicture());

            // The listener field is read when the click happens, so a listener set after binding
            // still gets clicks; the position passed is the one captured when the row was bound.
            holder.carSelectedLin.setOnClickListener(view -> {
                if(onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context mContext = parent.getContext();
        // Created only here; onBindViewHolder uses mGlide without a null check and relies on a
        // holder having been created first.
        if (mGlide == null) {
            mGlide = new GlideUtil(mContext);
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_selected, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_selected_txt)
        TextView carSelectedTxt;
        @BindView(R.id.car_selected_des_txt)
        TextView carSelectedDesTxt;
        @BindView(R.id.car_selected_img)
        ImageView carSelectedImg;
        @BindView(R.id.car_selected_img2)
        ImageView carSelectedImg2;
        @BindView(R.id.car_selected_lin)
        LinearLayout carSelectedLin;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
