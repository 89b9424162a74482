/*
 * Both public methods build a fresh 200 ms set that pairs a centred scale between 0.8 and full
 * size with a fade, run in opposite directions.
 */
package com.veltelor.basemodule.widget.dialog;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Dialog animations: grow and fade in, shrink and fade out.
 */
public class AnimationLoader {
    private static final long DURATION = 200;

    public static AnimationSet getInAnimation(Context context) {
        return scaleAndFade(0.8f, 1f, 0f, 1f);
    }

    public static AnimationSet getOutAnimation(Context context) {
        return scaleAndFade(1f, 0.8f, 1f, 0f);
    }

    private static AnimationSet scaleAndFade(float fromScale, float toScale, float fromAlpha, float toAlpha) {
        // true makes both animations share one interpolator, so scale and fade stay in step.
        AnimationSet set = new AnimationSet(true);
        // Pivots of 0.5 relative to the view itself scale about its centre.
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }
}
