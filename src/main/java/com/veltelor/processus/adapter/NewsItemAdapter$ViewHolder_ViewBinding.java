/*
 * Connects each view field of a NewsItemAdapter.ViewHolder to the view with the matching id in a
 * small news row, and releases them again. The constructor fills all eleven fields from the source
 * view tree, including both image frames and both play icons. unbind clears the holder's fields
 * and may run only once.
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

public class NewsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared mark.
   */
  private NewsItemAdapter.ViewHolder target;

  @UiThread
  public NewsItemAdapter$ViewHolder_ViewBinding(NewsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the item layout must
    // define every one of these ids even though only one image frame shows at a time.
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
    NewsItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
