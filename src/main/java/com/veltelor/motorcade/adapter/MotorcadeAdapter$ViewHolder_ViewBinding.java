/*
 * Binds a MotorcadeAdapter.ViewHolder's ten view fields to the children of one item view, and
 * clears them again on unbind. The constructor looks up each id in the source view, checks its
 * type, and stores the view on the holder. unbind nulls the same fields and drops the holder
 * reference, so it can run only once per binding.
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

public class MotorcadeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private MotorcadeAdapter.ViewHolder target;

  @UiThread
  public MotorcadeAdapter$ViewHolder_ViewBinding(MotorcadeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws while the binding is
    // built, with the field name in the message, so a bad layout fails here and not later during
    // bind.
    target.motorcadeDriverStatusTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_status_txt, "field 'motorcadeDriverStatusTxt'", TextView.class);
    target.motorcadeCatalogTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_catalog_txt, "field 'motorcadeCatalogTxt'", TextView.class);
    target.motorcadeNameTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_name_txt, "field 'motorcadeNameTxt'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.motorcadeDriverStateTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt, "field 'motorcadeDriverStateTxt'", ImageView.class);
    target.motorcade_driver_state_txt2 = Utils.findRequiredViewAsType(source, R.id.motorcade_driver_state_txt2, "field 'motorcade_driver_state_txt2'", ImageView.class);
    target.iv_city = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'iv_city'", ImageView.class);
    // The divider is taken as a plain View with no type check, since the holder only changes its
    // visibility.
    target.motorcadeView = Utils.findRequiredView(source, R.id.motorcade_view, "field 'motorcadeView'");
    target.motorcadeContainer = Utils.findRequiredViewAsType(source, R.id.motorcade_container_lin, "field 'motorcadeContainer'", LinearLayout.class);
    target.motorcadeContainer2 = Utils.findRequiredViewAsType(source, R.id.motorcade_container_lin2, "field 'motorcadeContainer2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the item's views reachable after it is
    // unbound.
    target.motorcadeDriverStatusTxt = null;
    target.motorcadeCatalogTxt = null;
    target.motorcadeNameTxt = null;
    target.tvCity = null;
    target.motorcadeDriverStateTxt = null;
    target.motorcade_driver_state_txt2 = null;
    target.iv_city = null;
    target.motorcadeView = null;
    target.motorcadeContainer = null;
    target.motorcadeContainer2 = null;
  }
}
