/*
 * Connects the six views of a CardListAdapter row, one ImageView for the card picture and five
 * TextViews, and releases them again. The holder's constructor triggers it through
 * ButterKnife.bind. unbind detaches the target first, so a second call throws
 * IllegalStateException, and then sets each field to null.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class CardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind.
   */
  private CardListAdapter.ViewHolder target;

  @UiThread
  public CardListAdapter$ViewHolder_ViewBinding(CardListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call looks the id up inside source and checks the view's class; the quoted string names
    // the field in the error raised when the view is missing or of another type.
    target.processus_img = Utils.findRequiredViewAsType(source, R.id.processus_img, "field 'processus_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platform_name'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processus_img = null;
    target.tv_name = null;
    target.tv_area = null;
    target.tv_platform_name = null;
    target.tv_rate = null;
    target.tv_price = null;
  }
}
