/*
 * Fills the five view fields of an AutoScrollAdapter row holder by id from the row's view: the two
 * text rows, their two tag labels and the rl2 block that holds the second row. unbind sets them
 * all back to null.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class AutoScrollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AutoScrollAdapter.ViewHolder target;

  @UiThread
  public AutoScrollAdapter$ViewHolder_ViewBinding(AutoScrollAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if that id is missing from the layout or is the
    // wrong view type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.title_tv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv1'", TextView.class);
    target.title_tv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'title_tv2'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoScrollAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.title_tv1 = null;
    target.title_tv2 = null;
    target.rl2 = null;
  }
}
