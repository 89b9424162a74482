/*
 * Declares the withdrawal screen's contract. The presenter requests an income sum, applies for
 * cash with a given amount and lists applications by income type. The view receives income and
 * list beans, a success message or a failure.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;

public interface WithdrwalContract {
	interface View extends BaseView {
		void inviteInfoApiFailure(Throwable t, String errorMessage);
		void inviteInfoApiSuccess(String Message);
		void ongetListWaterIncome(MyWaterBean myWaterBean);
		void ongetListWaterList(WaterDataBean waterDataBean);

	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void getmyIncomeSum();
		public abstract void cashApply(String amount);
		public abstract void cashApplyList(int incomeType);
	}
}
