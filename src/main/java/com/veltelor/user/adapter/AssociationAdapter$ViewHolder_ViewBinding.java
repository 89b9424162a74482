/*
 * Copies the four view references of an AssociationAdapter row holder out of its inflated item
 * view, and clears them again. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name and builds it once per holder. unbind may run only once, since it drops
 * its target before clearing the fields.
 */
package com.veltelor.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class AssociationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get written; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AssociationAdapter.ViewHolder target;

  @UiThread
  public AssociationAdapter$ViewHolder_ViewBinding(AssociationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's class; the quoted text names
    // the field in the error raised when it fails.
    target.associationContainerLin = Utils.findRequiredViewAsType(source, R.id.association_container_lin, "field 'associationContainerLin'", LinearLayout.class);
    target.associationChannelTxt = Utils.findRequiredViewAsType(source, R.id.association_channel_txt, "field 'associationChannelTxt'", TextView.class);
    target.associationStatusTxt = Utils.findRequiredViewAsType(source, R.id.association_status_txt, "field 'associationStatusTxt'", TextView.class);
    target.associationMobileTxt = Utils.findRequiredViewAsType(source, R.id.association_mobile_txt, "field 'associationMobileTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associationContainerLin = null;
    target.associationChannelTxt = null;
    target.associationStatusTxt = null;
    target.associationMobileTxt = null;
  }
}
