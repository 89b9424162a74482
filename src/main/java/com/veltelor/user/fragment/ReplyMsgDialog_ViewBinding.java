/*
 * ButterKnife Unbinder for ReplyMsgDialog. The constructor looks up the required dialog_ok view
 * inside source and forwards its clicks, debounced, to the dialog's onClick. unbind drops the
 * target and the listener, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.veltelor.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class ReplyMsgDialog_ViewBinding implements Unbinder {
  private ReplyMsgDialog target;

  private View dialogOkView;

  @UiThread
  public ReplyMsgDialog_ViewBinding(ReplyMsgDialog target, View source) {
    this.target = target;

    View view;
    // Throws if dialog_ok is absent from source.
    view = Utils.findRequiredView(source, R.id.dialog_ok, "method 'onClick'");
    dialogOkView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogOkView.setOnClickListener(null);
    dialogOkView = null;
  }
}
