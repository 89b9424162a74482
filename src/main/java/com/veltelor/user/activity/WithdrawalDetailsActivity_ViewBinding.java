/*
 * Looks up the seven views of WithdrawalDetailsActivity by id and stores them in its fields, using
 * the window decor view as the root when none is supplied. Each lookup requires the view to exist
 * with the expected type. unbind nulls the stored target and all seven fields. A second unbind
 * throws IllegalStateException, and the activity must not touch these views after unbinding.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // The decor view holds these views only after setContentView, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target, View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_gramcreate = Utils.findRequiredViewAsType(source, R.id.tv_gramcreate, "field 'tv_gramcreate'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_acount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'tv_acount'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // layout_remarks is bound as a LinearLayout; the details screen only toggles its visibility.
    target.layout_remarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layout_remarks'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of clearing the
    // fields twice.
    this.target = null;

    target.tv_status = null;
    target.tv_gramcreate = null;
    target.tv_money = null;
    target.tv_name = null;
    target.tv_acount = null;
    target.tv_remark = null;
    target.layout_remarks = null;
  }
}
