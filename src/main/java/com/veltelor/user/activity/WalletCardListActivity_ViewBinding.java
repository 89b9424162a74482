/*
 * Binds WalletCardListActivity's list, amount text and city-dialog icon to a view tree. Clicks on
 * the icon are routed through a debounced listener to onClick, and unbind clears the fields and
 * detaches the listener once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class WalletCardListActivity_ViewBinding implements Unbinder {
    private WalletCardListActivity target;
    /**
     * Kept so unbind can detach the click listener after the activity field is nulled.
     */
    private View ivCityDialogView;

    @UiThread
    public WalletCardListActivity_ViewBinding(WalletCardListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletCardListActivity_ViewBinding(final WalletCardListActivity target, View source) {
        this.target = target;

        View view;
        target.walletRec = Utils.findRequiredViewAsType(source, R.id.wallet_rec, "field 'walletRec'", XRecyclerView.class);
        // The amount text is bound as a field only; it gets no click listener.
        target.wallet_money_txt = Utils.findRequiredViewAsType(source, R.id.wallet_money_txt, "field 'wallet_money_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_city_dialog, "field 'iv_city_dialog' and method 'onClick'");
        target.iv_city_dialog = Utils.castView(view, R.id.iv_city_dialog, "field 'iv_city_dialog'", ImageView.class);
        ivCityDialogView = view;
        // The debounced listener drops repeated clicks until the main thread re-enables them, so
        // the dialog opens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletCardListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.walletRec = null;
        target.wallet_money_txt = null;
        target.iv_city_dialog = null;

        // Removing the listener drops the captured target from the view.
        ivCityDialogView.setOnClickListener(null);
        ivCityDialogView = null;
    }
}
