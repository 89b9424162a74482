/*
 * Pairs a password-change view with its presenter: updatePwd takes the old and new password, and
 * the view has a success callback with a result string and a failure callback.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface UpdatePwdContract {
	interface View extends BaseView {
		void onPwdSucess(String result);
		void onApiFailure(Throwable t, String errorMessage);
	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void updatePwd(String Oldpassword, String password);
	}
}
