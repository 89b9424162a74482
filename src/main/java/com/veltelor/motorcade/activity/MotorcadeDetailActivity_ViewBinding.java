/*
 * Ties MotorcadeDetailActivity's six @BindView fields to views by id and clears them again in
 * unbind. The one-argument constructor searches the activity's whole decor view, while the
 * two-argument one searches under the given root. Each lookup is required, so a missing id or a
 * view of the wrong type fails while binding instead of leaving a null field.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class MotorcadeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private MotorcadeDetailActivity target;

  @UiThread
  public MotorcadeDetailActivity_ViewBinding(MotorcadeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotorcadeDetailActivity_ViewBinding(MotorcadeDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.motorcadeDriverStateTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt, "field 'motorcadeDriverStateTxt'", ImageView.class);
    target.motorcade_driver_state_txt2 = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt2, "field 'motorcade_driver_state_txt2'", ImageView.class);
    target.motorcadeDriverDescribeTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_describe_txt, "field 'motorcadeDriverDescribeTxt'", TextView.class);
    target.motorcade_driver_name_txt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_name_txt, "field 'motorcade_driver_name_txt'", TextView.class);
    target.tv_registerTime = Utils.findRequiredViewAsType(source, R.id.tv_registerTime, "field 'tv_registerTime'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeDetailActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbind.
    target.motorcadeDriverStateTxt = null;
    target.motorcade_driver_state_txt2 = null;
    target.motorcadeDriverDescribeTxt = null;
    target.motorcade_driver_name_txt = null;
    target.tv_registerTime = null;
    target.rvList = null;
  }
}
