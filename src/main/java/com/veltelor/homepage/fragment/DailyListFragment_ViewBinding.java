/*
 * Binds DailyListFragment's dailyAnnouncementRec field to the XRecyclerView with id
 * daily_announcement_rec in the given root view, and clears that field on unbind.
 */
package com.veltelor.homepage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.homepage.R;

public class DailyListFragment_ViewBinding implements Unbinder {
    private DailyListFragment target;

    @UiThread
    public DailyListFragment_ViewBinding(DailyListFragment target, View source) {
        this.target = target;
        // Throws if the view is missing or is not an XRecyclerView.
        target.dailyAnnouncementRec = Utils.findRequiredViewAsType(source, R.id.daily_announcement_rec, "field 'dailyAnnouncementRec'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyListFragment target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dailyAnnouncementRec = null;
    }
}
