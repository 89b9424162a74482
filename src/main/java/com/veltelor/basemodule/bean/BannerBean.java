/*
 * Banner item that gives BannerView its picture, title and subtitle through IImage and decides
 * where a tap leads. onClick routes by jumpType: 1 opens the ARouter path held in androidJumpLink,
 * 2 and 4 open that link in the in-app WebViewActivity, and every other value hands it to an
 * external viewer. Both link-opening branches first require a link beginning with "http".
 */
package com.veltelor.basemodule.bean;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.constant.ARouterPath;
import com.veltelor.basemodule.constant.Extras;
import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.framework.utils.ToastUtil;

import java.io.Serializable;

/** Describe: 轮播图bean
 */

public class BannerBean implements Serializable, BannerView.IImage {
    public String seq;
    public String title;
    public String subTitle;
    public String label;//标签
    public String entrancePicture;
    public int jumpType;
    public String androidJumpLink;
    public String iosJumpLink;
    public String smallJumpLink;
    public String backgroundColor;
    public int titleDisplayFlag;
    public String activityId;

    @Override
    public String getImgUrl() {
        return entrancePicture;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return subTitle;
    }

    @Override
    public String getSubTitleStyle() {
        // No subtitle style is supplied, so callers always receive null.
        return null;
    }

    @Override
    public int gettitleDisplayFlag() {
        return titleDisplayFlag;
    }

    @Override
    public void onClick() {
        onSkip(this);
    }

    /**
     * jumpType
     * 1 ARouter本地跳转
     * 2、4 内嵌h5
     * 其他 外部浏览器打开
     */
    private void onSkip(BannerBean bean) {
        if (bean.jumpType==1) {
            // Exceptions from building or navigating the route are printed and swallowed, so a
            // failing route does not crash the tap.
            try {
                ARouter.getInstance()
                        .build(bean.androidJumpLink)
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.jumpType==2||bean.jumpType==4) {
            // The link must be non-empty and start with "http"; otherwise a short toast appears
            // and nothing opens. A link without a scheme fails this check, and one starting with
            // "https" passes.
            if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            //嵌套H5 跳转
            ARouter.getInstance().build(ARouterPath.WebViewActivity)
                    .withString(Extras.WEB_TITLE, "")
                    .withString(Extras.WEB_URL, bean.androidJumpLink)
                    .navigation();
        } else {
            if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.androidJumpLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        }
    }
}
