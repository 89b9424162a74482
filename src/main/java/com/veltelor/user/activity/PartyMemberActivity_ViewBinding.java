/*
 * Looks up the four views PartyMemberActivity uses (the agreement checkbox, the name and ID-card
 * text and the submit view) in its window and assigns them to its fields, with no click wiring.
 * unbind nulls those fields and throws if it is called twice. Construction must follow
 * setContentView, since each lookup throws when its id is missing.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class PartyMemberActivity_ViewBinding implements Unbinder {
  private PartyMemberActivity target;

  @UiThread
  public PartyMemberActivity_ViewBinding(PartyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyMemberActivity_ViewBinding(PartyMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another class.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserIdCard = Utils.findRequiredViewAsType(source, R.id.tvUserIdCard, "field 'tvUserIdCard'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMemberActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.tvUserName = null;
    target.tvUserIdCard = null;
    target.tvSubmit = null;
  }
}
