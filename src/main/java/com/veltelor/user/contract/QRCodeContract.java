/*
 * The presenter requests invite info with no arguments. The view gets a String on success, or a
 * throwable and a code.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;

public interface QRCodeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void inviteInfoApi();
    }

    interface View extends BaseView {
        void inviteInfoApiSuccess(String config);

        void inviteInfoApiFailure(Throwable t, String code);
    }
}
