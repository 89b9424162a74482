/*
 * Connects MyPushNewsFragment's annotated view fields and its four header click areas to views in
 * the inflated layout, and undoes this in unbind. The constructor looks up each required view by
 * ID and stores it in the matching fragment field. The four click areas get debouncing listeners
 * that all route to the fragment's single onClick, which tells them apart by view ID. The click
 * views are kept in this object so unbind can detach their listeners.
 */
package com.veltelor.processus.fragment;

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

public class MyPushNewsFragment_ViewBinding implements Unbinder {
  private MyPushNewsFragment target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View layoutFollowView;
  private View layoutFansView;
  private View layoutLikeView;
  private View layoutArtcleView;

  @UiThread
  public MyPushNewsFragment_ViewBinding(final MyPushNewsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the ID is missing or the view has
    // another type, so the layout and these fields must stay in step.
    target.processustRec = Utils.findRequiredViewAsType(source, R.id.processus_rec, "field 'processustRec'", XRecyclerView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvZanAccount = Utils.findRequiredViewAsType(source, R.id.tvZanAccount, "field 'tvZanAccount'", TextView.class);
    target.tvPushNewsAccount = Utils.findRequiredViewAsType(source, R.id.tvPushNewsAccount, "field 'tvPushNewsAccount'", TextView.class);
    target.layoutPush = Utils.findRequiredViewAsType(source, R.id.layoutPush, "field 'layoutPush'", LinearLayout.class);
    target.tvLikesArticleCount = Utils.findRequiredViewAsType(source, R.id.tvLikesArticleCount, "field 'tvLikesArticleCount'", TextView.class);
    target.tvFlowAccount = Utils.findRequiredViewAsType(source, R.id.tvFlowAccount, "field 'tvFlowAccount'", TextView.class);
    target.tvDriverFollowerCount = Utils.findRequiredViewAsType(source, R.id.tvDriverFollowerCount, "field 'tvDriverFollowerCount'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.layoutFollow, "method 'onClick'");
    layoutFollowView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // finished dispatching, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFans, "method 'onClick'");
    layoutFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLike, "method 'onClick'");
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutArtcle, "method 'onClick'");
    layoutArtcleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPushNewsFragment target = this.target;
    // A second unbind throws, because the first one clears the target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the views be released while the fragment lives on; the
    // fragment must not touch these fields after unbind.
    target.processustRec = null;
    target.tvNickName = null;
    target.tvZanAccount = null;
    target.tvPushNewsAccount = null;
    target.layoutPush = null;
    target.tvLikesArticleCount = null;
    target.tvFlowAccount = null;
    target.tvDriverFollowerCount = null;

    layoutFollowView.setOnClickListener(null);
    layoutFollowView = null;
    layoutFansView.setOnClickListener(null);
    layoutFansView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    layoutArtcleView.setOnClickListener(null);
    layoutArtcleView = null;
  }
}
