/*
 * Two presenter requests, one for authentication data and one for base user info. The view
 * receives an AuthenticationBean or a UserInfoBean.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.bean.UserInfoBean;

public interface AuthenticationInfoContract {
    abstract class Presenter extends BasePresenter<AuthenticationInfoContract.View> {
        public abstract void authenticationApi();
        public abstract void myBaseInfoApi();
    }

    interface View extends BaseView {
        void authenticationApiSuccess(AuthenticationBean authenticationBean);
        /**
         * The only failure callback in this view.
         */
        void authenticationApiFailure(Throwable t, String code);
        /**
         * Base-info results have a success callback only; no separate failure hook is declared for
         * them.
         */
        void myBaseInfoApiSuccess(UserInfoBean userInfoBean);
    }
}
