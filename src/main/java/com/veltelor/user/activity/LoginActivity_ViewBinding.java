/*
 * Binds LoginActivity's view fields to the views in its layout and sends clicks on the
 * mobile-number clear icon and on the verification-code text to the activity's onClick. unbind
 * undoes all of this. The constructor must run after the activity's content view is set, because
 * each lookup throws when its id is missing from the source tree. unbind clears the target first,
 * so a second call throws instead of touching the views again, and it removes both click listeners
 * so the views no longer refer to the activity.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null here is how a repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can detach the listener from the verification-code text view.
     */
    private View view7f0b01b0;
    private View view7f0b06cb;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the view is not of the given class.
        target.loginMobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.login_mobile_number_edit, "field 'loginMobileNumberEdit'", EditText.class);
        target.checkBoxAgreement = Utils.findRequiredViewAsType(source, R.id.checkBoxAgreement, "field 'checkBoxAgreement'", CheckBox.class);
        target.loginVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_verification_code_edit, "field 'loginVerificationCodeEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_mobile_number_clear_img, "field 'loginMobileNumberClearImg' and method 'onClick'");
        target.loginMobileNumberClearImg = Utils.castView(view, R.id.login_mobile_number_clear_img, "field 'loginMobileNumberClearImg'", ImageView.class);
        view7f0b06cb = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables clicking,
        // so a quick double tap reaches onClick once. Both views call the same target.onClick,
        // which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_verification_code_txt, "field 'loginVerificationCodeTxt' and method 'onClick'");
        target.loginVerificationCodeTxt = Utils.castView(view, R.id.login_verification_code_txt, "field 'loginVerificationCodeTxt'", TextView.class);
        view7f0b01b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.login_register_btn = Utils.findRequiredViewAsType(source, R.id.login_register_btn, "field 'login_register_btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginMobileNumberEdit = null;
        target.checkBoxAgreement = null;
        target.loginVerificationCodeEdit = null;
        target.loginMobileNumberClearImg = null;
        target.loginVerificationCodeTxt = null;
        target.login_register_btn = null;

        // Detaching the listeners drops the reference to the activity that each anonymous listener
        // holds.
        view7f0b06cb.setOnClickListener(null);
        view7f0b06cb = null;
        view7f0b01b0.setOnClickListener(null);
        view7f0b01b0 = null;
    }
}
