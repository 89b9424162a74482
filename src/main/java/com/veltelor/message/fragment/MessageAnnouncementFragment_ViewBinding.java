/*
 * Links the announcement fragment to its layout: the constructor looks up the list view by id and
 * stores it in the fragment, failing if it is absent, and unbind clears that field, throwing if
 * called twice.
 */
package com.veltelor.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.message.R;

public class MessageAnnouncementFragment_ViewBinding implements Unbinder {
  private MessageAnnouncementFragment target;

  @UiThread
  public MessageAnnouncementFragment_ViewBinding(MessageAnnouncementFragment target, View source) {
    this.target = target;

    target.messageAnnouncementRec = Utils.findRequiredViewAsType(source, R.id.message_announcement_rec, "field 'messageAnnouncementRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a second unbind fails at the check above.
    this.target = null;

    target.messageAnnouncementRec = null;
  }
}
