/*
 * Ties MotorcadeTeamActivity's six count TextViews to views by id and clears them in unbind. The
 * one-argument constructor searches the activity's decor view; the other searches a given root. A
 * missing id or wrong type fails while binding.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class MotorcadeTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private MotorcadeTeamActivity target;

  @UiThread
  public MotorcadeTeamActivity_ViewBinding(MotorcadeTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotorcadeTeamActivity_ViewBinding(MotorcadeTeamActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the view is missing or is not a
    // TextView.
    target.tv_frist_num = Utils.findRequiredViewAsType(source, R.id.tv_frist_num, "field 'tv_frist_num'", TextView.class);
    target.tv_first_auth_num = Utils.findRequiredViewAsType(source, R.id.tv_first_auth_num, "field 'tv_first_auth_num'", TextView.class);
    target.tv_first_active_num = Utils.findRequiredViewAsType(source, R.id.tv_first_active_num, "field 'tv_first_active_num'", TextView.class);
    target.tv_sec_num = Utils.findRequiredViewAsType(source, R.id.tv_sec_num, "field 'tv_sec_num'", TextView.class);
    target.tv_sec_auth_num = Utils.findRequiredViewAsType(source, R.id.tv_sec_auth_num, "field 'tv_sec_auth_num'", TextView.class);
    target.tv_sec_active_num = Utils.findRequiredViewAsType(source, R.id.tv_sec_active_num, "field 'tv_sec_active_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeTeamActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbind.
    target.tv_frist_num = null;
    target.tv_first_auth_num = null;
    target.tv_first_active_num = null;
    target.tv_sec_num = null;
    target.tv_sec_auth_num = null;
    target.tv_sec_active_num = null;
  }
}
