/*
 * Finds the row's MyJzvdStd player by id and stores it in the holder's jzvdStd; unbind drops the
 * reference.
 */
package com.veltelor.processus.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.framework.customjzvd.MyJzvdStd;
import com.veltelor.processus.R;

/**
 * ButterKnife binding for VideoHolder. It fills the holder's fields from its inflated row.
 */
public class NewsDetailsPageAdapter$VideoHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.VideoHolder target;

  @UiThread
  public NewsDetailsPageAdapter$VideoHolder_ViewBinding(NewsDetailsPageAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // The view id jzVideoPlayerStandard differs from the field name. The lookup fails if that view
    // is missing or has another type.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzVideoPlayerStandard, "field 'jzvdStd'", MyJzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding cannot be reused; a second unbind throws.
    this.target = null;

    target.jzvdStd = null;
  }
}
