/*
 * Finds the row's three text views by id and stores them in tvTitle, tvDateTime and tvTxt; unbind
 * clears all three.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

/**
 * ButterKnife binding for ViewTitleHolder. It fills the holder's fields from its inflated row.
 */
public class NewsDetailsPageAdapter$ViewTitleHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.ViewTitleHolder target;

  @UiThread
  public NewsDetailsPageAdapter$ViewTitleHolder_ViewBinding(NewsDetailsPageAdapter.ViewTitleHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // Every lookup is required, so a row layout missing any of the three ids fails here at bind
    // time.
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'tvTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.ViewTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields, so a second unbind throws instead of
    // clearing again.
    this.target = null;

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvTxt = null;
  }
}
