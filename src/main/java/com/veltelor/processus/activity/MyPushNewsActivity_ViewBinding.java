/*
 * Binds the activity's views for the ButterKnife library. The constructor looks up each view by id
 * in the given root, assigns it to the matching activity field and wires the four clickable views
 * to the activity's onClick. unbind must run at most once: it nulls every field, removes the click
 * listeners and throws if called again. The ivSend view has no field; it is kept here only so its
 * listener can be removed.
 */
package com.veltelor.processus.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.PLEditText;
import com.veltelor.processus.R;

public class MyPushNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private MyPushNewsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View ivVideoView;
  private View ivDelView;
  private View tvCancelView;
  private View ivSendView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole content of the
   * activity.
   */
  @UiThread
  public MyPushNewsActivity_ViewBinding(MyPushNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPushNewsActivity_ViewBinding(final MyPushNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onClick'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    ivVideoView = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding the view to the
    // activity's onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etNickContent = Utils.findRequiredViewAsType(source, R.id.etNickContent, "field 'etNickContent'", EditText.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.etInputContent, "field 'etInputContent'", PLEditText.class);
    target.layoutUserNick = Utils.findRequiredViewAsType(source, R.id.layoutUserNick, "field 'layoutUserNick'", LinearLayout.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContentAccount = Utils.findRequiredViewAsType(source, R.id.tvContentAccount, "field 'tvContentAccount'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Only a click target: no activity field holds it, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClick'");
    ivSendView = view;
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
    MyPushNewsActivity target = this.target;
    // A second call fails here instead of clearing fields that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.iv_video = null;
    target.iv_play = null;
    target.iv_del = null;
    target.etTitle = null;
    target.etNickContent = null;
    target.etInputContent = null;
    target.layoutUserNick = null;
    target.layoutEdit = null;
    target.tvCancel = null;
    target.tvContentAccount = null;
    target.tvDateTime = null;
    target.tvNickName = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity through the captured target.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
