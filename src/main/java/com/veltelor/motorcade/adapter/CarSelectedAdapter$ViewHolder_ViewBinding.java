/*
 * Connects the five view fields of a CarSelectedAdapter.ViewHolder to the views with matching ids
 * in an item view, and clears them again on unbind. The constructor does every lookup at once, so
 * a missing view or one of the wrong type fails there and not on first use. unbind drops its own
 * reference first, so it works once and a second call throws IllegalStateException.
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

public class CarSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CarSelectedAdapter.ViewHolder target;

  @UiThread
  public CarSelectedAdapter$ViewHolder_ViewBinding(CarSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.carSelectedTxt = Utils.findRequiredViewAsType(source, R.id.car_selected_txt, "field 'carSelectedTxt'", TextView.class);
    target.carSelectedDesTxt = Utils.findRequiredViewAsType(source, R.id.car_selected_des_txt, "field 'carSelectedDesTxt'", TextView.class);
    target.carSelectedImg = Utils.findRequiredViewAsType(source, R.id.car_selected_img, "field 'carSelectedImg'", ImageView.class);
    target.carSelectedImg2 = Utils.findRequiredViewAsType(source, R.id.car_selected_img2, "field 'carSelectedImg2'", ImageView.class);
    target.carSelectedLin = Utils.findRequiredViewAsType(source, R.id.car_selected_lin, "field 'carSelectedLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carSelectedTxt = null;
    target.carSelectedDesTxt = null;
    target.carSelectedImg = null;
    target.carSelectedImg2 = null;
    target.carSelectedLin = null;
  }
}
