/*
 * Looks up the single BannerView of a banner row by resource ID and stores it in the holder's
 * banner field, failing if it is absent or of another type. unbind clears that field and the held
 * holder; a second unbind throws IllegalStateException.
 */
package com.veltelor.homepage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.homepage.R;

public class HomeFollowAdapter$ViewBannerHolder_ViewBinding implements Unbinder {
  private HomeFollowAdapter.ViewBannerHolder target;

  @UiThread
  public HomeFollowAdapter$ViewBannerHolder_ViewBinding(HomeFollowAdapter.ViewBannerHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewBannerHolder target = this.target;
    // Null here means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
