/*
 * Links a web page view to a presenter with one call, postSwitchStandApi, whose result returns
 * through postSwitchSuccess or myBaseInfoApiFailure.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface WebContract {

    interface View extends BaseView {
        void postSwitchSuccess(Object info);
        void myBaseInfoApiFailure(Throwable ex, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void postSwitchStandApi(String businessAreaId);
    }
}
