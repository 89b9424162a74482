/*
 * Declares a view that gets a LeaderBean on success, or a throwable and message through
 * ApiFailure. Its presenter has one request, which takes a string topType and an int leaderType.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.leaderboard.bean.LeaderBean;

public interface DriverFlowBillowTypeContract {
    interface View extends BaseView {
        void onBillFlowSuccess(LeaderBean leaderBean);

        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBillFlowApi(String topType, int leaderType);

    }
}
