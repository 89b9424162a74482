/*
 * Connects CarProfitPlatFragment's two radio buttons, the radio group and the tips banner to
 * required views in the given root, and nulls all four on unbind.
 */
package com.veltelor.motorcade.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.TipsLayout;
import com.veltelor.motorcade.R;

public class CarProfitPlatFragment_ViewBinding implements Unbinder {
  private CarProfitPlatFragment target;

  @UiThread
  public CarProfitPlatFragment_ViewBinding(CarProfitPlatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source, and the string names the field it fills
    // for error reporting.
    target.profit_title_second_radio = Utils.findRequiredViewAsType(source, R.id.profit_title_second_radio, "field 'profit_title_second_radio'", RadioButton.class);
    target.profit_title_first_radio = Utils.findRequiredViewAsType(source, R.id.profit_title_first_radio, "field 'profit_title_first_radio'", RadioButton.class);
    target.profit_title_radiogroup = Utils.findRequiredViewAsType(source, R.id.profit_title_radiogroup, "field 'profit_title_radiogroup'", RadioGroup.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tipsLayout, "field 'tipsLayout'", TipsLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitPlatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws rather than clearing a
    // released fragment again.
    this.target = null;

    target.profit_title_second_radio = null;
    target.profit_title_first_radio = null;
    target.profit_title_radiogroup = null;
    target.tipsLayout = null;
  }
}
