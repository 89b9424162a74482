/*
 * Feeds a grouped RecyclerView adapter from a list of GroupEntity objects. Each group has a
 * header, a footer and one child row per DriverBaseBean in its children list. The counts treat a
 * null group list or a null children list as empty. clear and setGroups change the backing list
 * and then call notifyDataChanged, so the library recomputes its positions.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.DriverBaseBean;
import com.veltelor.motorcade.bean.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter  {
    protected ArrayList<GroupEntity> mGroups;

    public GroupedListAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must be within mGroups; a null children list counts as zero child rows.
        List<DriverBaseBean> children = mGroups.get(groupPosition).children;
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    /**
     * Empties the list in place, so the caller's list passed to the constructor or to setGroups is
     * emptied too. mGroups must not be null here.
     */
    public void clear(){
        mGroups.clear();
        notifyDataChanged();
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear only after another
     * notifyDataChanged.
     */
    public void setGroups(ArrayList<GroupEntity> mGroup){
        this.mGroups =mGroup;
        notifyDataChanged();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_header_test;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }

}
