/*
 * Finds FlowFansFragment's list view by id, throwing if it is absent or of another type. unbind
 * clears the field once.
 */
package com.veltelor.processus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.processus.R;

public class FlowFansFragment_ViewBinding implements Unbinder {
  private FlowFansFragment target;

  @UiThread
  public FlowFansFragment_ViewBinding(FlowFansFragment target, View source) {
    this.target = target;

    target.processustRec = Utils.findRequiredViewAsType(source, R.id.processus_rec, "field 'processustRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowFansFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processustRec = null;
  }
}
