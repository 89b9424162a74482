/*
 * Shows EditDriverBean names, each beside a checkbox that is checked when has equals 1. A click on
 * a checkbox reports the position and the new checked state to OnItemClickListener. The adapter
 * never writes the state back into the bean, so a rebind shows the bean's has value again unless
 * the caller updates the list.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.EditDriverBean;

import java.util.List;

public class ItemUserDataAdapter extends RecyclerView.Adapter<ItemUserDataAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<EditDriverBean> mList;
    private Context context;

    public ItemUserDataAdapter(List<EditDriverBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }
    /**
     * Must be set before any checkbox is clicked, because the click handler calls it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void change(List<EditDriverBean> mList) {
        this.mList=mList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        EditDriverBean editDriverBean = mList.get(position);

        holder.tvTitle.setText(editDriverBean.name);

        // Only a has value of 1 checks the box. Both states are set explicitly so that recycled
        // rows do not keep an old check.
        if(editDriverBean.has==1){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the state after the click.
                onItemClickListener.onClick(position,holder.checkbox.isChecked());
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_data, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.checkbox)
        CheckBox checkbox;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position and the checkbox state that results from the click.
     */
    public interface OnItemClickListener {
        void onClick(int position,boolean isChecked);
    }
}
