/*
 * Connects RecruitDriverActivity's view fields and three click handlers to its layout, and undoes
 * both. The constructor finds each id under a root view, and the three clickable views also get
 * listeners that forward to target.onClick. The one-argument form searches the window's decor
 * view, so setContentView must run first. unbind clears the fields, detaches the listeners and can
 * run only once.
 */
package com.veltelor.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class RecruitDriverActivity_ViewBinding implements Unbinder {

    private RecruitDriverActivity target;

    /**
     * These three views are kept here only so that unbind can remove the listeners set on them.
     */
    private View tvCityNameView;
    private View ivBackView;
    private View tvJoinView;

    @UiThread
    public RecruitDriverActivity_ViewBinding(RecruitDriverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitDriverActivity_ViewBinding(RecruitDriverActivity target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

        // The view is found untyped first because it gets both a field and a listener, and
        // castView then checks that it is a TextView.
        this.tvCityNameView = Utils.findRequiredView(source, R.id.tvCityName, "field 'tvCityName' and method 'onClick'");
        target.tvCityName = Utils.castView(this.tvCityNameView, R.id.tvCityName, "field 'tvCityName'", TextView.class);
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself on
        // the main thread, which keeps a double tap from opening two dialogs.
        this.tvCityNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                // All three listeners call the same onClick, which chooses the action from the
                // view id.
                target.onClick(p0);
            }
        });
        target.tvNetcarPlatformCity = Utils.findRequiredViewAsType(source, R.id.tvNetcarPlatformCity, "field 'tvNetcarPlatformCity'", TextView.class);

        this.ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(this.ivBackView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });


        this.tvJoinView = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onClick'");
        target.tvJoin = Utils.castView(this.tvJoinView, R.id.tvJoin, "field 'tvJoin'", TextView.class);
        this.tvJoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });


        target.ivplatmLogo = Utils.findRequiredViewAsType(source, R.id.ivplatmLogo, "field 'ivplatmLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitDriverActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.tvCityName = null;
        target.tvNetcarPlatformCity = null;
        target.iv_back = null;
        target.tvJoin = null;
        target.ivplatmLogo = null;

        // Removing the listeners means the views no longer hold the anonymous classes, which
        // capture target.
        this.tvCityNameView.setOnClickListener(null);
        this.tvCityNameView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvJoinView.setOnClickListener(null);
        this.tvJoinView = null;
    }
}
