/*
 * Binds WalletIntegralActivity's list, amount text and content layout by id, with no click
 * listeners. unbind nulls those fields once and throws if called again.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class WalletIntegralActivity_ViewBinding implements Unbinder {
    private WalletIntegralActivity target;

    @UiThread
    public WalletIntegralActivity_ViewBinding(WalletIntegralActivity target) {
        // Uses the window's decor view, so it needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletIntegralActivity_ViewBinding(WalletIntegralActivity target, View source) {
        this.target = target;

        target.walletRec = Utils.findRequiredViewAsType(source, R.id.wallet_rec, "field 'walletRec'", XRecyclerView.class);
        target.wallet_money_txt = Utils.findRequiredViewAsType(source, R.id.wallet_money_txt, "field 'wallet_money_txt'", TextView.class);
        // The layout is bound as a field only; no click listener is attached to it here.
        target.layout_with_content = Utils.findRequiredViewAsType(source, R.id.layout_with_content, "field 'layout_with_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletIntegralActivity target = this.target;
        // Clearing the target first makes any later unbind call throw "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.walletRec = null;
        target.wallet_money_txt = null;
        target.layout_with_content = null;

    }
}
