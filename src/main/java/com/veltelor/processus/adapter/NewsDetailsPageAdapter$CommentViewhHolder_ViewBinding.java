/*
 * Connects a NewsDetailsPageAdapter.CommentViewhHolder to its views through ButterKnife: the
 * constructor runs when the holder calls ButterKnife.bind, finds the nested RecyclerView and
 * heading TextView under the item view, and stores them in the holder's fields. The holder is this
 * binding's only state, so unbind works once.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

public class NewsDetailsPageAdapter$CommentViewhHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.CommentViewhHolder target;

  @UiThread
  public NewsDetailsPageAdapter$CommentViewhHolder_ViewBinding(
      NewsDetailsPageAdapter.CommentViewhHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the inflated layout or the
    // view has another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvtitleContent = Utils.findRequiredViewAsType(source, R.id.tvtitleContent, "field 'tvtitleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.CommentViewhHolder target = this.target;
    // Clearing target first means a second unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvtitleContent = null;
  }
}
