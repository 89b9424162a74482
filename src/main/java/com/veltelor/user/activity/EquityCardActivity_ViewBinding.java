/*
 * Binds EquityCardActivity's three header texts, the divider under them and the card list from the
 * given root view. It attaches debouncing click listeners to the area, platform and type layouts,
 * and all three call the activity's single onClick, which tells them apart by view id. unbind
 * clears those fields and listeners and throws if it is called a second time.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class EquityCardActivity_ViewBinding implements Unbinder {
  private EquityCardActivity target;

  private View view2131493183;

  private View view2131493202;

  private View view2131493290;

  @UiThread
  public EquityCardActivity_ViewBinding(EquityCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityCardActivity_ViewBinding(final EquityCardActivity target, View source) {
    this.target = target;

    View view;
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.motorcade_rec = Utils.findRequiredViewAsType(source, R.id.motorcade_rec, "field 'motorcade_rec'", XRecyclerView.class);
    // Each clickable layout is kept in its own field because unbind must remove the listener from
    // that exact view.
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    view2131493183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_platform, "method 'onClick'");
    view2131493202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motorcade_type_lin, "method 'onClick'");
    view2131493290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.tv_platform = null;
    target.tv_card_type = null;
    target.view_line = null;
    target.motorcade_rec = null;

    // Detaching the listeners drops the anonymous listeners, each of which holds a reference to
    // the activity.
    view2131493183.setOnClickListener(null);
    view2131493183 = null;
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493290.setOnClickListener(null);
    view2131493290 = null;
  }
}
