/*
 * Connects UserNameActivity's tabLayout and messageViewPager fields to the views with ids
 * tablayout and message_viewpager. These views are looked up under a root view that defaults to
 * the window's decor view. Each lookup is required and fails if the view is absent or of another
 * type. unbind nulls both fields and its own target, so a second call throws.
 */
package com.veltelor.processus.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.processus.R;

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  @UiThread
  public UserNameActivity_ViewBinding(UserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNameActivity_ViewBinding(UserNameActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.messageViewPager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.messageViewPager = null;
  }
}
