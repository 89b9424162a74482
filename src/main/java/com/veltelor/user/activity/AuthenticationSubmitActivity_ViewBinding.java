/*
 * Binds AuthenticationSubmitActivity's three annotated fields to views found by id and forwards
 * submit-button clicks to its onClick through a DebouncingOnClickListener. unbind reverses both
 * steps and may run only once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class AuthenticationSubmitActivity_ViewBinding implements Unbinder {
  private AuthenticationSubmitActivity target;

  private View authenticationBtnView;

  @UiThread
  public AuthenticationSubmitActivity_ViewBinding(AuthenticationSubmitActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSubmitActivity_ViewBinding(final AuthenticationSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.authenticationContainerLin = Utils.findRequiredViewAsType(source, R.id.authentication_container_lin, "field 'authenticationContainerLin'", LinearLayout.class);
    target.authenticationCheckImg = Utils.findRequiredViewAsType(source, R.id.authentication_check_img, "field 'authenticationCheckImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authentication_btn, "field 'authenticationBtn' and method 'onClick'");
    target.authenticationBtn = Utils.castView(view, R.id.authentication_btn, "field 'authenticationBtn'", Button.class);
    // Keeps the button view so that unbind can detach its listener later.
    authenticationBtnView = view;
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
    AuthenticationSubmitActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authenticationContainerLin = null;
    target.authenticationCheckImg = null;
    target.authenticationBtn = null;

    authenticationBtnView.setOnClickListener(null);
    authenticationBtnView = null;
  }
}
