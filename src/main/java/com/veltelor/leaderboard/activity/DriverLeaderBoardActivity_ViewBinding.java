/*
 * Binds the driver board activity's pager and its indicator field to their views; the indicator
 * takes the view with id leaderBoardCaptainIndicator. The one-argument constructor searches the
 * window's decor view, and a missing or mistyped view throws. A second unbind throws
 * IllegalStateException because target is already null.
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

public class DriverLeaderBoardActivity_ViewBinding implements Unbinder {
  private DriverLeaderBoardActivity target;

  @UiThread
  public DriverLeaderBoardActivity_ViewBinding(DriverLeaderBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverLeaderBoardActivity_ViewBinding(DriverLeaderBoardActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.leaderBoardDriverIndicator = Utils.findRequiredViewAsType(source, R.id.leaderBoardCaptainIndicator, "field 'leaderBoardDriverIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLeaderBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.leaderBoardDriverIndicator = null;
  }
}
