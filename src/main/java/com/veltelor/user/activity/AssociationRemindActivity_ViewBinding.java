/*
 * Connects AssociationRemindActivity's associationRec field to the view with id
 * association_remind_rec and clears it again on unbind. The one-argument constructor searches the
 * activity's whole decor view. Unbind can succeed only once, because it nulls target and a second
 * call throws IllegalStateException.
 */
package com.veltelor.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;

public class AssociationRemindActivity_ViewBinding implements Unbinder {
  private AssociationRemindActivity target;

  @UiThread
  public AssociationRemindActivity_ViewBinding(AssociationRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationRemindActivity_ViewBinding(AssociationRemindActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView, and names the field in the
    // message.
    target.associationRec = Utils.findRequiredViewAsType(source, R.id.association_remind_rec, "field 'associationRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associationRec = null;
  }
}
