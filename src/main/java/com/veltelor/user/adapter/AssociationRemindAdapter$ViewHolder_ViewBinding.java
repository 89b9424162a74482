/*
 * Binds and releases the two views of an AssociationRemindAdapter row: the RelativeLayout that
 * takes row clicks and the channel TextView. ButterKnife.bind in the holder's constructor creates
 * it; unbind clears both fields and throws if it is called a second time.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class AssociationRemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssociationRemindAdapter.ViewHolder target;

  @UiThread
  public AssociationRemindAdapter$ViewHolder_ViewBinding(
      AssociationRemindAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the item layout lacks this id or the view is not a RelativeLayout, naming the
    // quoted field in the message.
    target.associationContainerRel = Utils.findRequiredViewAsType(source, R.id.association_container_rel, "field 'associationContainerRel'", RelativeLayout.class);
    target.associationChannelTxt = Utils.findRequiredViewAsType(source, R.id.association_channel_txt, "field 'associationChannelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationRemindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associationContainerRel = null;
    target.associationChannelTxt = null;
  }
}
