/*
 * Mirrors LeadPlatformContract, except that the success callback takes a list of PlatFromBean and
 * the presenter's getplatformList takes no id. The same two failure callbacks carry a string, or a
 * throwable with a message.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.PlatFromBean;

import java.util.List;

public interface LeadPlatformListContract {
    interface View extends BaseView {
        void onPlatSuccess(List<PlatFromBean> platSuccess);

        void onPlatFail(String error);

        void onPlatFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getplatformList();

    }
}
