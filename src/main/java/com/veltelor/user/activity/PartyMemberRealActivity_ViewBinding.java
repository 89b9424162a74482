/*
 * Assigns PartyMemberRealActivity's status text and status image fields from views found in its
 * window, and throws if either id is missing or has another class. unbind clears both fields. It
 * may run once, because the cleared target makes a second call throw.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class PartyMemberRealActivity_ViewBinding implements Unbinder {
  private PartyMemberRealActivity target;

  @UiThread
  public PartyMemberRealActivity_ViewBinding(PartyMemberRealActivity target) {
    // The decor view roots the search at the whole window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyMemberRealActivity_ViewBinding(PartyMemberRealActivity target, View source) {
    this.target = target;

    target.real_name_status_txt = Utils.findRequiredViewAsType(source, R.id.real_name_status_txt, "field 'real_name_status_txt'", TextView.class);
    target.real_name_status_img = Utils.findRequiredViewAsType(source, R.id.real_name_status_img, "field 'real_name_status_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be cleared before the views are released.
    PartyMemberRealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.real_name_status_txt = null;
    target.real_name_status_img = null;
  }
}
