/*
 * Links MessageFragment to its layout: the constructor finds the tab bar and pager by id and
 * stores them in the fragment, failing on a missing or mistyped view; unbind nulls both fields and
 * throws if the binding was already cleared.
 */
package com.veltelor.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.message.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageTitleTab = Utils.findRequiredViewAsType(source, R.id.message_title_tab, "field 'messageTitleTab'", TabLayout.class);
    target.messageViewPager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.messageTitleTab = null;
    target.messageViewPager = null;
  }
}
