/*
 * Feed item that also serves as a banner entry through BannerView.IImage. The banner reads the
 * cover photo, title, subtitle style and subtitle from it, and asks whether to show the title. A
 * click calls onSkip, which picks the target screen from jumpType and inJumpType.
 */
package com.veltelor.processus.bean;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.framework.utils.ToastUtil;

import java.io.Serializable;

/**
 * 栏目分类，子集
 */
public class ControlSortChildBean implements Serializable, BannerView.IImage {
  /**
   * Both id fields are kept, but onSkip routes only with informationId.
   */
  public String id;//资讯id或者文章id
  public String informationId;//资讯id或者文章id
  public String title;//标题
  public String coverPhoto;//资讯封面
  public int jumpType;//跳转类型1app内文章2公告3活动
  public int inJumpType;//app内文章类型跳转 1富文本 其他为列表
  public int comment;
  public int zan;
  public String author;//新闻作者
  public String authorId;//活动文章作者id
  public int isJoin;//是否参加活动0否1是
  public String androidJumpLink;//跳转链接
  public int informationType;
  public String subTitle;//口播文字
  public String subTitleStyle;
  public String captain;//客户经理

  public String titleStyle;//品牌名称
  public int toppingFlag;//是否置顶0表示不置顶1表示置顶
  public int displayType;//为5时显示标题
  public int displayZan;

  @Override
  public String getImgUrl() {
    return coverPhoto;
  }

  @Override
  public String getSubTitleStyle() {
    return subTitleStyle;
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
  public int gettitleDisplayFlag() {
    // Only displayType 5 gives flag 1; displayType 3, for example, gives 0.
    return displayType == 5 ? 1 : 0;
  }

  @Override
  public void onClick() {
    onSkip(this);
  }


  //跳转类型1app内文章2公告3活动   inJumpType app内文章类型跳转 1富文本 其他为列表  androidJumpLink跳转链接

  private void onSkip(ControlSortChildBean model) {
    // For jumpType 1, inJumpType 1 opens the detail route and any other value opens the list
    // route.
    if (model.jumpType == 1) {//文章跳转
      // A navigation exception is only printed, so a failed route does not crash the click.
      try {
        if (model.inJumpType == 1) {
          ARouter.getInstance().build("/processus/NewsDetailsActivity").withString("id", model.informationId).navigation();
        } else {
          ARouter.getInstance().build("/processus/NewsListActivity").withString("id", model.informationId).navigation();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (model.jumpType == 2) {//公告跳转
      // The link must be non-empty and start with "http", which also admits "https". Otherwise
      // ToastUtil reports it and nothing opens.
      if (TextUtils.isEmpty(model.androidJumpLink) || !model.androidJumpLink.startsWith("http")) {
        ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
      } else {
        // Opens the in-app web view with an empty title.
        ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "").withString("webUrl", model.androidJumpLink).navigation();
      }
    } else {//活动跳转
      // Reached for any jumpType other than 1 or 2, including 0 and 3.
      if (TextUtils.isEmpty(model.androidJumpLink) || !model.androidJumpLink.startsWith("http")) {
        ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
      } else {
        // The link is passed through Util.getTokenUrl and then opened by ACTION_VIEW. NEW_TASK is
        // needed because the start comes from the application context, not from an Activity.
        BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Util.getTokenUrl(model.androidJumpLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    }

  }
}
