/*
 * Binds each view field of a NewsItemAdapter.BigViewHolder to the view with the matching id in an
 * inflated big-card layout, and can later clear those fields. The constructor looks up every id
 * under the given source view and stores the typed view on the holder. unbind may be called only
 * once, and afterwards all of the holder's bound fields are null.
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

public class NewsItemAdapter$BigViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private NewsItemAdapter.BigViewHolder target;

  @UiThread
  public NewsItemAdapter$BigViewHolder_ViewBinding(NewsItemAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and throws if the id is absent or the view
    // is not of the requested class, so the layout must contain all eleven views.
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv_join = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'iv_join'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field name tvComment differs from its id tv_comment; the quoted description names the
    // field, not the id.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.layoutitem = Utils.findRequiredViewAsType(source, R.id.layoutitem, "field 'layoutitem'", LinearLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemAdapter.BigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the check above instead of nulling the
    // fields again.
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
