/*
 * Looks up the title text and the checkbox of an ItemUserDataAdapter row and stores them into the
 * holder, and unbind nulls both fields. Unbind works once; a second call throws.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class ItemUserDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemUserDataAdapter.ViewHolder target;

  @UiThread
  public ItemUserDataAdapter$ViewHolder_ViewBinding(ItemUserDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view class fails here, naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemUserDataAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.checkbox = null;
  }
}
