/*
 * Finds the list view in the activity's window, or in a given root, and assigns it to the
 * activity's profitRec field; unbind nulls that field and marks the binding as cleared.
 */
package com.veltelor.motorcade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarProfitWeeklyDetailActivity_ViewBinding implements Unbinder {
  private CarProfitWeeklyDetailActivity target;

  @UiThread
  public CarProfitWeeklyDetailActivity_ViewBinding(CarProfitWeeklyDetailActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarProfitWeeklyDetailActivity_ViewBinding(CarProfitWeeklyDetailActivity target,
      View source) {
    this.target = target;

    target.profitRec = Utils.findRequiredViewAsType(source, R.id.profit_rec, "field 'profitRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitWeeklyDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitRec = null;
  }
}
