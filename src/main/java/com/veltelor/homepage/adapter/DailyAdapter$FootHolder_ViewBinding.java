/*
 * Binds the footer holder's loading container from the item view, and releases it on unbind so the
 * holder no longer refers to that view.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class DailyAdapter$FootHolder_ViewBinding implements Unbinder {
  private DailyAdapter.FootHolder target;

  @UiThread
  public DailyAdapter$FootHolder_ViewBinding(DailyAdapter.FootHolder target, View source) {
    this.target = target;

    target.loading_container_lin = Utils.findRequiredViewAsType(source, R.id.loading_container_lin, "field 'loading_container_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.FootHolder target = this.target;
    // Clearing this.target first makes a second unbind call fail here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_container_lin = null;
  }
}
