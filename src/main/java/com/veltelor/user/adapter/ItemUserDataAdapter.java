/*
 * Supplies a RecyclerView with one row per string in the given list, inflating the item_user_data
 * layout for each row and binding its holder through ButterKnife.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veltelor.user.R;

import java.util.List;

/**
 * ItemUserDataAdapter
 **/
public class ItemUserDataAdapter extends RecyclerView.Adapter<ItemUserDataAdapter.ViewHolder> {
    private Context context;
    private List<String> mList;

    /**
     * The list is stored by reference, so later changes made by the caller appear once the adapter
     * is notified.
     */
    public ItemUserDataAdapter( List<String> mList,Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String item = mList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // parameters apply and RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_data, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
