/*
 * Connects WalletInvalidActivity's walletRec field to the R.id.wallet_rec view, using the
 * activity's window decor view as the search root when no root is given. unbind clears the field
 * once and throws IllegalStateException on a second call.
 */
package com.veltelor.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class WalletInvalidActivity_ViewBinding implements Unbinder {
  private WalletInvalidActivity target;

  @UiThread
  public WalletInvalidActivity_ViewBinding(WalletInvalidActivity target) {
    // Searches the decor view, so setContentView must already have set the layout before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvalidActivity_ViewBinding(WalletInvalidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type, rather than leaving
    // the field null.
    target.walletRec = Utils.findRequiredViewAsType(source, R.id.wallet_rec, "field 'walletRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletInvalidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.walletRec = null;
  }
}
