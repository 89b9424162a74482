/*
 * Binds the list view of a RunningWaterActivity to its layout view by id and clears the field on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.veltelor.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class RunningWaterActivity_ViewBinding implements Unbinder {
  private RunningWaterActivity target;

  @UiThread
  public RunningWaterActivity_ViewBinding(RunningWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunningWaterActivity_ViewBinding(RunningWaterActivity target, View source) {
    this.target = target;

    target.runningWaterRec = Utils.findRequiredViewAsType(source, R.id.running_water_rec, "field 'runningWaterRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningWaterActivity target = this.target;
    // Unbinding twice throws, because the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runningWaterRec = null;
  }
}
