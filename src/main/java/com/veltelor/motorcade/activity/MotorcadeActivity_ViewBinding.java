/*
 * Binds MotorcadeActivity's annotated fields to views found under a source view, which is the
 * window's decor view by default. It routes clicks on the four clickable containers to the
 * activity's onClick through DebouncingOnClickListener instances. The clicked views are kept in
 * fields so unbind can detach their listeners. unbind nulls every bound field and listener and may
 * be called only once.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.widget.sidebar.SideBar;
import com.veltelor.motorcade.R;

public class MotorcadeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MotorcadeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View motorcadeDataLinClick;
  private View motorcadeSearchLinClick;
  private View layoutSortClick;
  private View layoutAreaClick;

  @UiThread
  public MotorcadeActivity_ViewBinding(MotorcadeActivity target) {
    // Uses the decor view, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotorcadeActivity_ViewBinding(final MotorcadeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with that id. A
    // layout that drops one of these ids therefore breaks binding.
    view = Utils.findRequiredView(source, R.id.motorcade_data_lin, "field 'motorcadeDataLin' and method 'onClick'");
    target.motorcadeDataLin = Utils.castView(view, R.id.motorcade_data_lin, "field 'motorcadeDataLin'", LinearLayout.class);
    motorcadeDataLinClick = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motorcade_search_lin, "field 'motorcadeSearchLin' and method 'onClick'");
    target.motorcadeSearchLin = Utils.castView(view, R.id.motorcade_search_lin, "field 'motorcadeSearchLin'", LinearLayout.class);
    motorcadeSearchLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.motorcadeDialogTxt = Utils.findRequiredViewAsType(source, R.id.motorcade_dialog_txt, "field 'motorcadeDialogTxt'", TextView.class);
    target.motorcadeSidebar = Utils.findRequiredViewAsType(source, R.id.motorcade_sidebar, "field 'motorcadeSidebar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.layout_sort, "field 'layoutSort' and method 'onClick'");
    target.layoutSort = Utils.castView(view, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    layoutSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onClick'");
    target.layoutArea = Utils.castView(view, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
    layoutAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // view_line is bound as a plain View with no cast; the activity uses it only as the popup
    // anchor.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.motorcadeRec = Utils.findRequiredViewAsType(source, R.id.motorcade_rec, "field 'motorcadeRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotorcadeActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motorcadeDataLin = null;
    target.motorcadeSearchLin = null;
    target.motorcadeDialogTxt = null;
    target.motorcadeSidebar = null;
    target.layoutSort = null;
    target.layoutArea = null;
    target.tv_area = null;
    target.view_line = null;
    target.tv_sort = null;
    target.motorcadeRec = null;

    // Removing the listeners stops the old views from calling into the activity after unbinding.
    motorcadeDataLinClick.setOnClickListener(null);
    motorcadeDataLinClick = null;
    motorcadeSearchLinClick.setOnClickListener(null);
    motorcadeSearchLinClick = null;
    layoutSortClick.setOnClickListener(null);
    layoutSortClick = null;
    layoutAreaClick.setOnClickListener(null);
    layoutAreaClick = null;
  }
}
