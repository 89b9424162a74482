/*
 * Binds a WalletActivity's view fields and click handling to a view tree, and undoes both in
 * unbind. The constructor looks up each view by id and casts it to its field type. For seven views
 * it attaches a debounced listener that forwards the click to the activity's onClick. It keeps its
 * own reference to each clicked view so unbind can detach those listeners. Construction has to
 * happen after the layout is inflated, and unbind can run only once per instance.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;
    /**
     * Holds each view that got a click listener, including the two with no activity field, so
     * unbind can clear the listener even though the activity field is already null.
     */
    private View walletMoneyTxtView;
    private View tvWithdrawalView;
    private View layoutAccountView;
    private View layoutIntegralView;
    private View ivEmptyCardView;
    private View tvInvalidCardView;
    private View walletMoreLinView;

    /**
     * Convenience form for binding an activity: it uses the window's decor view as the search
     * root, so setContentView must already have run.
     */
    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result before it is cast and
        // before its listener is attached.
        View view;
        // Butter Knife's required lookups throw IllegalStateException when the id is missing, and
        // the quoted description names the field in that message.
        target.walletRec = Utils.findRequiredViewAsType(source, R.id.wallet_rec, "field 'walletRec'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.wallet_money_txt, "field 'wallet_money_txt' and method 'onClick'");
        target.wallet_money_txt = Utils.castView(view, R.id.wallet_money_txt, "field 'wallet_money_txt'", TextView.class);
        walletMoneyTxtView = view;
        // Butter Knife's debouncing listener drops further clicks on any debounced view until the
        // main thread re-enables them, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_balance is only bound as a field and gets no click listener.
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'onClick'");
        target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
        tvWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_account, "field 'layout_account' and method 'onClick'");
        target.layout_account = Utils.castView(view, R.id.layout_account, "field 'layout_account'", LinearLayout.class);
        layoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_integral, "field 'layout_integral' and method 'onClick'");
        target.layout_integral = Utils.castView(view, R.id.layout_integral, "field 'layout_integral'", LinearLayout.class);
        layoutIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_empty_card, "field 'iv_empty_card' and method 'onClick'");
        target.iv_empty_card = Utils.castView(view, R.id.iv_empty_card, "field 'iv_empty_card'", ImageView.class);
        ivEmptyCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view has no activity field, so only the lookup and the click wiring are done; the
        // description string mentions just the method.
        view = Utils.findRequiredView(source, R.id.tv_invalid_card, "method 'onClick'");
        tvInvalidCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_more_lin, "method 'onClick'");
        walletMoreLinView = view;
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
        // Copying the target and then nulling this.target makes unbind one-shot: a second call
        // finds null and throws.
        WalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding the view tree after
        // unbind.
        target.walletRec = null;
        target.wallet_money_txt = null;
        target.tv_balance = null;
        target.tv_withdrawal = null;
        target.layout_account = null;
        target.layout_integral = null;
        target.iv_empty_card = null;

        // Each listener is removed before the view reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep it reachable from the views.
        walletMoneyTxtView.setOnClickListener(null);
        walletMoneyTxtView = null;
        tvWithdrawalView.setOnClickListener(null);
        tvWithdrawalView = null;
        layoutAccountView.setOnClickListener(null);
        layoutAccountView = null;
        layoutIntegralView.setOnClickListener(null);
        layoutIntegralView = null;
        ivEmptyCardView.setOnClickListener(null);
        ivEmptyCardView = null;
        tvInvalidCardView.setOnClickListener(null);
        tvInvalidCardView = null;
        walletMoreLinView.setOnClickListener(null);
        walletMoreLinView = null;
    }
}
