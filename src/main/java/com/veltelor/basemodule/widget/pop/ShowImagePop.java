/*
 * Displays an enlarged image, loaded from a URL or a local resource, in a full-width popup
 * centered over the activity window, and dims the window while the popup is shown. The popup view
 * and the PopupWindow are built on the first showPop and reused afterwards. Each showPop dims the
 * window, shows a non-cancelable loading dialog, starts a Glide load and opens the popup. The
 * loading dialog closes when Glide reports success or failure or when the popup is dismissed, and
 * dismissal also restores the window alpha. Set the image source with setImgUrl or setImgPath
 * before calling showPop.
 */
package com.veltelor.basemodule.widget.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.widget.dialog.LoadingDialog;
import com.veltelor.framework.glide.GlideUtil;

import java.lang.ref.WeakReference;

/**
 * 图片显示工具类,可以加一些动画效果
 */
@SuppressLint("InflateParams")
public class ShowImagePop {
    private PopupWindow showPop;
    private View popView;
    private LoadingDialog loadingDialog;
    private String imgUrl;//放大的服务器的图片地址
    private int imgPath;//本地图片资源
    private ImageView showImg;
    /**
     * Holds the activity window's attributes object taken in the constructor; showPop and the
     * dismiss listener change its alpha and write it back.
     */
    private WindowManager.LayoutParams layoutParams;

    private GlideUtil mGlide;

    private WeakReference<Activity> mActivity;

    public ShowImagePop(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
        this.mGlide = new GlideUtil(mActivity.get());
        this.loadingDialog = new LoadingDialog(mActivity.get());
        layoutParams = mActivity.get().getWindow().getAttributes();
    }


    /**
     * 显示pop
     */
    public void showPop(View view) {
        // An alpha of 0.7 dims the whole activity window until the dismiss listener sets it back
        // to 1.0.
        layoutParams.alpha = 0.7f;
        mActivity.get().getWindow().setAttributes(layoutParams);

        if (null == popView) {
            popView = LayoutInflater.from(mActivity.get()).inflate(R.layout.view_pop_show_image, null);
            LinearLayout showContainerLin = popView.findViewById(R.id.show_container_lin);

            // Tapping anywhere on the container closes the popup, which runs the dismiss listener.
            showContainerLin.setOnClickListener(v -> {
                hidePop();
            });

            showImg = popView.findViewById(R.id.show_img);

            // This local variable shadows the window-attribute field and holds only the image's
            // margin parameters.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) showImg.getLayoutParams();//取showImg当前的布局参数
            // Below API 21 the image gets the status-bar height as both top and bottom margin;
            // otherwise it gets it only as the bottom margin.
            if (Build.VERSION.SDK_INT < 21) {
                layoutParams.setMargins(0, getStatusHeight(), 0, getStatusHeight());//左上右下边距
            } else {
                layoutParams.setMargins(0, 0, 0, getStatusHeight());//左上右下边距
            }
            showImg.setLayoutParams(layoutParams);//应用到showImg
        }


        if (null == showPop) {
            showPop = new PopupWindow();
            showPop.setContentView(popView);
            showPop.setFocusable(true);
            showPop.setOutsideTouchable(true);
            showPop.setBackgroundDrawable(new ColorDrawable(0));
            showPop.setAnimationStyle(R.style.viewShowImageAnimStyle);
            showPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            showPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            showPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            showPop.setOnDismissListener(() -> {
                hideDialog();
                layoutParams.alpha = 1.0f;
                mActivity.get().getWindow().setAttributes(layoutParams);

            });

            showPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        showDialog();
        // A non-empty URL takes precedence; otherwise the resource id in imgPath is loaded, which
        // is 0 if it was never set.
        if (!TextUtils.isEmpty(imgUrl)) {
            mGlide.display(showImg, imgUrl, false, new mRequestListener());
        } else {
            mGlide.display(showImg, imgPath, false, new mRequestListener());
        }

        showPop.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * 获取状态栏高度
     */
    private int getStatusHeight() {

        // Stays -1 when the reflective lookup throws, and that value is then used as a margin.
        int statusHeight = -1;
        try {
            // Reads the status_bar_height resource id from the platform's internal dimen class by
            // reflection, then resolves it to a size in pixels.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = mActivity.get().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgPath(int imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * pop消失
     */
    private void hidePop() {
        if (null != showPop) {
            showPop.dismiss();
        }
    }


    /**
     * 监听glide请求图片的过程
     */
    private class mRequestListener implements RequestListener {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            hideDialog();
            // Returning false lets Glide carry on with its normal handling of the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            hideDialog();
            return false;
        }
    }

    /**
     * 显示加载框
     */
    private void showDialog() {

        // The loading dialog is non-cancelable, so Back cannot close it while the image loads.
        loadingDialog.showProgressDialog(false, null);

    }

    /**
     * 隐藏加载框
     */
    private void hideDialog() {
        loadingDialog.hideProgressDialog();
    }
}
