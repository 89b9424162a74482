/*
 * Assigns PwdCardActivity's two password fields from its window and sends clicks on the submit
 * view to the activity's onClick through a debouncing listener. The submit view has no field of
 * its own, so the binding keeps its own reference to it for unbind. unbind nulls the fields,
 * detaches the listener and throws if it is called twice.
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

public class PwdCardActivity_ViewBinding implements Unbinder {
  private PwdCardActivity target;

  private View view7f0b0583;

  @UiThread
  public PwdCardActivity_ViewBinding(PwdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdCardActivity_ViewBinding(final PwdCardActivity target, View source) {
    this.target = target;

    View view;
    target.et_frist_pwd = Utils.findRequiredViewAsType(source, R.id.et_frist_pwd, "field 'et_frist_pwd'", EditText.class);
    target.et_second_pwd = Utils.findRequiredViewAsType(source, R.id.et_second_pwd, "field 'et_second_pwd'", EditText.class);
    // This view is looked up only for its click, so the description names the method and a missing
    // id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0b0583 = view;
    // Repeat taps are dropped until the main thread re-enables clicks, so a quick double tap
    // reaches onClick once.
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
    PwdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_frist_pwd = null;
    target.et_second_pwd = null;

    // Removing the listener drops its reference to the activity.
    view7f0b0583.setOnClickListener(null);
    view7f0b0583 = null;
  }
}
