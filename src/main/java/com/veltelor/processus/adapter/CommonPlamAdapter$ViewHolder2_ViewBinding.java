/*
 * Connects the three view fields of the second-layout holder (background layout, image and text)
 * to their views by id, and sets them back to null on unbind. A missing id, or a view of the wrong
 * type, makes the constructor fail.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

public class CommonPlamAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private CommonPlamAdapter.ViewHolder2 target;

  @UiThread
  public CommonPlamAdapter$ViewHolder2_ViewBinding(CommonPlamAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvPlamContent = Utils.findRequiredViewAsType(source, R.id.tvPlamContent, "field 'tvPlamContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPlamAdapter.ViewHolder2 target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bg = null;
    target.ivImage = null;
    target.tvPlamContent = null;
  }
}
