/*
 * Connects CarProfitMonthlyFragment's profitMonthlyRec field to the required profit_monthly_rec
 * view in the given root, and clears it again on unbind.
 */
package com.veltelor.motorcade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarProfitMonthlyFragment_ViewBinding implements Unbinder {
  private CarProfitMonthlyFragment target;

  @UiThread
  public CarProfitMonthlyFragment_ViewBinding(CarProfitMonthlyFragment target, View source) {
    this.target = target;

    target.profitMonthlyRec = Utils.findRequiredViewAsType(source, R.id.profit_monthly_rec, "field 'profitMonthlyRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitMonthlyFragment target = this.target;
    // target is cleared before the field, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitMonthlyRec = null;
  }
}
