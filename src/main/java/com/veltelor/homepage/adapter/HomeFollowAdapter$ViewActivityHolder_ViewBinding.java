/*
 * Fills the view fields of a HomeFollowAdapter ViewActivityHolder from its inflated row and later
 * clears them. The constructor looks up fifteen views by resource ID in the source view. Each
 * lookup checks that the view exists and has the declared type, then assigns it to the matching
 * holder field. unbind clears the stored holder and then nulls every one of those fields. A second
 * unbind call throws instead of running again.
 */
package com.veltelor.homepage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class HomeFollowAdapter$ViewActivityHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and a null value here is how a repeated unbind is
   * detected.
   */
  private HomeFollowAdapter.ViewActivityHolder target;

  @UiThread
  public HomeFollowAdapter$ViewActivityHolder_ViewBinding(HomeFollowAdapter.ViewActivityHolder target,
      View source) {
    // Stored before the lookups so that unbind later clears the same holder that was filled here.
    this.target = target;

    // The quoted string names the field and is used only in the failure message when the ID is
    // missing or the view has another type.
    target.tvofficerOne = Utils.findRequiredViewAsType(source, R.id.tvofficerOne, "field 'tvofficerOne'", TextView.class);
    target.tvofficerTwo = Utils.findRequiredViewAsType(source, R.id.tvofficerTwo, "field 'tvofficerTwo'", TextView.class);
    // framlayoutV and framlayoutV2 are requested as LinearLayout. The layout's views must match
    // that type, and only framlayout1 is a FrameLayout.
    target.framlayoutV = Utils.findRequiredViewAsType(source, R.id.framlayoutV, "field 'framlayoutV'", LinearLayout.class);
    target.framlayoutV2 = Utils.findRequiredViewAsType(source, R.id.framlayoutV2, "field 'framlayoutV2'", LinearLayout.class);
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    target.framlayout1 = Utils.findRequiredViewAsType(source, R.id.framlayout1, "field 'framlayout1'", FrameLayout.class);
    target.tvItem1Cotent1 = Utils.findRequiredViewAsType(source, R.id.tvItem1Cotent1, "field 'tvItem1Cotent1'", TextView.class);
    target.tvItem1Cotent2 = Utils.findRequiredViewAsType(source, R.id.tvItem1Cotent2, "field 'tvItem1Cotent2'", TextView.class);
    target.tvItem2Cotent1 = Utils.findRequiredViewAsType(source, R.id.tvItem2Cotent1, "field 'tvItem2Cotent1'", TextView.class);
    target.tvItem2Cotent2 = Utils.findRequiredViewAsType(source, R.id.tvItem2Cotent2, "field 'tvItem2Cotent2'", TextView.class);
    target.tvItem3Cotent1 = Utils.findRequiredViewAsType(source, R.id.tvItem3Cotent1, "field 'tvItem3Cotent1'", TextView.class);
    target.tvItem3Cotent2 = Utils.findRequiredViewAsType(source, R.id.tvItem3Cotent2, "field 'tvItem3Cotent2'", TextView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowAdapter.ViewActivityHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so even the field clearing below happens only once per
    // binding.
    this.target = null;

    target.tvofficerOne = null;
    target.tvofficerTwo = null;
    target.framlayoutV = null;
    target.framlayoutV2 = null;
    target.linearlayout2 = null;
    target.framlayout1 = null;
    target.tvItem1Cotent1 = null;
    target.tvItem1Cotent2 = null;
    target.tvItem2Cotent1 = null;
    target.tvItem2Cotent2 = null;
    target.tvItem3Cotent1 = null;
    target.tvItem3Cotent2 = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
  }
}
