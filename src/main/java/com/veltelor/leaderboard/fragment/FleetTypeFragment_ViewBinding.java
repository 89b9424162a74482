/*
 * Looks up the fragment's required recycler view in the inflated layout and stores it on the
 * fragment, then clears that reference on unbind. The constructor needs the root view that holds
 * the leaderboard_captain_rec id, or the lookup fails.
 */
package com.veltelor.leaderboard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.leaderboard.R;

public class FleetTypeFragment_ViewBinding implements Unbinder {
  private FleetTypeFragment target;

  @UiThread
  public FleetTypeFragment_ViewBinding(FleetTypeFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.leaderboard_captain_rec, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetTypeFragment target = this.target;
    // Nulling target on the first unbind makes a second unbind throw here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
