/*
 * Links MessageNoticeFragment to its layout: the constructor looks up the notice list view by id
 * and stores it in the fragment, failing if it is missing, and unbind clears that field.
 */
package com.veltelor.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.message.R;

public class MessageNoticeFragment_ViewBinding implements Unbinder {
  private MessageNoticeFragment target;

  @UiThread
  public MessageNoticeFragment_ViewBinding(MessageNoticeFragment target, View source) {
    this.target = target;

    target.messageNoticeRec = Utils.findRequiredViewAsType(source, R.id.message_notice_rec, "field 'messageNoticeRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw above.
    this.target = null;

    target.messageNoticeRec = null;
  }
}
