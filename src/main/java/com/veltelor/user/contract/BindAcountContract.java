/*
 * The presenter binds an account from an inviter phone and a phone code. The view callbacks take
 * an untyped Object on success, or a throwable and a code on failure.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface BindAcountContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void bindAccount(String inviterPhone, String phoneCode);
    }

    interface View extends BaseView {
        /**
         * Object, so any cast is up to the implementation.
         */
        void inviteInfoApiSuccess(Object jsonElement);

        void inviteInfoApiFailure(Throwable t, String code);
    }
}
