/*
 * Connects RealNameSubmitActivity's annotated fields to views under a root view: the two text
 * fields, the check image, the submit button and the four photo slots. Only the submit button gets
 * a click listener here, which calls the activity's onClick; the photo slots get their listeners
 * from the activity itself. unbind may run only once; it nulls each bound field and detaches the
 * button listener.
 */
package com.veltelor.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class RealNameSubmitActivity_ViewBinding implements Unbinder {
  private RealNameSubmitActivity target;

  private View view2131493354;

  @UiThread
  public RealNameSubmitActivity_ViewBinding(RealNameSubmitActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameSubmitActivity_ViewBinding(final RealNameSubmitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.realNameNickEdit = Utils.findRequiredViewAsType(source, R.id.real_name_nick_edit, "field 'realNameNickEdit'", EditText.class);
    target.realNameIdCardEdit = Utils.findRequiredViewAsType(source, R.id.real_name_id_card_edit, "field 'realNameIdCardEdit'", EditText.class);
    target.realNameCheckImg = Utils.findRequiredViewAsType(source, R.id.real_name_check_img, "field 'realNameCheckImg'", ImageView.class);
    // The view is looked up once and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.real_name_btn, "field 'realNameBtn' and method 'onClick'");
    target.realNameBtn = Utils.castView(view, R.id.real_name_btn, "field 'realNameBtn'", Button.class);
    view2131493354 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Replaces the list created in the activity's field initializer. The views are listed in id
    // order, which gives the slot order 0 to 3; since each lookup is required, none of them can be
    // null.
    target.postImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.real_name_img, "field 'postImgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.real_name_img2, "field 'postImgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.real_name_img3, "field 'postImgList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.real_name_img4, "field 'postImgList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameSubmitActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameNickEdit = null;
    target.realNameIdCardEdit = null;
    target.realNameCheckImg = null;
    target.realNameBtn = null;
    target.postImgList = null;

    // Detaching the listener drops the inner class that holds the activity.
    view2131493354.setOnClickListener(null);
    view2131493354 = null;
  }
}
