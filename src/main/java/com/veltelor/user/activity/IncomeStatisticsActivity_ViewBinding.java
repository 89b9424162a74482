/*
 * Binds the income statistics screen's radio buttons, radio group, pager and text views to the
 * activity's fields, and sends tv_month clicks to the activity's onClick. The constructor finds
 * each view by id under the source view and fails if any is missing. unbind nulls every field and
 * removes the listener, and it may be called only once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class IncomeStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private IncomeStatisticsActivity target;

  /**
   * Kept so unbind can detach the month view's listener after the activity's tv_month field is
   * nulled.
   */
  private View tvMonthView;

  @UiThread
  public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeStatisticsActivity_ViewBinding(final IncomeStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The second radio id binds to profit_title_second_radio and the first to
    // profit_title_first_radio. The activity's listeners depend on this pairing.
    target.profit_title_second_radio = Utils.findRequiredViewAsType(source, R.id.staistics_second_radio, "field 'profit_title_second_radio'", RadioButton.class);
    target.profit_title_first_radio = Utils.findRequiredViewAsType(source, R.id.staistics_first_radio, "field 'profit_title_first_radio'", RadioButton.class);
    target.profit_title_radiogroup = Utils.findRequiredViewAsType(source, R.id.staistics_radiogroup, "field 'profit_title_radiogroup'", RadioGroup.class);
    target.staistics_viewpager = Utils.findRequiredViewAsType(source, R.id.staistics_viewpager, "field 'staistics_viewpager'", ViewPager.class);
    // tv_month is both a field and a click source, so it is looked up untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    // Forwards debounced clicks to onClick, where the month picker dialog is opened.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.tv_income_month_money = Utils.findRequiredViewAsType(source, R.id.tv_income_month_money, "field 'tv_income_month_money'", TextView.class);
    target.tv_with_month_money = Utils.findRequiredViewAsType(source, R.id.tv_with_month_money, "field 'tv_with_month_money'", TextView.class);
    target.tv_income_month = Utils.findRequiredViewAsType(source, R.id.tv_income_month, "field 'tv_income_month'", TextView.class);
    target.tv_with_month = Utils.findRequiredViewAsType(source, R.id.tv_with_month, "field 'tv_with_month'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStatisticsActivity target = this.target;
    // Calling unbind twice throws rather than working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profit_title_second_radio = null;
    target.profit_title_first_radio = null;
    target.profit_title_radiogroup = null;
    target.staistics_viewpager = null;
    target.tv_month = null;
    target.tv_year_month = null;
    target.tv_income_month_money = null;
    target.tv_with_month_money = null;
    target.tv_income_month = null;
    target.tv_with_month = null;

    // Detaching the listener stops the view from holding the old activity through the anonymous
    // class.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
