/*
 * Binds the four view fields of a comment row holder to views found by id in the inflated row, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is
 * missing or the view has another type.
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

public class CommentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentItemAdapter.ViewHolder target;

  @UiThread
  public CommentItemAdapter$ViewHolder_ViewBinding(CommentItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_status_zan = Utils.findRequiredViewAsType(source, R.id.iv_status_zan, "field 'iv_status_zan'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the first call sets target to null, so a second call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status_zan = null;
    target.tvAccount = null;
    target.tvContent = null;
    target.layout_bg = null;
  }
}
