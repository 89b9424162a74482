/*
 * Binds the four view fields of AssociationActivationActivity to views in its layout and sends
 * clicks on the clear icon and the code button to the activity's onClick. The one-argument
 * constructor searches from the window's decor view. unbind nulls those fields, removes the click
 * listeners it set, and throws if it is called a second time.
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

public class AssociationActivationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private AssociationActivationActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View mobileNumberClearImgView;

  private View verificationCodeTxtView;

  @UiThread
  public AssociationActivationActivity_ViewBinding(AssociationActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationActivationActivity_ViewBinding(final AssociationActivationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has an unexpected type, naming the field in
    // the message.
    target.associationMobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.association_mobile_number_edit, "field 'associationMobileNumberEdit'", EditText.class);
    target.associationVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.association_verification_code_edit, "field 'associationVerificationCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.association_mobile_number_clear_img, "field 'associationMobileNumberClearImg' and method 'onClick'");
    target.associationMobileNumberClearImg = Utils.castView(view, R.id.association_mobile_number_clear_img, "field 'associationMobileNumberClearImg'", ImageView.class);
    mobileNumberClearImgView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity's shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.association_verification_code_txt, "field 'associationVerificationCodeTxt' and method 'onClick'");
    target.associationVerificationCodeTxt = Utils.castView(view, R.id.association_verification_code_txt, "field 'associationVerificationCodeTxt'", TextView.class);
    verificationCodeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationActivationActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associationMobileNumberEdit = null;
    target.associationVerificationCodeEdit = null;
    target.associationMobileNumberClearImg = null;
    target.associationVerificationCodeTxt = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous click handlers.
    mobileNumberClearImgView.setOnClickListener(null);
    mobileNumberClearImgView = null;
    verificationCodeTxtView.setOnClickListener(null);
    verificationCodeTxtView = null;
  }
}
