/*
 * Binds the five views of a PlamRecommendAdapter.ViewHolder from its item view by resource id, and
 * unbind nulls them again. The constructor fills the holder's fields and keeps the holder as
 * target.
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

public class PlamRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlamRecommendAdapter.ViewHolder target;

  @UiThread
  public PlamRecommendAdapter$ViewHolder_ViewBinding(PlamRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source. The typed lookups
    // also check the view's class.
    target.viewline = Utils.findRequiredView(source, R.id.view_line, "field 'viewline'");
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlamRecommendAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewline = null;
    target.iv_image = null;
    target.iv_image2 = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
