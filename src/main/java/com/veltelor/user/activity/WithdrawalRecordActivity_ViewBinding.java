/*
 * Binds WithdrawalRecordActivity's walletRec field to the required R.id.wallet_rec view, searching
 * from the window decor view when no root is passed. unbind clears the field and the stored
 * target, and throws IllegalStateException if called again.
 */
package com.veltelor.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
    this.target = target;

    // The lookup fails, rather than leaving walletRec null, when the id is missing or the view is
    // not an XRecyclerView.
    target.walletRec = Utils.findRequiredViewAsType(source, R.id.wallet_rec, "field 'walletRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletRec = null;
  }
}
