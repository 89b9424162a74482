/*
 * Finds the grid and the submit button in the activity's window or a given root, assigns them to
 * the activity's fields, and routes button clicks to the activity's onClick. unbind clears both
 * fields and detaches the listener, using its own reference to the button view for that step.
 */
package com.veltelor.motorcade.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.motorcade.R;

public class CarSelectedActivity_ViewBinding implements Unbinder {
  private CarSelectedActivity target;

  /**
   * Kept separately because unbind nulls the activity's button field before it removes the
   * listener.
   */
  private View carSelectedBtnView;

  @UiThread
  public CarSelectedActivity_ViewBinding(CarSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSelectedActivity_ViewBinding(final CarSelectedActivity target, View source) {
    this.target = target;

    View view;
    target.carSelectedRec = Utils.findRequiredViewAsType(source, R.id.car_selected_rec, "field 'carSelectedRec'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.car_selected_btn, "field 'carSelectedBtn' and method 'onClick'");
    target.carSelectedBtn = Utils.castView(view, R.id.car_selected_btn, "field 'carSelectedBtn'", Button.class);
    carSelectedBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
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
    CarSelectedActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carSelectedRec = null;
    target.carSelectedBtn = null;

    carSelectedBtnView.setOnClickListener(null);
    carSelectedBtnView = null;
  }
}
