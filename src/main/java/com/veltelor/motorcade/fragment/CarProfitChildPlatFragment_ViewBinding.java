/*
 * Connects CarProfitChildPlatFragment's xRecyclerView field to the required motorcade_rec view
 * inside the given root, and clears that field again on unbind.
 */
package com.veltelor.motorcade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarProfitChildPlatFragment_ViewBinding implements Unbinder {
  private CarProfitChildPlatFragment target;

  @UiThread
  public CarProfitChildPlatFragment_ViewBinding(CarProfitChildPlatFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.motorcade_rec, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitChildPlatFragment target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
