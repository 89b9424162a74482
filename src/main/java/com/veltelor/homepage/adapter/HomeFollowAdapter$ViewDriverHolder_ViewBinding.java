/*
 * Finds the BannerViewPagerView with the ID bannerViewPager in a driver row and stores it in the
 * holder field named banner. unbind nulls that field and the held holder reference; calling unbind
 * twice throws IllegalStateException.
 */
package com.veltelor.homepage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;
import com.veltelor.homepage.widget.banner.BannerViewPagerView;

public class HomeFollowAdapter$ViewDriverHolder_ViewBinding implements Unbinder {
  private HomeFollowAdapter.ViewDriverHolder target;

  @UiThread
  public HomeFollowAdapter$ViewDriverHolder_ViewBinding(HomeFollowAdapter.ViewDriverHolder target,
      View source) {
    this.target = target;

    // The field name and the view ID differ: field banner maps to R.id.bannerViewPager.
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'banner'", BannerViewPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewDriverHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
