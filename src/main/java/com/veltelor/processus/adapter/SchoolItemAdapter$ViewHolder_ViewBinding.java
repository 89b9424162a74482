/*
 * Fills the three view fields of a SchoolItemAdapter.ViewHolder from its item layout by id, and
 * clears them again in unbind. A missing or mistyped view throws IllegalStateException at
 * construction, naming the quoted field. A second unbind throws because target is already null.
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

public class SchoolItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolItemAdapter.ViewHolder target;

  @UiThread
  public SchoolItemAdapter$ViewHolder_ViewBinding(SchoolItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes any further unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
