/*
 * Declares a view with three outcomes: a LeaderBean on success, an error string through
 * onPlatFail, or a throwable and message through onPlatFailure. Its presenter has one request,
 * which takes an id string.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.leaderboard.bean.LeaderBean;

public interface LeadPlatformContract {
    interface View extends BaseView {
        void onPlatSuccess(LeaderBean platSuccess);

        void onPlatFail(String error);

        void onPlatFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getplatformList(String id);

    }
}
