/*
 * Shows comments in a RecyclerView, each row with its text, a like count and a like icon whose
 * look depends on whether the comment is liked. onCreateViewHolder inflates item_comment, and the
 * ViewHolder has ButterKnife fill its four view fields. onBindViewHolder then styles the row from
 * the InfoContentBean at that position. Tapping the like icon does not change the row here. It
 * posts a DianZanBean on the default RxBus, so a subscriber must update the list and refresh the
 * row.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.bean.DianZanBean;
import com.veltelor.processus.bean.InfoContentBean;

import java.util.List;

public class CommentItemAdapter extends RecyclerView.Adapter<CommentItemAdapter.ViewHolder> {

    private Context con;
    private OnItemClickLisner onItemClickLisner;

    public void setOnItemClickLisner(OnItemClickLisner onItemClickLisner) {
        this.onItemClickLisner = onItemClickLisner;
    }

    public interface OnItemClickLisner {
        void onClick(int position);
    }

    private List<InfoContentBean> mList;


    /**
     * The list reference is kept as given, so the caller's later changes show after a notify call;
     * it must not be null, since getItemCount calls size on it.
     */
    public CommentItemAdapter(Context con, List<InfoContentBean> mList) {
        this.mList = mList;
        this.con = con;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final InfoContentBean infoContentBean = mList.get(position);
        // Only a status of exactly 1 gets the liked icon, red count and liked background; any
        // other value, such as 0, gets the unliked set. Both branches set all three, so a recycled
        // holder keeps nothing from its previous row.
        if (infoContentBean.commentLikeStatus == 1) {
            holder.iv_status_zan.setImageResource(R.mipmap.small_dianzan);
            holder.tvAccount.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red2_text));
            holder.layout_bg.setBackgroundResource(R.mipmap.dianzaned_item_bg);
        } else {
            holder.iv_status_zan.setImageResource(R.mipmap.dianzan);
            holder.tvAccount.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.grey_text));
            holder.layout_bg.setBackgroundResource(R.mipmap.dianzan_item_bg);
        }
        holder.tvContent.setText(infoContentBean.content);
        // Concatenating with "" turns the int into text; passing the int alone would pick
        // setText(int) and look it up as a string resource.
        holder.tvAccount.setText(""+infoContentBean.likes);
        holder.iv_status_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DianZanBean dianZanBean = new DianZanBean();
                // Position and like status are the values captured when this row was bound, so the
                // receiver gets the state the row showed when tapped.
                dianZanBean.postion = position;
                dianZanBean.id = infoContentBean.id;
                dianZanBean.commentLikeStatus = infoContentBean.commentLikeStatus;
                RxBus.getDefault().post(dianZanBean);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_status_zan)
        ImageView iv_status_zan;
        @BindView(R2.id.tvAccount)
        TextView tvAccount;
        @BindView(R2.id.tvContent)
        TextView tvContent;
        @BindView(R2.id.layout_bg)
        LinearLayout layout_bg;

        private ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, view);

        }
    }
}
