/*
 * Connects the four view fields of RunningWaterAdapter.ViewHolder to views found by id in the row,
 * and nulls them again on unbind.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class RunningWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RunningWaterAdapter.ViewHolder target;

  @UiThread
  public RunningWaterAdapter$ViewHolder_ViewBinding(RunningWaterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type. The quoted field name is used in that error message.
    target.runningWaterNameTxt = Utils.findRequiredViewAsType(source, R.id.running_water_name_txt, "field 'runningWaterNameTxt'", TextView.class);
    target.runningWaterDateTxt = Utils.findRequiredViewAsType(source, R.id.running_water_date_txt, "field 'runningWaterDateTxt'", TextView.class);
    target.runningWaterMoneyTxt = Utils.findRequiredViewAsType(source, R.id.running_water_money_txt, "field 'runningWaterMoneyTxt'", TextView.class);
    target.runningWaterLine = Utils.findRequiredView(source, R.id.running_water_line, "field 'runningWaterLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningWaterAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runningWaterNameTxt = null;
    target.runningWaterDateTxt = null;
    target.runningWaterMoneyTxt = null;
    target.runningWaterLine = null;
  }
}
