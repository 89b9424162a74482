/*
 * Connects RealNameInfoActivity's annotated fields to views under a root view and sends taps on
 * the resubmit button and the certification text to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root. Both clickable views are kept in fields so
 * that unbind can detach their listeners. unbind also nulls every bound field and may run only
 * once.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
  private RealNameInfoActivity target;

  private View view2131493354;

  private View view2131493566;

  @UiThread
  public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameInfoActivity_ViewBinding(final RealNameInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.loadingContainerLin = Utils.findRequiredViewAsType(source, R.id.loading_container_lin, "field 'loadingContainerLin'", LinearLayout.class);
    target.realNameStatusImg = Utils.findRequiredViewAsType(source, R.id.real_name_status_img, "field 'realNameStatusImg'", ImageView.class);
    target.real_name_remark_txt = Utils.findRequiredViewAsType(source, R.id.real_name_remark_txt, "field 'real_name_remark_txt'", TextView.class);
    // The view is looked up once and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.real_name_btn, "field 'realNameBtn' and method 'onClick'");
    target.realNameBtn = Utils.castView(view, R.id.real_name_btn, "field 'realNameBtn'", Button.class);
    view2131493354 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tv_certification' and method 'onClick'");
    target.tv_certification = Utils.castView(view, R.id.tv_certification, "field 'tv_certification'", TextView.class);
    view2131493566 = view;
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
    RealNameInfoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingContainerLin = null;
    target.realNameStatusImg = null;
    target.real_name_remark_txt = null;
    target.realNameBtn = null;
    target.tv_certification = null;

    // Removing the listeners drops the inner classes that hold the activity.
    view2131493354.setOnClickListener(null);
    view2131493354 = null;
    view2131493566.setOnClickListener(null);
    view2131493566 = null;
  }
}
