/*
 * Binds the two RecyclerView fields of EditDataActivity by view id. It looks them up in the
 * activity's decor view unless another source view is given, and unbind clears them.
 */
package com.veltelor.homepage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class EditDataActivity_ViewBinding implements Unbinder {
  private EditDataActivity target;

  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target, View source) {
    this.target = target;

    // Each view is required and is cast to RecyclerView, and the quoted field name labels a failed
    // lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recyclerView'", RecyclerView.class);
    target.recyLiner = Utils.findRequiredViewAsType(source, R.id.recyLiner, "field 'recyLiner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDataActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyLiner = null;
  }
}
