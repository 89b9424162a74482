/*
 * Connects FleetFragment's five view fields to views in its layout and releases them again: the
 * constructor looks each one up by ID in the source view, and unbind() nulls them so the fragment
 * no longer holds the views.
 */
package com.veltelor.fleet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.fleet.R;
import com.veltelor.fleet.view.CircleIndicatorView;
import com.veltelor.fleet.view.ScrollChartView;

public class FleetFragment_ViewBinding implements Unbinder {
  private FleetFragment target;

  @UiThread
  public FleetFragment_ViewBinding(FleetFragment target, View source) {
    this.target = target;


    // findRequiredViewAsType throws if an ID is missing or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.scrollChartView = Utils.findRequiredViewAsType(source, R.id.scroll_chart_main, "field 'scrollChartView'", ScrollChartView.class);
    target.circleIndicatorView = Utils.findRequiredViewAsType(source, R.id.civ_main, "field 'circleIndicatorView'", CircleIndicatorView.class);
    target.tvCurrment = Utils.findRequiredViewAsType(source, R.id.tvCurrment, "field 'tvCurrment'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMineContent = Utils.findRequiredViewAsType(source, R.id.tvMineContent, "field 'tvMineContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetFragment target = this.target;
    // A second unbind() throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.scrollChartView = null;
    target.circleIndicatorView = null;
    target.tvCurrment = null;
    target.tvContent = null;
    target.tvMineContent = null;
  }
}
