/*
 * Fills FristFleetFlowActivity's annotated view fields by id from a source view, routes
 * back-button clicks to the activity's onClick, and undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the source, so it must run after setContentView.
 * Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.veltelor.fleet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.fleet.R;

public class FristFleetFlowActivity_ViewBinding implements Unbinder {
  private FristFleetFlowActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackView;

  @UiThread
  public FristFleetFlowActivity_ViewBinding(FristFleetFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristFleetFlowActivity_ViewBinding(final FristFleetFlowActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Drops rapid repeat clicks before forwarding to onClick, which closes the screen for iv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSecTitle = Utils.findRequiredViewAsType(source, R.id.tvSecTitle, "field 'tvSecTitle'", TextView.class);
    target.empty_container_lin = Utils.findRequiredViewAsType(source, R.id.empty_container_lin, "field 'empty_container_lin'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayoutFleet, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpagerFleet, "field 'viewPager2'", ViewPager2.class);
    target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tvFleet, "field 'tvFleet'", TextView.class);
    target.tvFleetTitle = Utils.findRequiredViewAsType(source, R.id.tvFleetTitle, "field 'tvFleetTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FristFleetFlowActivity target = this.target;
    // target is cleared before the fields are, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_back = null;
    target.tvTitle = null;
    target.tvSecTitle = null;
    target.empty_container_lin = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.tvFleet = null;
    target.tvFleetTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
