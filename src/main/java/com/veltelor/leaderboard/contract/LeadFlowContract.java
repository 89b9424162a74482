/*
 * Declares the same shape as DriverFlowContract: leadFlowSuccess with a LeaderBean, ApiFailure
 * with a throwable and message, and an argument-free getLeadFlowApi.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.leaderboard.bean.LeaderBean;

public interface LeadFlowContract {
    interface View extends BaseView {
        void leadFlowSuccess(LeaderBean leaderBean);

        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLeadFlowApi();

    }
}
