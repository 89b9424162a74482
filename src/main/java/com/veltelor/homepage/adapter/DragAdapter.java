/*
 * Shows a reorderable list of named items, where each row has an edit icon whose tap reports the
 * row's current position through OnDeleteClickListener. As OnItemMoveListener, it moves the item
 * within the backing list and tells RecyclerView about the move. The list passed in, or the one
 * set by change, is changed in place, and getmItems returns that same list so callers can read the
 * new order.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelor.homepage.R;
import com.veltelor.homepage.bean.EditDriverBean;
import com.veltelor.homepage.helper.OnItemMoveListener;

import java.util.List;

public class DragAdapter extends RecyclerView.Adapter<DragAdapter.DragViewHolder> implements OnItemMoveListener {
    private List<EditDriverBean> mItems;
    private LayoutInflater mInflater;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public DragAdapter(Context context, List<EditDriverBean> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view; the holder finds its text and icon by id.
        return new DragViewHolder(mInflater.inflate(R.layout.item_drag, null));
    }

    public void change(List<EditDriverBean> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DragViewHolder holder, final int pos) {
        holder.tv.setText(this.mItems.get(pos).name);
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // items can be moved without rebinding, so use the current position
                int currentPos = holder.getAdapterPosition();
                if (null != onDeleteClickListener && currentPos != RecyclerView.NO_POSITION) {
                    onDeleteClickListener.onClick(currentPos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns the live list, not a copy, so it reflects every move made by onItemMove.
     */
    public List<EditDriverBean> getmItems() {
        return mItems;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert puts the item at toPosition in the final list: [A,B,C,D] moved 0→2
        // becomes [B,C,D] and then [B,C,A,D].
        EditDriverBean preBean = mItems.get(fromPosition);
        mItems.remove(fromPosition);
        mItems.add(toPosition, preBean);
        // Only a move is reported, so other rows keep their bound data and click handlers; the
        // handler therefore asks the holder for its current position.
        notifyItemMoved(fromPosition, toPosition);
    }

    class DragViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView img_edit;

        public DragViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            img_edit = (ImageView) view.findViewById(R.id.img_edit);
        }
    }

    public interface OnDeleteClickListener {
        void onClick(int position);
    }
}
