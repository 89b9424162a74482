/*
 * Binds the xRecyclerView field of DriverFleetFlowFragment from the fragment's view and clears it
 * again. The constructor looks the view up by id and fails if it is absent or not an
 * XRecyclerView. unbind sets the field to null and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.veltelor.leaderboard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.leaderboard.R;

public class DriverFleetFlowFragment_ViewBinding implements Unbinder {
  private DriverFleetFlowFragment target;

  @UiThread
  public DriverFleetFlowFragment_ViewBinding(DriverFleetFlowFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_captain_rec, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverFleetFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
