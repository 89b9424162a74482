/*
 * The presenter requests a verification code for a phone, then activation with phone, code and ID
 * card. Both view callbacks take no arguments, so they signal only that a step is done.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface AssociationActivationContract {
    abstract class Presenter extends BasePresenter<AssociationActivationContract.View> {
        public abstract void phoneVerificationCodeApi(String phone);

        public abstract void activeApi(String phone, String code,String idCard);
    }

    interface View extends BaseView {
        void phoneVerificationCodeApi();

        void activeApi();
    }
}
