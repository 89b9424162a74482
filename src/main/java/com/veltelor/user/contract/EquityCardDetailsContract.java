/*
 * The presenter loads one equity card by id and an income sum. The view gets an EquityCardBean, a
 * MyWaterBean, or a failure with a code.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;

public interface EquityCardDetailsContract {
    interface View extends BaseView {
        void onApiFailure(Throwable t, String code);

        void onEquityCardBeanScucess(EquityCardBean cardBeans);

        void onWaterIncome(MyWaterBean incomeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEquityCardDetails(String id);

        /**
         * Takes no id, unlike getEquityCardDetails.
         */
        public abstract void getmyIncomeSum();

    }

}
