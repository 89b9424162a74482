/*
 * Binds the four views of a ProfitAdapter.ViewHolder from the row view passed in, looking up each
 * one by id and class. unbind sets them back to null.
 */
package com.veltelor.leaderboard.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.leaderboard.R;

public class ProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.ViewHolder target;

  @UiThread
  public ProfitAdapter$ViewHolder_ViewBinding(ProfitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, naming the
    // field in its message.
    target.profitLin = Utils.findRequiredViewAsType(source, R.id.profit_lin, "field 'profitLin'", LinearLayout.class);
    target.profitDateTxt = Utils.findRequiredViewAsType(source, R.id.profit_date_txt, "field 'profitDateTxt'", TextView.class);
    target.profitMoneyTxt = Utils.findRequiredViewAsType(source, R.id.profit_money_txt, "field 'profitMoneyTxt'", TextView.class);
    target.profitOrderCountTxt = Utils.findRequiredViewAsType(source, R.id.profit_order_count_txt, "field 'profitOrderCountTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitLin = null;
    target.profitDateTxt = null;
    target.profitMoneyTxt = null;
    target.profitOrderCountTxt = null;
  }
}
