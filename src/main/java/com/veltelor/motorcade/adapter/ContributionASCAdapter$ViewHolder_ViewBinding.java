/*
 * Binds the four text views of a ContributionASCAdapter.ViewHolder to their ids in an item view
 * and releases them in unbind. Each lookup throws at construction if the view is absent or of
 * another type, so the layout and the fields must stay in step. After unbind the target reference
 * is null and every field on the holder is cleared. A second unbind throws IllegalStateException.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class ContributionASCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContributionASCAdapter.ViewHolder target;

  @UiThread
  public ContributionASCAdapter$ViewHolder_ViewBinding(ContributionASCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contributionPhoneTxt = Utils.findRequiredViewAsType(source, R.id.contribution_phone_txt, "field 'contributionPhoneTxt'", TextView.class);
    target.contributionMoneyTxt = Utils.findRequiredViewAsType(source, R.id.contribution_money_txt, "field 'contributionMoneyTxt'", TextView.class);
    target.contributionTypeTxt = Utils.findRequiredViewAsType(source, R.id.contribution_type_txt, "field 'contributionTypeTxt'", TextView.class);
    target.contributionNameTxt = Utils.findRequiredViewAsType(source, R.id.contribution_name_txt, "field 'contributionNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionASCAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contributionPhoneTxt = null;
    target.contributionMoneyTxt = null;
    target.contributionTypeTxt = null;
    target.contributionNameTxt = null;
  }
}
