/*
 * Connects the three TextView fields of WithDrawalRecordAdapter.ViewHolder to views in the record
 * row, and nulls them on unbind.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class WithDrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithDrawalRecordAdapter.ViewHolder target;

  @UiThread
  public WithDrawalRecordAdapter$ViewHolder_ViewBinding(WithDrawalRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if a view id is missing or the view is not a TextView. The quoted name labels
    // the error.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.tv_money = null;
    target.tv_status = null;
  }
}
