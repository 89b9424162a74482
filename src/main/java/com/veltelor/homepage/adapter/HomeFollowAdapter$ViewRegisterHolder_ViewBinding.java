/*
 * Fills the seven views of a recommendation row into a ViewRegisterHolder: two RecyclerViews, two
 * ImageViews, the city-name TextView and two title RelativeLayouts. Each view is found by ID and
 * its type is checked in the constructor. unbind nulls all seven fields and the holder reference,
 * and it throws IllegalStateException if called again.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class HomeFollowAdapter$ViewRegisterHolder_ViewBinding implements Unbinder {
  private HomeFollowAdapter.ViewRegisterHolder target;

  @UiThread
  public HomeFollowAdapter$ViewRegisterHolder_ViewBinding(HomeFollowAdapter.ViewRegisterHolder target,
      View source) {
    this.target = target;

    // recyclerView later shows the flagged recommendations, and recyclerView2 shows the rest.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    target.relayoutTitle2 = Utils.findRequiredViewAsType(source, R.id.relayoutTitle2, "field 'relayoutTitle2'", RelativeLayout.class);
    // The field relayoutTitle is filled from R.id.relayoutTitle1, so the field name and the ID
    // differ here.
    target.relayoutTitle = Utils.findRequiredViewAsType(source, R.id.relayoutTitle1, "field 'relayoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewRegisterHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here mirrors the constructor so that every bound field is cleared.
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.iv_image = null;
    target.iv_image2 = null;
    target.tvCityName = null;
    target.relayoutTitle2 = null;
    target.relayoutTitle = null;
  }
}
