/*
 * Wires AuthenticationInfoActivity's four view fields to their layout ids and routes clicks on
 * authentication_btn to the activity's onClick. Each field lookup throws if the view is missing or
 * has the wrong type. The button view is kept in authenticationBtnView so that unbind can detach
 * its listener. Unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class AuthenticationInfoActivity_ViewBinding implements Unbinder {
  private AuthenticationInfoActivity target;

  private View authenticationBtnView;

  @UiThread
  public AuthenticationInfoActivity_ViewBinding(AuthenticationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationInfoActivity_ViewBinding(final AuthenticationInfoActivity target, View source) {
    this.target = target;

    View view;
    target.loadingContainerLin = Utils.findRequiredViewAsType(source, R.id.loading_container_lin, "field 'loadingContainerLin'", LinearLayout.class);
    target.authenticationStatusImg = Utils.findRequiredViewAsType(source, R.id.authentication_status_img, "field 'authenticationStatusImg'", ImageView.class);
    // The button is looked up once and serves both the field and the click listener, which is why
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.authentication_btn, "field 'authenticationBtn' and method 'onClick'");
    target.authenticationBtn = Utils.castView(view, R.id.authentication_btn, "field 'authenticationBtn'", Button.class);
    authenticationBtnView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so fast repeated
    // taps do not each start a navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.authentication_remark_txt = Utils.findRequiredViewAsType(source, R.id.authentication_remark_txt, "field 'authentication_remark_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingContainerLin = null;
    target.authenticationStatusImg = null;
    target.authenticationBtn = null;
    target.authentication_remark_txt = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured as the final target.
    authenticationBtnView.setOnClickListener(null);
    authenticationBtnView = null;
  }
}
