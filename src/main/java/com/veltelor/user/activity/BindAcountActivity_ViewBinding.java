/*
 * Binds BindAcountActivity's two text fields to views found by id and routes clicks on the bind
 * button to onClick through a DebouncingOnClickListener. unbind nulls the fields, detaches the
 * listener and throws if it is called a second time.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class BindAcountActivity_ViewBinding implements Unbinder {
  private BindAcountActivity target;

  private View bindBtnView;

  @UiThread
  public BindAcountActivity_ViewBinding(BindAcountActivity target) {
    // Looks up every view under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAcountActivity_ViewBinding(final BindAcountActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_acount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'et_acount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    // Kept only so unbind can remove the click listener.
    bindBtnView = view;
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
    BindAcountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_acount = null;

    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
