/*
 * Declares the withdrawal-detail contract: one presenter request keyed by an amount string,
 * answered with a WaterBean or with a failure and its message.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.WaterBean;

public interface WithdrwalDetailsContract {
	interface View extends BaseView {
		void inviteInfoApiFailure(Throwable t, String errorMessage);
		
		void ongetListWaterList(WaterBean waterBean);

	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void cashApplyBean(String amount);

	}
}
