/*
 * Wires the three TextView fields of WeeklyDriverAdapter.ViewHolder to views in one inflated row,
 * and releases them on unbind.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class WeeklyDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WeeklyDriverAdapter.ViewHolder target;

    @UiThread
    public WeeklyDriverAdapter$ViewHolder_ViewBinding(WeeklyDriverAdapter.ViewHolder target, View source) {
        this.target = target;

        // Looks up by id under source and throws if the view is absent or not a TextView, naming
        // the field from the quoted text.
        target.weeklyDriverNameTxt = Utils.findRequiredViewAsType(source, R.id.weekly_driver_name_txt, "field 'weeklyDriverNameTxt'", TextView.class);
        target.weeklyDriverPhoneTxt = Utils.findRequiredViewAsType(source, R.id.weekly_driver_phone_txt, "field 'weeklyDriverPhoneTxt'", TextView.class);
        target.weeklyDriverMoneyTxt = Utils.findRequiredViewAsType(source, R.id.weekly_driver_money_txt, "field 'weeklyDriverMoneyTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklyDriverAdapter.ViewHolder target = this.target;
        // target is nulled first, so only the first unbind clears the fields and later calls
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row views be collected.
        target.weeklyDriverNameTxt = null;
        target.weeklyDriverPhoneTxt = null;
        target.weeklyDriverMoneyTxt = null;
    }
}
