/*
 * Binds the one RecyclerView of a platform-entry row, found by the ID recylerPlatm, to the
 * holder's recylerPlatm field. unbind nulls it together with the stored holder reference, and a
 * repeated unbind throws IllegalStateException.
 */
package com.veltelor.homepage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class HomeFollowAdapter$ViewPlatmHolder_ViewBinding implements Unbinder {
  private HomeFollowAdapter.ViewPlatmHolder target;

  @UiThread
  public HomeFollowAdapter$ViewPlatmHolder_ViewBinding(HomeFollowAdapter.ViewPlatmHolder target,
      View source) {
    this.target = target;

    target.recylerPlatm = Utils.findRequiredViewAsType(source, R.id.recylerPlatm, "field 'recylerPlatm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewPlatmHolder target = this.target;
    // Guard against clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerPlatm = null;
  }
}
