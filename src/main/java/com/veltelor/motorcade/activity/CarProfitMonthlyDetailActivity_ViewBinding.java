/*
 * Looks up four views in the activity's window, or in a given root view, and assigns them to the
 * activity's fields so the activity can use them once the constructor returns; unbind clears them
 * again. Each lookup fails at once with a message naming the field if the id is missing or the
 * view has another type.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarProfitMonthlyDetailActivity_ViewBinding implements Unbinder {
  private CarProfitMonthlyDetailActivity target;

  @UiThread
  public CarProfitMonthlyDetailActivity_ViewBinding(CarProfitMonthlyDetailActivity target) {
    // The single-argument form uses the window's decor view as the root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarProfitMonthlyDetailActivity_ViewBinding(CarProfitMonthlyDetailActivity target,
      View source) {
    this.target = target;

    target.profitRec = Utils.findRequiredViewAsType(source, R.id.profit_rec, "field 'profitRec'", XRecyclerView.class);
    target.profit_date_txt = Utils.findRequiredViewAsType(source, R.id.profit_date_txt, "field 'profit_date_txt'", TextView.class);
    target.profit_captain_money_txt = Utils.findRequiredViewAsType(source, R.id.profit_captain_money_txt, "field 'profit_captain_money_txt'", TextView.class);
    target.profit_team_money_txt = Utils.findRequiredViewAsType(source, R.id.profit_team_money_txt, "field 'profit_team_money_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitMonthlyDetailActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitRec = null;
    target.profit_date_txt = null;
    target.profit_captain_money_txt = null;
    target.profit_team_money_txt = null;
  }
}
