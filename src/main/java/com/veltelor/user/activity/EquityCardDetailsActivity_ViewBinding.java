/*
 * Binds the equity card details screen's views to its activity's fields and routes buy-button
 * clicks to the activity's onClick. The constructor finds each required view by id under the
 * source view and casts it to the field's type. unbind undoes this: it nulls the fields and
 * detaches the click listener. It can run only once, because target is cleared on the first call.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.framework.widget.VpSwipeRefreshLayout;
import com.veltelor.user.R;

public class EquityCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings are already cleared.
   */
  private EquityCardDetailsActivity target;

  /**
   * A separate reference to the buy button, so unbind can still remove its listener after the
   * activity's field has been nulled.
   */
  private View buyBtnView;

  @UiThread
  public EquityCardDetailsActivity_ViewBinding(EquityCardDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityCardDetailsActivity_ViewBinding(final EquityCardDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buy_btn' and method 'onClick'");
    target.buy_btn = Utils.castView(view, R.id.buy_btn, "field 'buy_btn'", TextView.class);
    buyBtnView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_img_head = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'iv_img_head'", ImageView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platform_name'", TextView.class);
    target.iv_details_img = Utils.findRequiredViewAsType(source, R.id.iv_details_img, "field 'iv_details_img'", ImageView.class);
    target.tv_period_days = Utils.findRequiredViewAsType(source, R.id.tv_period_days, "field 'tv_period_days'", TextView.class);
    target.vpSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vp_refresh, "field 'vpSwipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCardDetailsActivity target = this.target;
    // A second unbind call fails here instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_btn = null;
    target.iv_img_head = null;
    target.tv_card_name = null;
    target.tv_price = null;
    target.tv_rate = null;
    target.tv_area = null;
    target.tv_platform_name = null;
    target.iv_details_img = null;
    target.tv_period_days = null;
    target.vpSwipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the old activity.
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
