/*
 * Connects a NewsDetailsPageAdapter.ContentHolder to its single XWebView through ButterKnife: the
 * constructor finds the view by id and stores it in the holder, and unbind clears it. The lookup
 * throws if the inflated layout lacks that id, and a second unbind throws.
 */
package com.veltelor.processus.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.processus.R;

public class NewsDetailsPageAdapter$ContentHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.ContentHolder target;

  @UiThread
  public NewsDetailsPageAdapter$ContentHolder_ViewBinding(NewsDetailsPageAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", XWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
