/*
 * Wires the four view fields of ProfitMonthlyAdapter.ViewHolder to views in one inflated row and
 * later releases them. The constructor fills the fields, unbind nulls them, and only the first
 * unbind call succeeds.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class ProfitMonthlyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProfitMonthlyAdapter.ViewHolder target;

    @UiThread
    public ProfitMonthlyAdapter$ViewHolder_ViewBinding(ProfitMonthlyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under source by id and throws if the view is absent or not of the
        // given class, naming the field from the quoted text.
        target.profitDateTxt = Utils.findRequiredViewAsType(source, R.id.profit_date_txt, "field 'profitDateTxt'", TextView.class);
        target.profitCaptainMoneyTxt = Utils.findRequiredViewAsType(source, R.id.profit_captain_money_txt, "field 'profitCaptainMoneyTxt'", TextView.class);
        target.profitTeamMoneyTxt = Utils.findRequiredViewAsType(source, R.id.profit_team_money_txt, "field 'profitTeamMoneyTxt'", TextView.class);
        target.profitContainerLin = Utils.findRequiredViewAsType(source, R.id.profit_container_lin, "field 'profitContainerLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitMonthlyAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profitDateTxt = null;
        target.profitCaptainMoneyTxt = null;
        target.profitTeamMoneyTxt = null;
        target.profitContainerLin = null;
    }
}
