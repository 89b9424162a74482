/*
 * Connects SerachCityActivity's four annotated view fields to its layout and routes clicks on the
 * clear image and the finish text to the activity's onClick. It keeps its own references to those
 * two clickable views, so unbind can remove their listeners after nulling the activity fields.
 */
package com.veltelor.homepage.activity;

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
import com.veltelor.homepage.R;

public class SerachCityActivity_ViewBinding implements Unbinder {
  private SerachCityActivity target;

  private View motorcadeSearchClearImgView;

  private View motorcadeFinishTxtView;

  @UiThread
  public SerachCityActivity_ViewBinding(SerachCityActivity target) {
    // Searches from the window's decor view, so it must run after the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachCityActivity_ViewBinding(SerachCityActivity target, View source) {
    this.target = target;

    target.motorcadeRec = Utils.findRequiredViewAsType(source, R.id.motorcade_rec, "field 'motorcadeRec'", XRecyclerView.class);
    target.motorcadeSearchEdit = Utils.findRequiredViewAsType(source, R.id.motorcade_search_edit, "field 'motorcadeSearchEdit'", EditText.class);
    View view;
    // The clear image is both a field and a click source, so it is found once and then cast. The
    // finish text is only a click source and has no field.
    view = Utils.findRequiredView(source, R.id.motorcade_search_clear_img, "field 'motorcadeSearchClearImg' and method 'onClick'");
    target.motorcadeSearchClearImg = Utils.castView(view, R.id.motorcade_search_clear_img, "field 'motorcadeSearchClearImg'", ImageView.class);
    motorcadeSearchClearImgView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, and forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.motorcade_finish_txt, "method 'onClick'");
    motorcadeFinishTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachCityActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motorcadeRec = null;
    target.motorcadeSearchEdit = null;
    target.motorcadeSearchClearImg = null;
    target.tv_empty = null;

    // The listeners are removed because each anonymous listener holds the activity; afterwards the
    // views no longer reference it through this binding.
    motorcadeSearchClearImgView.setOnClickListener(null);
    motorcadeSearchClearImgView = null;
    motorcadeFinishTxtView.setOnClickListener(null);
    motorcadeFinishTxtView = null;
  }
}
