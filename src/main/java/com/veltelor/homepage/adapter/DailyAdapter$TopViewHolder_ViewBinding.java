/*
 * Looks up the top holder's rule icon and all-tasks label in the inflated item and stores them on
 * the holder, then clears both references on unbind. Each lookup fails at once if the layout lacks
 * the id or the view has a different type.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class DailyAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private DailyAdapter.TopViewHolder target;

  @UiThread
  public DailyAdapter$TopViewHolder_ViewBinding(DailyAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.iv_guize = Utils.findRequiredViewAsType(source, R.id.iv_guize, "field 'iv_guize'", ImageView.class);
    target.tv_all_task = Utils.findRequiredViewAsType(source, R.id.tv_all_task, "field 'tv_all_task'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.TopViewHolder target = this.target;
    // Once target is null, any further unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guize = null;
    target.tv_all_task = null;
  }
}
