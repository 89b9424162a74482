/*
 * Finds the row's container layout and its RecyclerView by id and stores them in the holder.
 * unbind clears both and lets go of the holder.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

/**
 * ButterKnife binding for RecommendViewhHolder. It fills the holder's fields from its inflated row.
 */
public class NewsDetailsPageAdapter$RecommendViewhHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.RecommendViewhHolder target;

  @UiThread
  public NewsDetailsPageAdapter$RecommendViewhHolder_ViewBinding(NewsDetailsPageAdapter.RecommendViewhHolder target,
      View source) {
    this.target = target;

    target.layoutRecommd = Utils.findRequiredViewAsType(source, R.id.layoutRecommd, "field 'layoutRecommd'", LinearLayout.class);
    // Only the reference is stored here. No layout manager or adapter is set, so whoever uses the
    // holder must attach them.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.RecommendViewhHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of repeating.
    this.target = null;

    target.layoutRecommd = null;
    target.recycler_view = null;
  }
}
