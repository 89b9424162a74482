/*
 * Looks up the main screen's tab bar by id and stores it in MainActivity.mainTabMenu. unbind
 * clears that field again so the activity stops holding the view.
 */
package com.veltelor.netcar.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.netcar.R;
import com.veltelor.netcar.widget.alphatabs.AlphaTabsIndicator;

/**
 * Binds the main screen's tab bar into MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainTabMenu = Utils.findRequiredViewAsType(source, R.id.main_tab_menu, "field 'mainTabMenu'", AlphaTabsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabMenu = null;
  }
}
