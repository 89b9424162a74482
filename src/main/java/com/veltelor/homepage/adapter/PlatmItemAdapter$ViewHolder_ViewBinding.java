/*
 * Binds the title, subtitle and background image views of a PlatmItemAdapter.ViewHolder by
 * resource id, and unbind nulls them again. A missing id or a wrong view class throws while
 * binding. A second unbind throws because target is already cleared.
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

public class PlatmItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private PlatmItemAdapter.ViewHolder target;

  @UiThread
  public PlatmItemAdapter$ViewHolder_ViewBinding(PlatmItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatmItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.imgBg = null;
  }
}
