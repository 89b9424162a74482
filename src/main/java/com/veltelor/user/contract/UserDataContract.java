/*
 * Declares a view and presenter pair for one statistics request: associationApi takes no
 * arguments, and the view receives either a StatisticsBean or a failure with its message.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.StatisticsBean;

public interface UserDataContract {
	interface View extends BaseView {
		void associationApiFailure(Throwable t, String errorMessage);
		void onSuccessApi(StatisticsBean bean);
	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void associationApi();
	}
}
