/*
 * Links ProcessusFragment's processustRec field to the R.id.processus_rec view in the inflated
 * layout, and clears it again on unbind.
 */
package com.veltelor.processus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.processus.R;

public class ProcessusFragment_ViewBinding implements Unbinder {
  private ProcessusFragment target;

  @UiThread
  public ProcessusFragment_ViewBinding(ProcessusFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not an XRecyclerView, naming the field in the error
    // message.
    target.processustRec = Utils.findRequiredViewAsType(source, R.id.processus_rec, "field 'processustRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessusFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processustRec = null;
  }
}
