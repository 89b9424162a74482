/*
 * Binds DriverFragment's recylerDriver field to the RecyclerView with id recylerDriver in the
 * given root view, and clears it on unbind.
 */
package com.veltelor.homepage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class DriverFragment_ViewBinding implements Unbinder {
    private DriverFragment target;

    @UiThread
    public DriverFragment_ViewBinding(DriverFragment target, View source) {
        this.target = target;
        // Throws when the view is absent or of another type.
        target.recylerDriver = Utils.findRequiredViewAsType(source, R.id.recylerDriver, "field 'recylerDriver'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverFragment target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recylerDriver = null;
    }
}
