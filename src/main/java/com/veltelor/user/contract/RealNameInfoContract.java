/*
 * The presenter loads real-name data and base user info. The view receives a RealNameInfoBean or a
 * UserInfoBean, with a failure callback only for the real-name request.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.bean.UserInfoBean;

public interface RealNameInfoContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void autonymAuthApi();
        public abstract void myBaseInfoApi();
    }

    interface View extends BaseView {
        void autonymAuthApiSuccess(RealNameInfoBean realNameInfoBean);
        void autonymAuthApiFailure(Throwable t, String code);
        void myBaseInfoApiSuccess(UserInfoBean userInfoBean);
    }
}
