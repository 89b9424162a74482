/*
 * The presenter requests paid and payable sums for a range given as start and end date strings.
 * The view receives a FlowSumBean, or a throwable and a code on failure.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.FlowSumBean;

public interface IncomeContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFlowSumByDate(String startDate, String endDate);

    }

    interface View extends BaseView {
        void flowSumApiSuccess(FlowSumBean o);

        void ApiFailure(Throwable t, String code);

    }

}
