/*
 * Binds FindFragment to its layout. The constructor finds the tab layout and pager by id, throwing
 * if either is missing or of the wrong type, and routes clicks on layoutSend to onClick through a
 * debouncing listener. unbind undoes all of this once.
 */
package com.veltelor.processus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.processus.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View view7f0c00f1;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.layoutSend, "method 'onClick'");
    // The clicked view is kept so that unbind can detach its listener.
    view7f0c00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    view7f0c00f1.setOnClickListener(null);
    view7f0c00f1 = null;
  }
}
