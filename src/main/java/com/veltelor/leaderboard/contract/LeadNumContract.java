/*
 * Declares a view that gets a LeaderBean through leadNumSuccess, or an error through ApiFailure.
 * Its presenter offers one argument-free request, getLeadNumApi.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.leaderboard.bean.LeaderBean;

public interface LeadNumContract {
    interface View extends BaseView {
        void leadNumSuccess(LeaderBean leaderBean);

        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLeadNumApi();

    }
}
