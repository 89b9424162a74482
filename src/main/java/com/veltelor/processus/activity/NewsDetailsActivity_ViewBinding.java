/*
 * Connects NewsDetailsActivity's annotated view fields to views in its layout and routes clicks
 * from six views to the activity's onClick. The constructor looks up each view by id and stores it
 * on the target. It also keeps the clickable views, so unbind can detach their listeners before
 * nulling the target's fields. Each listener is a DebouncingOnClickListener, so a second click
 * that arrives before the first has been handled is dropped.
 */
package com.veltelor.processus.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.processus.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewsDetailsActivity target;

  /**
   * The six stored views exist only so unbind can remove their click listeners.
   */
  private View layoutDianZanView;

  private View ivBackView;

  private View ivShareView;

  private View layoutSendView;

  private View tvShareView;

  private View layutJoinView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or has another type,
    // so every one of these views must be in the layout.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTopDianzan = Utils.findRequiredViewAsType(source, R.id.tvTopDianzan, "field 'tvTopDianzan'", TextView.class);
    target.iv_top_dianzan = Utils.findRequiredViewAsType(source, R.id.iv_top_dianzan, "field 'iv_top_dianzan'", ImageView.class);
    target.layouAllBottom = Utils.findRequiredViewAsType(source, R.id.layouAllBottom, "field 'layouAllBottom'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.layoutDianZan, "field 'layoutDianZan' and method 'onClick'");
    target.layoutDianZan = Utils.castView(view, R.id.layoutDianZan, "field 'layoutDianZan'", LinearLayout.class);
    layoutDianZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are click targets only, and no field on the activity receives them.
    view = Utils.findRequiredView(source, R.id.layout_send, "method 'onClick'");
    layoutSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layutJoin, "method 'onClick'");
    layutJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvTopDianzan = null;
    target.iv_top_dianzan = null;
    target.layouAllBottom = null;
    target.layoutDianZan = null;
    target.tvAuthor = null;
    target.iv_back = null;
    target.ivShare = null;

    // Removing the listeners drops their reference to the activity, which each listener holds
    // through target.
    layoutDianZanView.setOnClickListener(null);
    layoutDianZanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    layoutSendView.setOnClickListener(null);
    layoutSendView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    layutJoinView.setOnClickListener(null);
    layutJoinView = null;
  }
}
