/*
 * Serializable record that also serves as a BannerView image item: its getters give BannerView the
 * picture, title, subtitle and display flag, and onClick hands the tap to onSkip. onSkip picks a
 * destination from jumpType, and from inJumpType for in-app jumps. It then opens an ARouter path,
 * the WebViewActivity route or an external ACTION_VIEW intent, checking links first and gating the
 * party-member route on UserUtil statuses.
 */
package com.veltelor.homepage.bean;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.framework.utils.ToastUtil;

import java.io.Serializable;

public class HomeDataBean implements Serializable, BannerView.IImage {

	public String activityId;
	public String androidJumpLink;
	public String androidRedirectContent;
	public String backgroundColor;
	public String content;
	public String content1;
	public String entrancePicture;
	public String id;
	public String img;
	/**
	 * jumpType为1时的站内跳转
	 * 1:资讯详情,2:资讯列表,3:活动
	 */
	public int inJumpType;
	public String informationId;
	public String iosJumpLink;
	/**
	 * 1:站内跳转,2/4:Web页,5:路由跳转,其他:外部浏览器
	 */
	public int jumpType;
	public String label;
	public String netcarPlatformId;
	public String netcarPlatformName;
	public String platformOrder;
	/**
	 * 是否推荐
	 * 0:否,1:是
	 */
	public int recommendFlag;
	public int redirectType;
	public String seq;
	public String smallJumpLink;
	public String subTitle;
	public String tag;
	public String tag1;
	public String title;
	public int titleDisplayFlag;

	@Override
	public String getImgUrl() {
		// The image URL comes from entrancePicture, not from img.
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
	public int gettitleDisplayFlag() {
		return titleDisplayFlag;
	}

	@Override
	public String getSubTitleStyle() {
		// Returns null, so no subtitle style is supplied.
		return null;
	}

	@Override
	public void onClick() {
		onSkip(this);
	}

	/**
	 * jumpType and androidJumpLink are read from workBean, but inJumpType and informationId are
	 * read from this; onClick passes this, so both come from one bean.
	 */
	private void onSkip(HomeDataBean workBean) {

		if (workBean.jumpType == 1) {
			try {
				// An inJumpType outside 1 to 3 opens nothing, and each branch sends informationId
				// as the id extra.
				if (inJumpType == 1) {
					ARouter.getInstance().build("/processus/NewsDetailsActivity").withString("id", informationId).navigation();
				} else if (inJumpType == 2) {
					ARouter.getInstance().build("/processus/NewsListActivity").withString("id", informationId).navigation();
				} else if (inJumpType == 3) {
					ARouter.getInstance().build("/homepage/EventActivity").withString("id", informationId).navigation();
				}
			} catch (Exception e) {
				// Exceptions are only printed, so a failed jump is silent.
				e.printStackTrace();
			}
		} else if (workBean.jumpType == 2 || workBean.jumpType == 4) {//web
			//跳转web页
			if (TextUtils.isEmpty(workBean.androidJumpLink) || !workBean.androidJumpLink.startsWith("http")) {
				ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
				return;
			}
			ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "").withString("webUrl", workBean.androidJumpLink).navigation();
		} else if (workBean.jumpType == 5) {
			// Only this exact path is gated; any other string is used directly as an ARouter path.
			if ("/user/PartyMemberActivity".equals(workBean.androidJumpLink)) {//跳转党员活动前先判断身份认证
				if ("20".equals(UserUtil.getIdentityAuthStatus())) {//如果会员身份认证通过
					if ("0".equals(UserUtil.getPartyMemberCertification()) || "2".equals(UserUtil.getPartyMemberCertification())) {//党员认证状态为0或2时进入党员认证页
						ARouter.getInstance().build("/user/PartyMemberRealActivity").withInt("type", 1).navigation();
					} else {
						ARouter.getInstance().build(workBean.androidJumpLink).navigation();
					}
				} else {//未认证去认证
					try {
						// parseInt throws on a null or non-numeric status; the catch prints it and
						// nothing opens.
						ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", Integer.parseInt(UserUtil.getIdentityAuthStatus())).navigation();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				ARouter.getInstance().build(workBean.androidJumpLink).navigation();
			}
		} else {

			if (TextUtils.isEmpty(workBean.androidJumpLink) || !workBean.androidJumpLink.startsWith("http")) {
				ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
				return;
			}
			Uri uri = Uri.parse(workBean.androidJumpLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// startActivity is called on BaseApplication.instance rather than an Activity, and a
			// start from outside an Activity needs FLAG_ACTIVITY_NEW_TASK.
			BaseApplication.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


		}
	}
}
