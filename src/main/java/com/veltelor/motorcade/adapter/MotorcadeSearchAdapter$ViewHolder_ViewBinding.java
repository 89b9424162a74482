/*
 * Binds a MotorcadeSearchAdapter.ViewHolder's eight view fields to the children of one item view,
 * and clears them on unbind. The constructor resolves each id against the source view with a type
 * check and stores the view on the holder. unbind nulls the same fields and the holder reference,
 * so a second call fails.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class MotorcadeSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated call is detected and rejected.
   */
  private MotorcadeSearchAdapter.ViewHolder target;

  @UiThread
  public MotorcadeSearchAdapter$ViewHolder_ViewBinding(MotorcadeSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups are required. A missing id or wrong view type fails while the holder's binding is
    // built, with the field name in the error.
    target.motorcadeDriverStatusTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_status_txt, "field 'motorcadeDriverStatusTxt'", TextView.class);
    target.motorcadeNameTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_name_txt, "field 'motorcadeNameTxt'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.iv_city = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'iv_city'", ImageView.class);
    target.motorcadeDriverStateTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt, "field 'motorcadeDriverStateTxt'", ImageView.class);
    target.motorcade_driver_state_txt2 = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt2, "field 'motorcade_driver_state_txt2'", ImageView.class);
    // The divider is kept as a plain View with no type check, since only its visibility is used.
    target.motorcadeView = Utils.findRequiredView(source, R.id.motorcade_view, "field 'motorcadeView'");
    target.motorcadeContainerLin = Utils.findRequiredViewAsType(source, R.id.motorcade_container_lin, "field 'motorcadeContainerLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the item's views be released once the holder is unbound.
    target.motorcadeDriverStatusTxt = null;
    target.motorcadeNameTxt = null;
    target.tvCity = null;
    target.iv_city = null;
    target.motorcadeDriverStateTxt = null;
    target.motorcade_driver_state_txt2 = null;
    target.motorcadeView = null;
    target.motorcadeContainerLin = null;
  }
}
