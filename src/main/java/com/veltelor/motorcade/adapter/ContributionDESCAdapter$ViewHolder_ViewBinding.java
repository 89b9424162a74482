/*
 * Binds the five views of a ContributionDESCAdapter.ViewHolder, including the row container, to
 * their ids in an item view, and nulls them again in unbind. All lookups happen in the constructor
 * and throw there if a view is missing or has the wrong type. unbind clears the target reference
 * before the fields, so it works once and throws IllegalStateException on any later call.
 */
package com.veltelor.motorcade.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.motorcade.R;

public class ContributionDESCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContributionDESCAdapter.ViewHolder target;

  @UiThread
  public ContributionDESCAdapter$ViewHolder_ViewBinding(ContributionDESCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contributionPhoneTxt = Utils.findRequiredViewAsType(source, R.id.contribution_phone_txt, "field 'contributionPhoneTxt'", TextView.class);
    target.contributionMoneyTxt = Utils.findRequiredViewAsType(source, R.id.contribution_money_txt, "field 'contributionMoneyTxt'", TextView.class);
    target.contributionTypeTxt = Utils.findRequiredViewAsType(source, R.id.contribution_type_txt, "field 'contributionTypeTxt'", TextView.class);
    target.contributionNameTxt = Utils.findRequiredViewAsType(source, R.id.contribution_name_txt, "field 'contributionNameTxt'", TextView.class);
    // The container is bound together with its children, so the adapter can hide a whole row with
    // one visibility change.
    target.contributionContainerLin = Utils.findRequiredViewAsType(source, R.id.contribution_container_lin, "field 'contributionContainerLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionDESCAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contributionPhoneTxt = null;
    target.contributionMoneyTxt = null;
    target.contributionTypeTxt = null;
    target.contributionNameTxt = null;
    target.contributionContainerLin = null;
  }
}
