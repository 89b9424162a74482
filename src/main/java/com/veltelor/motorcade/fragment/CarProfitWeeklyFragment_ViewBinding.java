/*
 * Connects the fragment's profitWeeklyRec field to the required view with id profit_weekly_rec,
 * and clears it again on unbind. unbind works only once, since it nulls target before clearing the
 * field; a second call throws IllegalStateException.
 */
package com.veltelor.motorcade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarProfitWeeklyFragment_ViewBinding implements Unbinder {
  private CarProfitWeeklyFragment target;

  @UiThread
  public CarProfitWeeklyFragment_ViewBinding(CarProfitWeeklyFragment target, View source) {
    this.target = target;

    target.profitWeeklyRec = Utils.findRequiredViewAsType(source, R.id.profit_weekly_rec, "field 'profitWeeklyRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitWeeklyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitWeeklyRec = null;
  }
}
