/*
 * Binds the captain board activity's pager and tab indicator fields to their views, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view id is missing or has another type. unbind works once: a
 * second call finds target null and throws IllegalStateException.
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

public class CaptainLeaderBoardActivity_ViewBinding implements Unbinder {
  private CaptainLeaderBoardActivity target;

  @UiThread
  public CaptainLeaderBoardActivity_ViewBinding(CaptainLeaderBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptainLeaderBoardActivity_ViewBinding(CaptainLeaderBoardActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.leaderBoardCaptainIndicator = Utils.findRequiredViewAsType(source, R.id.leaderBoardCaptainIndicator, "field 'leaderBoardCaptainIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptainLeaderBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.viewPager = null;
    target.leaderBoardCaptainIndicator = null;
  }
}
