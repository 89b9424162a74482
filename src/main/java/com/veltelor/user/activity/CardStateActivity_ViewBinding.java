/*
 * Wires a CardStateActivity to its layout. The constructor finds the status image, the status text
 * and the submit text in the given root view and stores them in the activity's fields. It also
 * routes clicks on the submit view to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as the root. unbind reverses all
 * of this: it nulls the fields and detaches the listener.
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

import com.veltelor.user.R;

public class CardStateActivity_ViewBinding implements Unbinder {
  private CardStateActivity target;

  private View view2131493684;

  @UiThread
  public CardStateActivity_ViewBinding(CardStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardStateActivity_ViewBinding(final CardStateActivity target, View source) {
    this.target = target;

    View view;
    target.iv_succully = Utils.findRequiredViewAsType(source, R.id.iv_succully, "field 'iv_succully'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The submit view is kept here so that unbind can remove its click listener from that same
    // view.
    view2131493684 = view;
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
    CardStateActivity target = this.target;
    // Bindings can be cleared only once, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_succully = null;
    target.tv_status = null;
    target.tv_submit = null;

    view2131493684.setOnClickListener(null);
    view2131493684 = null;
  }
}
