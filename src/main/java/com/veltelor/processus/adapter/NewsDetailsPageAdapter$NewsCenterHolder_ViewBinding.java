/*
 * Finds six views of the row by id and stores them in the holder's fields. unbind sets every one
 * of them back to null and lets go of the holder.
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

/**
 * ButterKnife binding for NewsCenterHolder. It fills the holder's fields from its inflated row.
 */
public class NewsDetailsPageAdapter$NewsCenterHolder_ViewBinding implements Unbinder {
  private NewsDetailsPageAdapter.NewsCenterHolder target;

  @UiThread
  public NewsDetailsPageAdapter$NewsCenterHolder_ViewBinding(NewsDetailsPageAdapter.NewsCenterHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view has another type. A layout
    // change therefore shows up here, not later as a null field.
    target.layoutDianZan = Utils.findRequiredViewAsType(source, R.id.layoutDianZan, "field 'layoutDianZan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.layout_share_wx = Utils.findRequiredViewAsType(source, R.id.layout_share_wx, "field 'layout_share_wx'", LinearLayout.class);
    target.layout_share_wxacrle = Utils.findRequiredViewAsType(source, R.id.layout_share_wxacrle, "field 'layout_share_wxacrle'", LinearLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsPageAdapter.NewsCenterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.layoutDianZan = null;
    target.iv_zan = null;
    target.tvZanAccount = null;
    target.layout_share_wx = null;
    target.layout_share_wxacrle = null;
    target.tvJoin = null;
  }
}
