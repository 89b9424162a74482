/*
 * Connects SelectCityActivity's seven annotated view fields to views in its layout, and
 * disconnects them again. The constructors look up each id under the given root view and assign
 * the cast view to its field. unbind sets every one of those fields back to null.
 */
package com.veltelor.homepage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.widget.sidebar.SideBar;
import com.veltelor.homepage.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. A
    // layout that drops any of these ids therefore fails here, when binding happens.
    target.tvNowAddressTxt = Utils.findRequiredViewAsType(source, R.id.tv_now_address_txt, "field 'tvNowAddressTxt'", TextView.class);
    target.switchErrTxt = Utils.findRequiredViewAsType(source, R.id.switch_err_txt, "field 'switchErrTxt'", TextView.class);
    target.xRecylerView = Utils.findRequiredViewAsType(source, R.id.xRecylerView, "field 'xRecylerView'", XRecyclerView.class);
    target.layout_serach = Utils.findRequiredViewAsType(source, R.id.layout_serach, "field 'layout_serach'", LinearLayout.class);
    target.tv_per_fail = Utils.findRequiredViewAsType(source, R.id.tv_per_fail, "field 'tv_per_fail'", TextView.class);
    target.motorcadeDialogTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_dialog_txt, "field 'motorcadeDialogTxt'", TextView.class);
    target.motorcadeSidebar = Utils.findRequiredViewAsType(source, R.id.motorcade_sidebar, "field 'motorcadeSidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // The target reference is cleared before the fields are, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowAddressTxt = null;
    target.switchErrTxt = null;
    target.xRecylerView = null;
    target.layout_serach = null;
    target.tv_per_fail = null;
    target.motorcadeDialogTxt = null;
    target.motorcadeSidebar = null;
  }
}
