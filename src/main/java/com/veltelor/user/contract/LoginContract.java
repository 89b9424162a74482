/*
 * The presenter sends a phone code, logs in with phone, code, ID card and a fourth number, and
 * looks up a system parameter by code. The view gets a no-argument code callback, a login result
 * and a FindByBean.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.FindByBean;

public interface LoginContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void phoneVerificationCodeApi(String phone);

        public abstract void loginApi(String phone, String code, String idCard, String idCodeNumber);

        public abstract void findSysparamByCode(String infoType);
    }

    interface View extends BaseView {
        void phoneVerificationCodeApi();

        /**
         * Gets the account's active flag and the phone, not a bean.
         */
        void loginApi(boolean isActive,String phone);
        void onFindByCodeApi(FindByBean findByBean);
    }
}
