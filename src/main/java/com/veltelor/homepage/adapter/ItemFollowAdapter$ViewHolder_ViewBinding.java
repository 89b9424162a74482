/*
 * Looks up the name text, the value text and the divider view of an ItemFollowAdapter row and
 * stores them into the holder, and unbind nulls all three. A second unbind throws.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class ItemFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemFollowAdapter.ViewHolder target;

  @UiThread
  public ItemFollowAdapter$ViewHolder_ViewBinding(ItemFollowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail at once with the quoted field name if an id is missing or the class
    // does not match.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    // The divider is a plain View, so it needs no class check.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFollowAdapter.ViewHolder target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
    target.viewLine = null;
  }
}
