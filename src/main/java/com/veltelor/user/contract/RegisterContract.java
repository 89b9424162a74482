/*
 * The presenter sends a phone code, then checks the phone together with that code. Both view
 * callbacks take no arguments and mark only that each step is done.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface RegisterContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void phoneVerificationCodeApi(String phone);

        public abstract void checkPhoneApi(String phone, String code);
    }

    interface View extends BaseView {
        void phoneVerificationCodeApi();

        void checkPhoneApi();
    }
}
