/*
 * Lists platform names from AssociationBean entries and reports a tap on a row to an optional
 * OnItemClickListener, passing the row's index. onCreateViewHolder inflates each row, and
 * onBindViewHolder writes the name and attaches a click handler to the row container.
 * setOnItemClickListener works whether it is called before or after binding, because the handler
 * reads the field only when the tap happens.
 */
package com.veltelor.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.user.R;

import java.util.List;

public class AssociationRemindAdapter extends RecyclerView.Adapter<AssociationRemindAdapter.ViewHolder> {

    private List<AssociationBean> mList;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;


    public AssociationRemindAdapter(List<AssociationBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_association_remind, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AssociationBean associationBean = mList.get(i);
        // A null entry gets neither text nor a new click handler, so the row keeps the ones from
        // its previous bind.
        if (associationBean != null) {
            viewHolder.associationChannelTxt.setText(associationBean.netcarPlatformName);
            // The lambda captures i, the position at bind time, so the index reported is the one
            // the row had when it was last bound.
            viewHolder.associationContainerRel.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.association_channel_txt)
        TextView associationChannelTxt;
        @BindView(R.id.association_container_rel)
        RelativeLayout associationContainerRel;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off for all rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
