/*
 * ButterKnife binding for DriverBillFlowTypeFragment. The constructor finds
 * leaderboard_captain_rec in the root view and assigns it as an XRecyclerView, and fails if the
 * view is absent. unbind clears both that field and the stored target, so a second unbind throws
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

public class DriverBillFlowTypeFragment_ViewBinding implements Unbinder {
  private DriverBillFlowTypeFragment target;

  @UiThread
  public DriverBillFlowTypeFragment_ViewBinding(DriverBillFlowTypeFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_captain_rec, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverBillFlowTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
