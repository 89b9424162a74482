/*
 * Connects the text, title and icon fields of the first-layout holder to their views by id, and
 * clears them on unbind. Each lookup fails when the id is absent or the view type differs. Unbind
 * throws if called after the bindings were already cleared.
 */
package com.veltelor.processus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

public class CommonPlamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPlamAdapter.ViewHolder target;

  @UiThread
  public CommonPlamAdapter$ViewHolder_ViewBinding(CommonPlamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlamContent = Utils.findRequiredViewAsType(source, R.id.tvPlamContent, "field 'tvPlamContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPlamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlamContent = null;
    target.tvTitle = null;
    target.ivIcon = null;
  }
}
