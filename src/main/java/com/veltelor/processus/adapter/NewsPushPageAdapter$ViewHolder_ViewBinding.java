/*
 * Connects a NewsPushPageAdapter.ViewHolder to the views of the small-card layout it was inflated
 * from, and later releases them. The constructor fills every annotated holder field from source by
 * id. unbind nulls those fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

public class NewsPushPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsPushPageAdapter.ViewHolder target;

  @UiThread
  public NewsPushPageAdapter$ViewHolder_ViewBinding(NewsPushPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException with
    // the quoted field name. Both frames, both images and both play icons must therefore exist in
    // the layout, even though binding shows only one side per item.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_play2 = Utils.findRequiredViewAsType(source, R.id.iv_play2, "field 'iv_play2'", ImageView.class);
    target.frame_left = Utils.findRequiredViewAsType(source, R.id.frame_left, "field 'frame_left'", FrameLayout.class);
    target.frame_right = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frame_right'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPushPageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // @CallSuper means a subclass overriding unbind must call this version so that the fields are
    // still cleared.
    this.target = null;

    target.iv_right = null;
    target.iv_left = null;
    target.tvTop = null;
    target.tvSubTitle = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.tvZanAccount = null;
    target.iv_play = null;
    target.iv_play2 = null;
    target.frame_left = null;
    target.frame_right = null;
  }
}
