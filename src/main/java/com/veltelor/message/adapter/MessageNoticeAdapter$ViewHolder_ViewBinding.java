/*
 * Fills the eight view fields of a MessageNoticeAdapter.ViewHolder from a row's view tree, and
 * clears them on unbind. The constructor looks up each id under the source view and casts it to
 * the declared widget type. The three tag labels and the read marker are looked up the same way as
 * the title, date and content views. unbind nulls every field it set; a second call throws because
 * target is already cleared.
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

public class MessageNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which also records that this binding has been
   * released.
   */
  private MessageNoticeAdapter.ViewHolder target;

  @UiThread
  public MessageNoticeAdapter$ViewHolder_ViewBinding(MessageNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.messageNoticeTitleTxt = Utils.findRequiredViewAsType(source, R.id.message_notice_title_txt, "field 'messageNoticeTitleTxt'", TextView.class);
    target.messageNoticeDateTxt = Utils.findRequiredViewAsType(source, R.id.message_notice_date_txt, "field 'messageNoticeDateTxt'", TextView.class);
    target.tvFristTag = Utils.findRequiredViewAsType(source, R.id.tv_frist_tag, "field 'tvFristTag'", TextView.class);
    target.tvSecondTag = Utils.findRequiredViewAsType(source, R.id.tv_second_tag, "field 'tvSecondTag'", TextView.class);
    target.tvThridTag = Utils.findRequiredViewAsType(source, R.id.tv_thrid_tag, "field 'tvThridTag'", TextView.class);
    target.messageNoticeContentTxt = Utils.findRequiredViewAsType(source, R.id.message_notice_content_txt, "field 'messageNoticeContentTxt'", TextView.class);
    // iv_read is looked up as a TextView, matching the declared type of the holder field.
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'iv_read'", TextView.class);
    target.messageNoticeContainerLin = Utils.findRequiredViewAsType(source, R.id.message_notice_container_lin, "field 'messageNoticeContainerLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.messageNoticeTitleTxt = null;
    target.messageNoticeDateTxt = null;
    target.tvFristTag = null;
    target.tvSecondTag = null;
    target.tvThridTag = null;
    target.messageNoticeContentTxt = null;
    target.iv_read = null;
    target.messageNoticeContainerLin = null;
  }
}
