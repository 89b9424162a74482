/*
 * Shows EditDriverBean entries as name and value cells. Beans marked isLocal become placeholder
 * cells with fixed text. Taps on non-placeholder cells are forwarded to OnItemListener with their
 * position. Whether a divider shows depends on the cell's position within each group of three.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.EditDriverBean;

import java.util.List;

public class ItemFollowAdapter extends RecyclerView.Adapter<ItemFollowAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<EditDriverBean> mList;
    /**
     * Used only to look up text colours.
     */
    private Context con;

    public ItemFollowAdapter(Context context, List<EditDriverBean> mList) {
        this.mList = mList;
        this.con = context;
    }

    public void change(List<EditDriverBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnItemListener onItemClickListener;

    public void setOnItemClickListener(OnItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ItemFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemFollowAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemFollowAdapter.ViewHolder holder, int position) {

        EditDriverBean editDriverBean = mList.get(position);
        // Placeholder beans ignore their own name and value and show fixed text in the grey3_text
        // colour; other beans show their fields in grey_text.
        if(editDriverBean.isLocal){
            holder.tv_name.setText("可添加数据");
            holder.tv_value.setText("--");
            holder.tv_value.setTextColor(con.getResources().getColor(R.color.grey3_text));
        }else {
            holder.tv_name.setText(editDriverBean.name);
            holder.tv_value.setText(editDriverBean.value);
            holder.tv_value.setTextColor(con.getResources().getColor(R.color.grey_text));
        }
        // Positions 0 and 1 show the divider and position 2 hides it, and the pattern repeats: 3
        // and 4 show, 5 hides.
        if (holder.getLayoutPosition()%3== 0 || holder.getLayoutPosition()%3==1) {
            holder.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.viewLine.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. Placeholder cells never report a
                // tap.
                if (onItemClickListener!=null&&!editDriverBean.isLocal){
                    onItemClickListener.onClick(position);
                }
            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R2.id.tv_name)
        TextView tv_name;
        @BindView(R2.id.tv_value)
        TextView tv_value;
        @BindView(R2.id.viewLine)
        View viewLine;


        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback for taps on non-placeholder cells, given the adapter position.
     */
    public interface OnItemListener {
        void onClick(int position);
    }
}
