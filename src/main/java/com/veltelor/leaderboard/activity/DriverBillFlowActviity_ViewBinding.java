package com.veltelor.leaderboard.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.leaderboard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DriverBillFlowActviity_ViewBinding implements Unbinder {
  private DriverBillFlowActviity target;

  @UiThread
  public DriverBillFlowActviity_ViewBinding(DriverBillFlowActviity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverBillFlowActviity_ViewBinding(DriverBillFlowActviity target, View source) {
    this.target = target;

    target.profitIndicator = Utils.findRequiredViewAsType(source, R.id.leader_indicator, "field 'profitIndicator'", MagicIndicator.class);
    target.profitViewPager = Utils.findRequiredViewAsType(source, R.id.profit_viewpager, "field 'profitViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBillFlowActviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitIndicator = null;
    target.profitViewPager = null;
  }
}
