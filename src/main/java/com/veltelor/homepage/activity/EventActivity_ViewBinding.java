/*
 * Connects EventActivity's view fields to the views in its layout and releases them again. The
 * constructor finds each id under a root view, checks its type and stores it in the matching
 * field. The one-argument form uses the window's decor view as the root, so it only finds the
 * views once setContentView has run. unbind reverses the work and can run only once.
 */
package com.veltelor.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltelor.homepage.R;

public class EventActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind and set to null there, which also marks the binding as cleared.
     */
    private EventActivity target;

    @UiThread
    public EventActivity_ViewBinding(EventActivity target) {
        // Searches the whole window, so any id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventActivity_ViewBinding(EventActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws, and the quoted field name appears in
        // that error message, so the layout and the fields must stay in step.
        target.recyclerViewEvent = Utils.findRequiredViewAsType(source, R.id.recyclerViewEvent, "field 'recyclerViewEvent'", RecyclerView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivActivityStatus = Utils.findRequiredViewAsType(source, R.id.ivActivityStatus, "field 'ivActivityStatus'", ImageView.class);
        target.ivEnterType = Utils.findRequiredViewAsType(source, R.id.ivEnterType, "field 'ivEnterType'", ImageView.class);
        target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tvRewardTime, "field 'tvRewardTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.linearReward = Utils.findRequiredViewAsType(source, R.id.linearReward, "field 'linearReward'", LinearLayout.class);
        target.tvEnterStartEndTime = Utils.findRequiredViewAsType(source, R.id.tvEnterStartEndTime, "field 'tvEnterStartEndTime'", TextView.class);
        target.tvActivityStartEndTime = Utils.findRequiredViewAsType(source, R.id.tvActivityStartEndTime, "field 'tvActivityStartEndTime'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tvPlatform, "field 'tvPlatform'", TextView.class);
        target.ivRewardType = Utils.findRequiredViewAsType(source, R.id.ivRewardType, "field 'ivRewardType'", ImageView.class);
        target.tvEnterSubmit = Utils.findRequiredViewAsType(source, R.id.tvEnterSubmit, "field 'tvEnterSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventActivity target = this.target;
        // A second unbind fails loudly instead of silently clearing fields that may already be
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to its views; touching any of
        // them after this throws a NullPointerException.
        target.recyclerViewEvent = null;
        target.ivImage = null;
        target.ivActivityStatus = null;
        target.ivEnterType = null;
        target.tvRewardTime = null;
        target.tvTitle = null;
        target.linearReward = null;
        target.tvEnterStartEndTime = null;
        target.tvActivityStartEndTime = null;
        target.tvArea = null;
        target.tvPlatform = null;
        target.ivRewardType = null;
        target.tvEnterSubmit = null;

    }
}
