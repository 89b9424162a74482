/*
 * Finds and releases the seven views of a CardWalletAdapter row: the card ImageView and TextViews
 * for reward, area, platform, effective period, status and rate. ButterKnife constructs it from
 * the holder's constructor. unbind may run once: it clears the target reference before nulling
 * each field, so a second call throws IllegalStateException.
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

public class CardWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: null means unbind has already run.
   */
  private CardWalletAdapter.ViewHolder target;

  @UiThread
  public CardWalletAdapter$ViewHolder_ViewBinding(CardWalletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class makes construction fail, and the quoted string
    // identifies the field.
    target.processus_img = Utils.findRequiredViewAsType(source, R.id.processus_img, "field 'processus_img'", ImageView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platform_name'", TextView.class);
    target.tv_eff_time = Utils.findRequiredViewAsType(source, R.id.tv_eff_time, "field 'tv_eff_time'", TextView.class);
    target.tv_eff_status = Utils.findRequiredViewAsType(source, R.id.tv_eff_status, "field 'tv_eff_status'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardWalletAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processus_img = null;
    target.tv_reward = null;
    target.tv_area = null;
    target.tv_platform_name = null;
    target.tv_eff_time = null;
    target.tv_eff_status = null;
    target.tv_rate = null;
  }
}
