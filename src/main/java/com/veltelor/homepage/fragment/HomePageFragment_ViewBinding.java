/*
 * Binds HomePageFragment's fields and click handlers to views in an inflated layout. It then
 * clears them again in unbind, and unbind can be called only once per binding.
 */
package com.veltelor.homepage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.framework.widget.VpSwipeRefreshLayout;
import com.veltelor.homepage.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept so unbind can detach the click listener from layout_edit.
   */
  private View view1;

  /**
   * Kept so unbind can detach the click listener from iv_setting.
   */
  private View view2;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or one of the wrong type fails here instead of
    // leaving the field null.
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", VpSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivHomeTop = Utils.findRequiredViewAsType(source, R.id.ivHomeTop, "field 'ivHomeTop'", ImageView.class);
    target.tvtopContent = Utils.findRequiredViewAsType(source, R.id.tvtopContent, "field 'tvtopContent'", TextView.class);
    target.tvofficerThree = Utils.findRequiredViewAsType(source, R.id.tvofficerThree, "field 'tvofficerThree'", TextView.class);
    target.tvContentExplain = Utils.findRequiredViewAsType(source, R.id.tvContentExplain, "field 'tvContentExplain'", TextView.class);
    target.tvContentMoney = Utils.findRequiredViewAsType(source, R.id.tvContentMoney, "field 'tvContentMoney'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit, "method 'onClick'");
    view1 = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Clearing target first makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRefresh = null;
    target.recyclerView = null;
    target.ivHomeTop = null;
    target.tvtopContent = null;
    target.tvofficerThree = null;
    target.tvContentExplain = null;
    target.tvContentMoney = null;
    target.tvRank = null;
    target.recyclerViewList = null;

    // Listeners are removed so the views stop calling into the fragment once bindings are cleared.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
