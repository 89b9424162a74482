/*
 * Looks up the divider, title, subtitle and image views for a driver item row and stores them on
 * its holder, and clears them again on unbind.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class DriverItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DriverItemAdapter.ViewHolder target;

  @UiThread
  public DriverItemAdapter$ViewHolder_ViewBinding(DriverItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The divider is looked up as a plain View with no type check, because the field only controls
    // visibility; the layout id is viewLine.
    target.viewline = Utils.findRequiredView(source, R.id.viewLine, "field 'viewline'");
    target.tv_driver_title = Utils.findRequiredViewAsType(source, R.id.tv_driver_title, "field 'tv_driver_title'", TextView.class);
    target.tv_driver_content = Utils.findRequiredViewAsType(source, R.id.tv_driver_content, "field 'tv_driver_content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverItemAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewline = null;
    target.tv_driver_title = null;
    target.tv_driver_content = null;
    target.img = null;
  }
}
