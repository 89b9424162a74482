/*
 * The presenter requests base user info and a recent reward. The view receives a UserInfoBean or a
 * failure with a code, and the reward as a plain String.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.UserInfoBean;

public interface DriverUserContract {


    abstract class Presenter extends BasePresenter<View> {
        public abstract void myBaseInfoApi();

        public abstract void getRecentReward();
    }

    interface View extends BaseView {
        void myBaseInfoApiSuccess(UserInfoBean userInfoBean);

        void myBaseInfoApiFailure(Throwable t, String code);

        /**
         * Reward results have only this success callback.
         */
        void myReWardSuccess(String rewd);
    }
}
