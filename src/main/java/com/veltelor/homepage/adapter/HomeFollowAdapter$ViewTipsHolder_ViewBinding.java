/*
 * Binds the tips row's icon, its scrolling RecyclerView and a plain click area into a
 * ViewTipsHolder. The first two are found by ID and type-checked. unbind nulls all three fields
 * and the stored holder, and throws IllegalStateException on a second call.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class HomeFollowAdapter$ViewTipsHolder_ViewBinding implements Unbinder {
  private HomeFollowAdapter.ViewTipsHolder target;

  @UiThread
  public HomeFollowAdapter$ViewTipsHolder_ViewBinding(HomeFollowAdapter.ViewTipsHolder target,
      View source) {
    this.target = target;

    target.ivImgTips = Utils.findRequiredViewAsType(source, R.id.ivImgTips, "field 'ivImgTips'", ImageView.class);
    // The field recyclerView comes from the ID recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // view is found without a type check because its field is declared as plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewTipsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgTips = null;
    target.recyclerView = null;
    target.view = null;
  }
}
