/*
 * Fills MyFollowUserActivity's annotated view fields from views found under a given root and
 * routes tvStatus clicks to the activity's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind() clears every bound field and the
 * click listener, and may run only once per binding.
 */
package com.veltelor.processus.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.processus.R;

public class MyFollowUserActivity_ViewBinding implements Unbinder {
  private MyFollowUserActivity target;

  /**
   * Kept so unbind() can detach the click listener after the activity's field has been cleared.
   */
  private View tvStatusView;

  @UiThread
  public MyFollowUserActivity_ViewBinding(MyFollowUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowUserActivity_ViewBinding(final MyFollowUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.processustRec = Utils.findRequiredViewAsType(source, R.id.processus_rec, "field 'processustRec'", XRecyclerView.class);
    View view;
    // The description names both the field and the click method, since one view serves both.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so
    // rapid taps do not send duplicate follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.tvLikesArticleCount = Utils.findRequiredViewAsType(source, R.id.tvLikesArticleCount, "field 'tvLikesArticleCount'", TextView.class);
    target.tvFlowAccount = Utils.findRequiredViewAsType(source, R.id.tvFlowAccount, "field 'tvFlowAccount'", TextView.class);
    target.tvDriverFollowerCount = Utils.findRequiredViewAsType(source, R.id.tvDriverFollowerCount, "field 'tvDriverFollowerCount'", TextView.class);
    target.tvPushNewsAccount = Utils.findRequiredViewAsType(source, R.id.tvPushNewsAccount, "field 'tvPushNewsAccount'", TextView.class);
    target.layoutPush = Utils.findRequiredViewAsType(source, R.id.layoutPush, "field 'layoutPush'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowUserActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processustRec = null;
    target.tvStatus = null;
    target.tvNickName = null;
    target.tvZanAccount = null;
    target.tvLikesArticleCount = null;
    target.tvFlowAccount = null;
    target.tvDriverFollowerCount = null;
    target.tvPushNewsAccount = null;
    target.layoutPush = null;

    // The listener is removed only after all fields are cleared; without this the view would keep
    // calling the released activity.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
