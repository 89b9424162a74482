/*
 * Binds a RegisterWebActivity's progress bar and web view to their layout views by id and clears
 * both fields again on unbind. The one-argument constructor searches the activity's window decor
 * view, and each binding object can be unbound only once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.user.R;

public class RegisterWebActivity_ViewBinding implements Unbinder {
  private RegisterWebActivity target;

  @UiThread
  public RegisterWebActivity_ViewBinding(RegisterWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterWebActivity_ViewBinding(RegisterWebActivity target, View source) {
    this.target = target;

    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", XWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWebActivity target = this.target;
    // A second unbind finds target already null and throws, so the activity must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webProgress = null;
    target.webView = null;
  }
}
