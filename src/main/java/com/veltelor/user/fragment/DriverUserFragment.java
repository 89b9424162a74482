/*
 * Drives the driver's profile tab. It asks DriverUserPresenter for base info and the recent
 * reward, then renders the name, verification state, party-member badge and unread-message count.
 * Tapped rows open other screens through ARouter, and most taps are also logged with
 * MobclickAgent. initData does the first load through onRefresh, and showing the tab again while
 * logged in reloads base info. The identity-auth status from the last successful response is kept
 * in a field; it picks the verification screen on tap and sets the MineNumBean posted on RxBus.
 */
package com.veltelor.user.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.bean.MineNumBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.DriverUserContract;
import com.veltelor.user.presenter.DriverUserPresenter;

public class DriverUserFragment extends BaseFragment<DriverUserPresenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,DriverUserContract.View {
	/**
	 * These fields are filled by DriverUserFragment_ViewBinding and set back to null by its
	 * unbind, so they are only usable between those two calls.
	 */
	@BindView(R2.id.user_refresh)
	SwipeRefreshLayout userRefresh;
	@BindView(R2.id.user_id_txt)
	TextView userIdTxt;
	@BindView(R2.id.tv_income_money)
	TextView tv_income_money;
	@BindView(R2.id.ivPartyMember)
	ImageView ivPartyMember;
	@BindView(R2.id.user_message_number_txt)
	TextView userMessageNumberTxt;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_driver_user;
	}

	@Override
	protected void initView() {
		userRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_title));
		userRefresh.setOnRefreshListener(this);
	}

	@Override
	protected void initData() {
		// The first load reuses the pull-to-refresh path, so both requests and the local name
		// display run at start.
		onRefresh();
	}
	@Override
	protected DriverUserPresenter createPresenterInstance() {
		return new DriverUserPresenter();
	}
	@Override
	public void onRefresh() {
		// The spinner is hidden immediately instead of when the requests finish, so it never stays
		// on screen while data loads.
		userRefresh.setRefreshing(false);
		this.presenter.myBaseInfoApi();
		this.presenter.getRecentReward();
		// The income amount is first shown as "100"; myReWardSuccess overwrites it with the reward
		// text when it is called.
		this.tv_income_money.setText(DisplayUtil.getHtmlIncomeMoney("100"));
		// Shows the locally saved name at once; myBaseInfoApiSuccess replaces it with the name in
		// the response.
		showUserName(UserUtil.getName());
	}


	private void showUserName(String userName) {
		// An empty or null name is shown as it is, so the honorific never appears on its own;
		// otherwise it is appended, e.g. "A" becomes "A师傅".
		if (TextUtils.isEmpty(userName)){
			setText(R.id.user_name_txt,userName);
		}else {
			setText(R.id.user_name_txt,userName + "师傅");
		}
	}
	/**
	 * Runs when the fragment is shown or hidden in place. Only base info is reloaded here, not the
	 * reward, and only while a user is logged in.
	 */
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && UserUtil.isLogin()) {
			userRefresh.setRefreshing(false);
			this.presenter.myBaseInfoApi();
		}
	}

	/**
	 * A null response leaves both the screen and the saved values untouched.
	 */
	public void myBaseInfoApiSuccess(UserInfoBean bean) {
		if(bean==null){
			return;
		}
		showUserName(bean.name);
		// Kept so that onClick can choose the verification screen; it is also saved as a string
		// through UserUtil.
		identityAuthStatus = bean.identityAuthStatus;
		UserUtil.saveIdentityAuthStatus("" + identityAuthStatus);
		// num stays 1 unless the status is 20, and it is posted in the MineNumBean below. Status 0
		// means unverified, 10 in progress and 20 verified (green text); any other value, e.g. 30,
		// shows as failed.
		int num = 1;
		if (identityAuthStatus == 0) {
			userIdTxt.setText("未认证");
			userIdTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey3_text));
		} else if (10 == identityAuthStatus) {
			userIdTxt.setText("认证中");
			userIdTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey3_text));
		} else if (20 == identityAuthStatus) {
			userIdTxt.setText("已认证");
			userIdTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.green_text));
			num = 0;
		} else {
			userIdTxt.setText("认证失败");
			userIdTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey3_text));
		}
		// Only "2" shows the badge; any other value, null included, hides it, because equals is
		// called on the literal.
		if ("2".equals(bean.partyMemberCertification)) {
			ivPartyMember.setVisibility(View.VISIBLE);
		} else {
			ivPartyMember.setVisibility(View.GONE);
		}
		UserUtil.savePartyMemberCertification(bean.partyMemberCertification);
		// RxBus subscribers get 1 while the status is anything but 20, and 0 once verified.
		MineNumBean mineNumBean = new MineNumBean();
		mineNumBean.num = num;
		RxBus.getDefault().post(mineNumBean);
		// Counts from 1 to 99 are shown as they are, 100 or more as "99+" (e.g. 150 gives "99+"),
		// and zero or less hides the badge.
		if (bean.messageCount > 0){
			userMessageNumberTxt.setVisibility(View.VISIBLE);
			if (bean.messageCount > 99){
				userMessageNumberTxt.setText("99+");
			}else{
				userMessageNumberTxt.setText("" + bean.messageCount);
			}
		}else {
			userMessageNumberTxt.setVisibility(View.GONE);
		}
		UserUtil.saveActive(bean.active);
	}

	/**
	 * Uses the same HTML helper as the "100" written in onRefresh.
	 */
	public void myReWardSuccess(String reWard) {
		this.tv_income_money.setText(DisplayUtil.getHtmlIncomeMoney(reWard));
	}
	/**
	 * A toast appears only when there is a message; the Throwable itself is not shown.
	 */
	public void myBaseInfoApiFailure(Throwable t, String errorMessage) {
		if (!TextUtils.isEmpty(errorMessage)) {
			ToastUtil.mackToastSHORT(errorMessage, getContext());
		}
	}
	/**
	 * Holds the status from the last successful base-info response. It is 0 until then, so a tap
	 * before any success opens the submit screen.
	 */
	private int identityAuthStatus;
	
	/**
	 * Each id listed here is connected to this method by the generated binding, which tells the
	 * rows apart by view id.
	 */
	@OnClick({R2.id.layout_income,R2.id.user_id_rel, R2.id.setting_phone_rel, R2.id.relayout_user_lead, R2.id.relayout_captain_lead, R2.id.user_qr_rel,
			R2.id.user_car_rel, R2.id.user_message_rel, R2.id.user_profit_rel, R2.id.user_association_rel, R2.id.user_wallet_rel, R2.id.user_setting_rel,
			R2.id.user_team_profit_rel})
	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.layout_income) {
			ARouter.getInstance().build("/user/IncomeStatisticsActivity").navigation();

		} else if (i == R.id.user_id_rel) {
			// Status 0 opens submission with isRegister false. Every other status opens the info
			// screen and passes the status along as userStatus.
			if (identityAuthStatus == 0) {
				ARouter.getInstance().build("/user/RealNameSubmitActivity").withBoolean("isRegister", false).navigation();
			} else {
				ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", identityAuthStatus).navigation();
			}
			// Logs the tap with the current status as the event label.
			MobclickAgent.onEvent(mActivity.get(),"dentityAuth", "" + identityAuthStatus);

		} else if (i == R.id.setting_phone_rel) {
			ARouter.getInstance().build("/user/CustomerCenterActivity").navigation();

		} else if (i == R.id.relayout_user_lead) {
			ARouter.getInstance().build("/leaderboard/DriverLeaderBoardActivity").navigation();

		} else if (i == R.id.relayout_captain_lead) {
			ARouter.getInstance().build("/leaderboard/CaptainLeaderBoardActivity").navigation();

		} else if (i == R.id.user_message_rel) {
			ARouter.getInstance().build("/message/MessageActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"message");

		} else if (i == R.id.user_association_rel) {
			ARouter.getInstance().build("/user/AssociationActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"platformHome");

		} else if (i == R.id.user_profit_rel) {
			// Opens the same activity and sends the same event as user_team_profit_rel, but with
			// type 2 instead of 1.
			ARouter.getInstance().build("/motorcade/CarProfitActivity").withInt("type",2).navigation();
			MobclickAgent.onEvent(mActivity.get(),"mineMotorcadeFlow");

		} else if (i == R.id.user_wallet_rel) {
			ARouter.getInstance().build("/user/WalletActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"mineWallet");

		} else if (i == R.id.user_setting_rel) {
			ARouter.getInstance().build("/user/SettingActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"setting");

		} else if (i == R.id.user_qr_rel) {
			ARouter.getInstance().build("/user/QRCodeActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"captainInvitate");

		} else if (i == R.id.user_car_rel) {
			ARouter.getInstance().build("/motorcade/MotorcadeActivity").navigation();
			MobclickAgent.onEvent(mActivity.get(),"mineMotorcade");

		} else if (i == R.id.user_team_profit_rel) {
			ARouter.getInstance().build("/motorcade/CarProfitActivity").withInt("type",1).navigation();
			MobclickAgent.onEvent(mActivity.get(),"mineMotorcadeFlow");
		}
	}
}
