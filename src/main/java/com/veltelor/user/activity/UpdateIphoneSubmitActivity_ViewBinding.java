/*
 * Binds the views of an UpdateIphoneSubmitActivity layout onto the activity's fields and sends
 * clicks on three of them to its onClick. It looks up the same IDs as the binding for
 * UpdateIphoneActivity. Here, though, tv_call_iphone is bound as a plain field with no listener,
 * which matches the activity's @OnClick list that leaves it out. unbind nulls the fields and
 * detaches the three listeners, and it throws if called twice.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class UpdateIphoneSubmitActivity_ViewBinding implements Unbinder {
  private UpdateIphoneSubmitActivity target;

  /**
   * These three fields exist only so that unbind can detach the click listeners; tv_call_iphone
   * needs no such field.
   */
  private View view7f0c0182;

  private View view7f0c0187;

  private View view7f0c02df;

  @UiThread
  public UpdateIphoneSubmitActivity_ViewBinding(UpdateIphoneSubmitActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateIphoneSubmitActivity_ViewBinding(final UpdateIphoneSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the ID is missing or the view has the wrong class, and
    // names the field in the message.
    target.loginMobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_mobile_number_edit, "field 'loginMobileNumberEdit'", EditText.class);
    target.loginVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_verification_code_edit, "field 'loginVerificationCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_mobile_number_clear_img, "field 'loginMobileNumberClearImg' and method 'onClick'");
    target.loginMobileNumberClearImg = Utils.castView(view, R.id.login_mobile_number_clear_img, "field 'loginMobileNumberClearImg'", ImageView.class);
    view7f0c0182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_verification_code_txt, "field 'loginVerificationCodeTxt' and method 'onClick'");
    target.loginVerificationCodeTxt = Utils.castView(view, R.id.login_verification_code_txt, "field 'loginVerificationCodeTxt'", TextView.class);
    view7f0c0187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener because the activity hides this view and never handles its clicks.
    target.tv_call_iphone = Utils.findRequiredViewAsType(source, R.id.tv_call_iphone, "field 'tv_call_iphone'", TextView.class);
    target.tv_iphone_content = Utils.findRequiredViewAsType(source, R.id.tv_iphone_content, "field 'tv_iphone_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f0c02df = view;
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
    UpdateIphoneSubmitActivity target = this.target;
    // target is nulled first, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginMobileNumberEdit = null;
    target.loginVerificationCodeEdit = null;
    target.loginMobileNumberClearImg = null;
    target.loginVerificationCodeTxt = null;
    target.tv_call_iphone = null;
    target.tv_iphone_content = null;
    target.tv_next = null;

    // Detaching the listeners drops the views' references to the anonymous classes that hold
    // target.
    view7f0c0182.setOnClickListener(null);
    view7f0c0182 = null;
    view7f0c0187.setOnClickListener(null);
    view7f0c0187 = null;
    view7f0c02df.setOnClickListener(null);
    view7f0c02df = null;
  }
}
