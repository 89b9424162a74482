/*
 * Fills the six text fields of a daily task row from the inflated item view, and nulls them all
 * again in unbind. The adapter's bind step writes to these fields, so it relies on this lookup
 * having run first.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class DailyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyAdapter.ViewHolder target;

  @UiThread
  public DailyAdapter$ViewHolder_ViewBinding(DailyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout mismatch shows up when the holder is created, not later during binding.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_year_day = Utils.findRequiredViewAsType(source, R.id.tv_year_day, "field 'tv_year_day'", TextView.class);
    target.tv_task_reward = Utils.findRequiredViewAsType(source, R.id.tv_task_reward, "field 'tv_task_reward'", TextView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_task_count = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tv_task_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.ViewHolder target = this.target;
    // The target field doubles as the "still bound" flag; it is cleared before the fields so a
    // repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year = null;
    target.tv_year_day = null;
    target.tv_task_reward = null;
    target.tv_task_name = null;
    target.tv_status = null;
    target.tv_task_count = null;
  }
}
