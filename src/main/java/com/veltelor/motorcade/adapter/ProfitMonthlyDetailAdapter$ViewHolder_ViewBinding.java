/*
 * Wires the four TextView fields of ProfitMonthlyDetailAdapter.ViewHolder to views in one inflated
 * row, and releases them again on unbind.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class ProfitMonthlyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProfitMonthlyDetailAdapter.ViewHolder target;

    @UiThread
    public ProfitMonthlyDetailAdapter$ViewHolder_ViewBinding(ProfitMonthlyDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under source by id and throws if the view is missing or not a
        // TextView, naming the field from the quoted text.
        target.profitNameTxt = Utils.findRequiredViewAsType(source, R.id.profit_name_txt, "field 'profitNameTxt'", TextView.class);
        target.profitPhoneTxt = Utils.findRequiredViewAsType(source, R.id.profit_phone_txt, "field 'profitPhoneTxt'", TextView.class);
        target.profitCaptainMontyTxt = Utils.findRequiredViewAsType(source, R.id.profit_captain_monty_txt, "field 'profitCaptainMontyTxt'", TextView.class);
        target.profitTeamMontyTxt = Utils.findRequiredViewAsType(source, R.id.profit_team_monty_txt, "field 'profitTeamMontyTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitMonthlyDetailAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind fails here rather than repeating
        // the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be released even while the holder itself is
        // still referenced.
        target.profitNameTxt = null;
        target.profitPhoneTxt = null;
        target.profitCaptainMontyTxt = null;
        target.profitTeamMontyTxt = null;
    }
}
