// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout list adapter. One optional header sits at adapter position 0: it is counted in
 * {@link #getItemCount()} and in holder layout positions, but not in the positions given to the
 * click listeners, which index {@link #mData}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;

    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the header content with the given view and returns its index in the header.
     */
    public int setHeaderView(View header) {
        boolean added = mHeaderLayout == null;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewParent parent = header.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(header);
        }
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(header);
        if (added) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
        return 0;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + (mData == null ? 0 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            ViewParent old = mHeaderLayout.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(mHeaderLayout);
            }
            view = mHeaderLayout;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        }
        K holder = createBaseViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder and casts it to K, so an adapter typed
        // with a BaseViewHolder subclass gets a holder that is not that subclass. The library
        // instead tries to create K by reflection and falls back to BaseViewHolder only when it
        // cannot.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    if (mOnItemClickListener != null && layoutPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, layoutPosition - getHeaderLayoutCount());
                    }
                }
            });
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
