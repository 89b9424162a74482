/*
 * Looks up the indicator and view pager of a LeaderFlowActviity by id through ButterKnife's Utils
 * and writes them into the activity's fields. unbind later clears those fields again.
 */
package com.veltelor.leaderboard.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.leaderboard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LeaderFlowActviity_ViewBinding implements Unbinder {
  private LeaderFlowActviity target;

  @UiThread
  public LeaderFlowActviity_ViewBinding(LeaderFlowActviity target) {
    // With no source view given, the lookup runs against the window's decor view, so the
    // activity's content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderFlowActviity_ViewBinding(LeaderFlowActviity target, View source) {
    this.target = target;

    target.profitIndicator = Utils.findRequiredViewAsType(source, R.id.leader_indicator, "field 'profitIndicator'", MagicIndicator.class);
    target.profitViewPager = Utils.findRequiredViewAsType(source, R.id.profit_viewpager, "field 'profitViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderFlowActviity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitIndicator = null;
    target.profitViewPager = null;
  }
}
