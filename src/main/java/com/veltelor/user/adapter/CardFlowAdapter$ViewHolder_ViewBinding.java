/*
 * Attaches and detaches the views of a CardFlowAdapter row: three TextViews for name, date and
 * amount, plus a plain divider View. ButterKnife creates it from the holder's constructor. unbind
 * nulls the fields so the holder stops referring to the row's views, and a repeat call fails with
 * IllegalStateException.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class CardFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the one permitted unbind.
   */
  private CardFlowAdapter.ViewHolder target;

  @UiThread
  public CardFlowAdapter$ViewHolder_ViewBinding(CardFlowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.runningWaterNameTxt = Utils.findRequiredViewAsType(source, R.id.running_water_name_txt, "field 'runningWaterNameTxt'", TextView.class);
    target.runningWaterDateTxt = Utils.findRequiredViewAsType(source, R.id.running_water_date_txt, "field 'runningWaterDateTxt'", TextView.class);
    target.runningWaterMoneyTxt = Utils.findRequiredViewAsType(source, R.id.running_water_money_txt, "field 'runningWaterMoneyTxt'", TextView.class);
    // Uses the untyped lookup because the field is declared as plain View, so any view class fits.
    target.runningWaterLine = Utils.findRequiredView(source, R.id.running_water_line, "field 'runningWaterLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFlowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runningWaterNameTxt = null;
    target.runningWaterDateTxt = null;
    target.runningWaterMoneyTxt = null;
    target.runningWaterLine = null;
  }
}
