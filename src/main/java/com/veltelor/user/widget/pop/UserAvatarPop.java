/*
 * Shows a reusable popup at the bottom of the screen with two avatar options and a cancel; it is
 * built on the first showPop and kept for later calls. While it shows, the host activity's window
 * alpha is lowered, and the popup's dismiss listener restores it whichever way the popup closes.
 * Option taps are reported to the registered UserAvatarListener as 0 or 1, and then the popup
 * hides.
 */
package com.veltelor.user.widget.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.transition.Slide;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltelor.user.R;

import java.lang.ref.WeakReference;

/**
 * 用户头像弹框
 */

@SuppressLint("InflateParams")
public class UserAvatarPop {

    /**
     * Held weakly so the popup does not keep a finished activity alive; each use calls get() on
     * it.
     */
    private WeakReference<Activity> mActivity;
    private PopupWindow userAvatarPop;
    private View popView;
    /**
     * The activity window's attributes, read once in the constructor, then edited in place for
     * alpha and written back on each change.
     */
    private WindowManager.LayoutParams layoutParams;
    private UserAvatarListener userAvatarListener;

    public UserAvatarPop(Activity aty) {
        this.mActivity = new WeakReference<Activity>(aty);
        layoutParams = mActivity.get().getWindow().getAttributes();
    }

    public void showPop(View view) {
        // Lowers the whole activity window to 0.7 alpha; the dismiss listener sets it back to 1.0.
        layoutParams.alpha = 0.7f;
        mActivity.get().getWindow().setAttributes(layoutParams);
        // The view and its click handlers are created once; later calls reuse them.
        if (popView == null) {
            popView = LayoutInflater.from(mActivity.get()).inflate(R.layout.view_pop_user_avatar, null);
            TextView cameraTxt = (TextView) popView.findViewById(R.id.user_avatar_camera_txt);
            TextView albumTxt = (TextView) popView.findViewById(R.id.user_avatar_album_txt);
            TextView cancelTxt = (TextView) popView.findViewById(R.id.user_avatar_cancel_txt);
            // The camera view reports 0 and the album view reports 1; with no listener set, a tap
            // only closes the popup.
            cameraTxt.setOnClickListener(v -> {
                if (userAvatarListener != null) userAvatarListener.userAvatarCallBack(0);
                hidePop();
            });
            albumTxt.setOnClickListener(v -> {
                if (userAvatarListener != null) userAvatarListener.userAvatarCallBack(1);
                hidePop();
            });
            cancelTxt.setOnClickListener(v -> hidePop());
        }
        if (userAvatarPop == null) {
            userAvatarPop = new PopupWindow();
            userAvatarPop.setContentView(popView);
            // Focusable lets the back press reach the popup, and the transparent background lets
            // outside touches and back close it on older platform versions.
            userAvatarPop.setFocusable(true);
            userAvatarPop.setOutsideTouchable(true);
            userAvatarPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Slide transitions need API 23, and both slide in or out at the bottom edge over 500
            // ms; older devices use viewBottomAnimStyle instead.
            if (Build.VERSION.SDK_INT >= 23) {
                Slide enterSlide = new Slide();
                enterSlide.setDuration(500);
                enterSlide.setMode(Visibility.MODE_IN);
                enterSlide.setSlideEdge(Gravity.BOTTOM);
                userAvatarPop.setEnterTransition(enterSlide);

                Slide exitSlide = new Slide();
                exitSlide.setDuration(500);
                exitSlide.setMode(Visibility.MODE_OUT);
                exitSlide.setSlideEdge(Gravity.BOTTOM);
                userAvatarPop.setExitTransition(exitSlide);
            } else {
                userAvatarPop.setAnimationStyle(R.style.viewBottomAnimStyle);
            }
            userAvatarPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            userAvatarPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            userAvatarPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Runs on every dismissal, whether it comes from hidePop, an outside touch or back, so
            // the window alpha returns to full.
            userAvatarPop.setOnDismissListener(() -> {
                layoutParams.alpha = 1.0f;
                mActivity.get().getWindow().setAttributes(layoutParams);
            });
        }
        // Anchored to the bottom of the window that holds view, spanning its full width.
        userAvatarPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void hidePop() {
        if (userAvatarPop != null) userAvatarPop.dismiss();
    }

    /**
     * Can be set before or after showPop, since the click handlers read the field at tap time.
     */
    public void setUserAvatarListener(UserAvatarListener userAvatarListener) {
        this.userAvatarListener = userAvatarListener;
    }
}
