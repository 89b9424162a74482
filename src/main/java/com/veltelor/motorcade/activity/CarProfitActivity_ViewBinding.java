/*
 * Binds the three views of CarProfitActivity to its fields by resource id and sets them back to
 * null on unbind.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarProfitActivity_ViewBinding implements Unbinder {
  private CarProfitActivity target;

  @UiThread
  public CarProfitActivity_ViewBinding(CarProfitActivity target) {
    // The one-argument form searches the window's decor view, so it has to run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarProfitActivity_ViewBinding(CarProfitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different class; the
    // string names the field in that error.
    target.loadingContainerLin = Utils.findRequiredViewAsType(source, R.id.loading_container_lin, "field 'loadingContainerLin'", LinearLayout.class);
    target.profitIndicator = Utils.findRequiredViewAsType(source, R.id.profit_indicator, "field 'profitIndicator'", MagicIndicator.class);
    target.profitViewPager = Utils.findRequiredViewAsType(source, R.id.profit_viewpager, "field 'profitViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProfitActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingContainerLin = null;
    target.profitIndicator = null;
    target.profitViewPager = null;
  }
}
