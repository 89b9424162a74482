/*
 * Declares the wallet history contract. It has four presenter requests, each paged, and one of
 * them is also filtered by type, income number and content. The view callbacks take a
 * WaterDataBean, or lists of WaterBean or EquityCardBean together with a refresh flag. One failure
 * callback receives the error and its message.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.bean.WaterDataBean;

import java.util.List;

public interface WalletHisContract {
	interface View extends BaseView {
		void ApiFailure(Throwable t, String errorMessage);
		
		void ongetListWater(WaterDataBean waterDataBean);
		void onIncomeCardList(List<WaterBean> waterBeans, boolean isrefesh);
		void onIneffectiveList(List<EquityCardBean> equityCardBeans, boolean isrefesh);
	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void getflowPagelist(int page);

		public abstract void getincomeList(int page,String TYPE,String INCOME_NO,String CONTENT);

		public abstract void getineffectiveList(int page);

		public abstract void getbuyRecord(int page);

	}
}
