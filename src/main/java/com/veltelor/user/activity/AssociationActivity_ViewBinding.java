/*
 * Binds the recycler field of AssociationActivity to its layout view, searching from the window's
 * decor view by default. unbind clears the field and throws if it is called a second time.
 */
package com.veltelor.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class AssociationActivity_ViewBinding implements Unbinder {
  private AssociationActivity target;

  @UiThread
  public AssociationActivity_ViewBinding(AssociationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationActivity_ViewBinding(AssociationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or is not an XRecyclerView.
    target.associationRec = Utils.findRequiredViewAsType(source, R.id.association_rec, "field 'associationRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associationRec = null;
  }
}
