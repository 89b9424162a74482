/*
 * Connects WithdrawalSubmitActivity's annotated fields to views found under a root view and
 * forwards clicks on three of them to its onClick. The one-argument constructor uses the window's
 * decor view as that root. The two-argument constructor looks up each id and casts it to the
 * field's type; for each clickable view it keeps the view and installs a debouncing listener.
 * unbind clears the target's fields, removes the listeners from the kept views, and may run only
 * once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class WithdrawalSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WithdrawalSubmitActivity target;

  /**
   * The three views that received listeners are kept so unbind can detach them after the target's
   * fields are cleared.
   */
  private View layoutAccountView;

  private View layoutAgreementView;

  private View btnWithdrawalView;

  @UiThread
  public WithdrawalSubmitActivity_ViewBinding(WithdrawalSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalSubmitActivity_ViewBinding(final WithdrawalSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.layout_account, "field 'layout_account' and method 'onClick'");
    target.layout_account = Utils.castView(view, R.id.layout_account, "field 'layout_account'", LinearLayout.class);
    layoutAccountView = view;
    // The listener passes the clicked view to target.onClick, which tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "field 'layout_agreement' and method 'onClick'");
    target.layout_agreement = Utils.castView(view, R.id.layout_agreement, "field 'layout_agreement'", LinearLayout.class);
    layoutAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_acount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'tv_acount'", TextView.class);
    // The amount field is bound as a TextView, matching the field's declared type.
    target.et_with_drawal_money = Utils.findRequiredViewAsType(source, R.id.et_with_drawal_money, "field 'et_with_drawal_money'", TextView.class);
    target.tvMoneyLimit = Utils.findRequiredViewAsType(source, R.id.tvMoneyLimit, "field 'tvMoneyLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'layoutAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSubmitActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_account = null;
    target.layout_agreement = null;
    target.tv_money = null;
    target.tv_name = null;
    target.tv_acount = null;
    target.et_with_drawal_money = null;
    target.tvMoneyLimit = null;
    target.btn_withdrawal = null;
    target.layoutAccount = null;

    // Removing the listeners stops the views from calling back into the activity.
    layoutAccountView.setOnClickListener(null);
    layoutAccountView = null;
    layoutAgreementView.setOnClickListener(null);
    layoutAgreementView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
  }
}
