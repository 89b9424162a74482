/*
 * Ties MotorcadeSearchActivity's four view fields to views by id and sends clicks on the clear
 * icon to the activity's onClick, undoing both in unbind. The clear icon is found once and then
 * cast, because the same view serves both the field and the listener. It is kept in
 * motorcadeSearchClearImgView so unbind can remove the listener; a second unbind throws
 * IllegalStateException.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class MotorcadeSearchActivity_ViewBinding implements Unbinder {
  private MotorcadeSearchActivity target;

  /**
   * Kept only so unbind can detach the click listener after target's field has been nulled.
   */
  private View motorcadeSearchClearImgView;

  @UiThread
  public MotorcadeSearchActivity_ViewBinding(MotorcadeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotorcadeSearchActivity_ViewBinding(final MotorcadeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.motorcadeRec = Utils.findRequiredViewAsType(source, R.id.motorcade_rec, "field 'motorcadeRec'", XRecyclerView.class);
    target.motorcadeSearchEdit = Utils.findRequiredViewAsType(source, R.id.motorcade_search_edit, "field 'motorcadeSearchEdit'", EditText.class);
    // The message names both the field and the onClick method, since the view serves both.
    view = Utils.findRequiredView(source, R.id.motorcade_search_clear_img, "field 'motorcadeSearchClearImg' and method 'onClick'");
    target.motorcadeSearchClearImg = Utils.castView(view, R.id.motorcade_search_clear_img, "field 'motorcadeSearchClearImg'", ImageView.class);
    motorcadeSearchClearImgView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeSearchActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motorcadeRec = null;
    target.motorcadeSearchEdit = null;
    target.motorcadeSearchClearImg = null;
    target.tv_empty = null;

    // The listener is removed first so the view stops pointing at the activity, then the stored
    // reference is dropped.
    motorcadeSearchClearImgView.setOnClickListener(null);
    motorcadeSearchClearImgView = null;
  }
}
