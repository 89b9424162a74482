/*
 * Looks up the four views of an EventRewardAdapter row by id and stores them into the holder
 * fields, and unbind nulls the same four fields. As with the other bindings, it clears its own
 * holder reference, so a second unbind fails.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class EventRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null once unbind has run.
   */
  private EventRewardAdapter.ViewHolder target;

  @UiThread
  public EventRewardAdapter$ViewHolder_ViewBinding(EventRewardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view class fails immediately, with the quoted
    // field name in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRelation = Utils.findRequiredViewAsType(source, R.id.ivRelation, "field 'ivRelation'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRewardAdapter.ViewHolder target = this.target;
    // Throws if unbind has already cleared this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRelation = null;
    target.tvProgress = null;
    target.progress = null;
  }
}
