/*
 * Connects NewsinfoListActivity's runningWaterRec field to the view with id running_water_rec and
 * clears it again. The constructor looks the view up under a root view. unbind drops both that
 * field and its own link to the activity.
 */
package com.veltelor.processus.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.processus.R;

public class NewsinfoListActivity_ViewBinding implements Unbinder {
  private NewsinfoListActivity target;

  @UiThread
  public NewsinfoListActivity_ViewBinding(NewsinfoListActivity target) {
    // With no root given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsinfoListActivity_ViewBinding(NewsinfoListActivity target, View source) {
    this.target = target;

    target.runningWaterRec = Utils.findRequiredViewAsType(source, R.id.running_water_rec, "field 'runningWaterRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsinfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.runningWaterRec = null;
  }
}
