/*
 * Connects a NewsPushPageAdapter.BigViewHolder to the views of its inflated item layout, and later
 * disconnects it. The constructor looks up each view by id in the given root and stores it in the
 * matching holder field. unbind clears the same fields so the holder stops referring to the views.
 * Construction must come first, and unbind may run only once per instance.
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

public class NewsPushPageAdapter$BigViewHolder_ViewBinding implements Unbinder {
  private NewsPushPageAdapter.BigViewHolder target;

  @UiThread
  public NewsPushPageAdapter$BigViewHolder_ViewBinding(NewsPushPageAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view has
    // another type, and the message names the field from the quoted text. A layout missing any of
    // these views therefore fails when the holder is built, not at first use.
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv_join = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'iv_join'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.layoutitem = Utils.findRequiredViewAsType(source, R.id.layoutitem, "field 'layoutitem'", LinearLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPushPageAdapter.BigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUser = null;
    target.tvName = null;
    target.iv_join = null;
    target.iv_cover = null;
    target.tv_sub_title = null;
    target.tvTop = null;
    target.tvZanAccount = null;
    target.tvTitle = null;
    target.tvComment = null;
    target.layoutitem = null;
    target.iv_play = null;
  }
}
