/*
 * Declares the wallet screen's view and presenter. The presenter has six requests, three of which
 * take a page number. The view has callbacks for water lists, income sums, the temporary balance,
 * equity cards with a refresh flag and a success message. A single failure callback receives the
 * Throwable and its message.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.BalanceBean;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;

import java.util.List;

public interface WalletContract {
	interface View extends BaseView {
		void myBaseInfoApiFailure(Throwable t, String errorMessage);
		
		void ongetListWaterList(WaterDataBean waterDataBean);

		void onTempWaterList(WaterDataBean waterDataBean);

		void ongetListWaterIncome(MyWaterBean myWaterBean);

		void onGettempAccountBalance(BalanceBean balanceBean);

		void oneffectiveList(List<EquityCardBean> equityCardBeans, boolean isrefesh);

		void ontempToWalletSucess(String Message);

	}
	
	abstract class Presenter extends BasePresenter<View> {
		public abstract void getflowPagelist(int page);
		public abstract void getmyIncomeSum();
		public abstract void getTempAccountList(int page);
		public abstract void gettempAccountBalance();
		public abstract void tempToWallet();
		public abstract void geteffective(int page);

	}
}
