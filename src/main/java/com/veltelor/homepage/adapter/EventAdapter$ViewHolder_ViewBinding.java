/*
 * Looks up each view of an EventAdapter row by id in the given root view and stores it into the
 * matching field of the holder, then clears those fields again on unbind. The constructor fills
 * six fields and unbind nulls the same six. Unbind also drops its own holder reference, so it can
 * succeed only once per binding.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private EventAdapter.ViewHolder target;

  @UiThread
  public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails at once with an
    // error naming the quoted field, instead of leaving the field null.
    target.recyclerViewTarget = Utils.findRequiredViewAsType(source, R.id.recyclerViewTarget, "field 'recyclerViewTarget'", RecyclerView.class);
    target.linearTarget = Utils.findRequiredViewAsType(source, R.id.linearTarget, "field 'linearTarget'", LinearLayout.class);
    target.linearReward = Utils.findRequiredViewAsType(source, R.id.linearReward, "field 'linearReward'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.recyclerViewReward = Utils.findRequiredViewAsType(source, R.id.recyclerViewReward, "field 'recyclerViewReward'", RecyclerView.class);
    target.tvNumTarget = Utils.findRequiredViewAsType(source, R.id.tvNumTarget, "field 'tvNumTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTarget = null;
    target.linearTarget = null;
    target.linearReward = null;
    target.ivStatus = null;
    target.recyclerViewReward = null;
    target.tvNumTarget = null;
  }
}
