/*
 * Shows members grouped under headers with no footers, building on GroupedListAdapter, whose
 * mGroups the bind methods read. Rows in group 0 show the channel layout with the name and a fixed
 * linked label. Rows in later groups show the team layout with a masked name and phone. change
 * replaces both this class's list and mGroups before refreshing.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.DriverBaseBean;
import com.veltelor.motorcade.bean.GroupEntity;

import java.util.ArrayList;

public class NoFooterAdapter extends GroupedListAdapter {
  private ArrayList<GroupEntity> groups;

  public NoFooterAdapter(Context context, ArrayList<GroupEntity> groups) {
    super(context, groups);
    this.groups = groups;
  }

  public void change(ArrayList<GroupEntity> groups){
    this.groups = groups;
    // The bind methods read mGroups, so it must be replaced along with groups or the rows would
    // show the old data.
    mGroups = groups;
    notifyDataChanged();
  }

  @Override
  public boolean hasHeader(int groupPosition) {
    return true;
  }

  @Override
  public boolean hasFooter(int groupPosition) {
    // No group has a footer, which is why getFooterLayout can return 0.
    return false;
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
  public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    super.onBindHeaderViewHolder(holder, groupPosition);

    GroupEntity group = mGroups.get(groupPosition);
    // Shows the group's header, and its count followed by a counting suffix.
    holder.setText(R.id.tv_header, group.header + "");
    holder.setText(R.id.tv_header_count, group.headerCount + "个");
  }


  @Override
  public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    super.onBindChildViewHolder(holder, groupPosition, childPosition);
    DriverBaseBean bean = mGroups.get(groupPosition).children.get(childPosition);
    // Only the first group uses the channel layout, and every other group uses the team layout.
    if (0 == groupPosition){
      holder.get(R.id.relayout_channel).setVisibility(View.VISIBLE);
      holder.get(R.id.relayout_team).setVisibility(View.GONE);
      holder.setText(R.id.motorcade_channel_name_txt,bean.name);
      holder.setText(R.id.motorcade_channel_state_txt,"已关联");
    }else {
      holder.get(R.id.relayout_channel).setVisibility(View.GONE);
      holder.get(R.id.relayout_team).setVisibility(View.VISIBLE);
      String name = bean.name;
      // Masks the second char of the name, so "AB" becomes "A*" and "ABC" becomes "A*C". Empty and
      // one-char names stay unchanged.
      if (!TextUtils.isEmpty(bean.name)){
        if (bean.name.length() == 2){
          name = bean.name.substring(0,1)+"*";
        }else if (bean.name.length() > 2){
          name = bean.name.substring(0,1)+"*"+bean.name.substring(2,bean.name.length());
        }
      }
      String phone = bean.phone;
      // Only 11-char phones are masked, keeping the first 3 and last 4, so "12345678901" becomes
      // "123****8901". Phones of other lengths show unchanged.
      if (!TextUtils.isEmpty(bean.phone) && bean.phone.length() == 11){
        phone = bean.phone.substring(0,3)+"****"+bean.phone.substring(7,bean.phone.length());
      }
      holder.setText(R.id.motorcade_name_txt, name +" " +phone);
    }
  }
}
