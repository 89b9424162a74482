/*
 * The presenter sends a phone code, verifies a phone, moves to a next step and submits the update,
 * each with a phone and a code. Only verifyPhoneSucess returns data, a String; the other view
 * callbacks take no arguments.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface UpdateContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void updateSubmit(String phone, String code);

        public abstract void getverifyPhone(String phone, String code);

        public abstract void phoneVerificationCodeApi(String phone);

        public abstract void updateNext(String phone, String code);
    }

    interface View extends BaseView {
        void onScuessMobile();

        /**
         * The only callback here that carries a value.
         */
        void verifyPhoneSucess(String code);

        void phoneVerificationCodeApi();

        void onNextMobile();
    }
}
