/*
 * Binds NewsFragment's only list field to the processus_rec view and fails if that view is absent.
 * unbind clears the field again and may run only once.
 */
package com.veltelor.processus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.processus.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.processustRec = Utils.findRequiredViewAsType(source, R.id.processus_rec, "field 'processustRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processustRec = null;
  }
}
