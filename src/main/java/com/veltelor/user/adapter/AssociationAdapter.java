/*
 * Shows linked platform accounts, one row per AssociationBean, with the platform name, the phone
 * number and a fixed linked status. RecyclerView calls onCreateViewHolder to inflate a row, whose
 * holder binds its views through ButterKnife. It then calls onBindViewHolder to fill that row from
 * mList at the same position, and getItemCount sizes the list from mList.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.user.R;

import java.util.List;

public class AssociationAdapter extends RecyclerView.Adapter<AssociationAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; no method here replaces it or tells RecyclerView
     * that it changed.
     */
    private List<AssociationBean> mList;
    /**
     * Used only to resolve the status text colour.
     */
    private Context context;

    public AssociationAdapter(List<AssociationBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_association, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AssociationBean associationBean = mList.get(i);
        // A null entry writes nothing, so a recycled row keeps whatever an earlier bind put into
        // it.
        if (associationBean != null) {
            viewHolder.associationChannelTxt.setText(associationBean.netcarPlatformName);
            viewHolder.associationMobileTxt.setText(associationBean.phone);
            // The status is the same literal, 已关联 (linked), in orange for every non-null entry; no
            // bean field decides it.
            viewHolder.associationStatusTxt.setText("已关联");
            viewHolder.associationStatusTxt.setTextColor(context.getResources().getColor(R.color.orange6_text));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.association_channel_txt)
        TextView associationChannelTxt;
        @BindView(R.id.association_status_txt)
        TextView associationStatusTxt;
        @BindView(R.id.association_mobile_txt)
        TextView associationMobileTxt;
        @BindView(R.id.association_container_lin)
        LinearLayout associationContainerLin;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
