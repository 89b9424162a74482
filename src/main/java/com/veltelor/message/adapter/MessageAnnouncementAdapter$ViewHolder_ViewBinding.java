/*
 * Fills the four view fields of a MessageAnnouncementAdapter.ViewHolder from one row's view tree,
 * and later clears them again. The constructor looks up each id under the source view and casts it
 * to the widget type the field expects; the quoted field name is only used in the error raised
 * when a required view is missing. unbind nulls the same four fields, and it works once per
 * binding because it clears target first.
 */
package com.veltelor.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.message.R;

public class MessageAnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null also marks this binding as already
   * released.
   */
  private MessageAnnouncementAdapter.ViewHolder target;

  @UiThread
  public MessageAnnouncementAdapter$ViewHolder_ViewBinding(
      MessageAnnouncementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the inflated layout or has a
    // different widget type.
    target.messageAnnouncementTitleTxt = Utils.findRequiredViewAsType(source, R.id.message_announcement_title_txt, "field 'messageAnnouncementTitleTxt'", TextView.class);
    target.messageAnnouncementDateTxt = Utils.findRequiredViewAsType(source, R.id.message_announcement_date_txt, "field 'messageAnnouncementDateTxt'", TextView.class);
    target.messageAnnouncementContentTxt = Utils.findRequiredViewAsType(source, R.id.message_announcement_content_txt, "field 'messageAnnouncementContentTxt'", TextView.class);
    target.messageAnnouncementContainerLin = Utils.findRequiredViewAsType(source, R.id.message_announcement_container_lin, "field 'messageAnnouncementContainerLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAnnouncementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind reaches the null check above and throws
    // instead of silently running again.
    this.target = null;

    target.messageAnnouncementTitleTxt = null;
    target.messageAnnouncementDateTxt = null;
    target.messageAnnouncementContentTxt = null;
    target.messageAnnouncementContainerLin = null;
  }
}
