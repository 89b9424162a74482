/*
 * Finds the row's picture by id and stores it in the holder's iv_image. unbind later drops that
 * reference and lets go of the holder.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

/**
 * ButterKnife binding for ImageViewHolder. It fills the holder's fields from its inflated row.
 */
public class NewsDetailsPageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.ImageViewHolder target;

  @UiThread
  public NewsDetailsPageAdapter$ImageViewHolder_ViewBinding(NewsDetailsPageAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row has no iv_image or that view is not an ImageView.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.ImageViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
