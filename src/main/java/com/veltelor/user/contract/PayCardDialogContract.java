/*
 * The presenter requests a payment and checks a password, each from an ArrayMap of named
 * parameters. The view receives a PayBean, a boolean check result, or one of two failure
 * callbacks.
 */
package com.veltelor.user.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.PayBean;

public interface PayCardDialogContract {
    interface View extends BaseView {
        void onListApiFailure(Throwable t, String code);

        void onPayScucess(PayBean applyBean);

        void onCheckPwdScucess(boolean result);

        /**
         * Takes only a message, unlike onListApiFailure, which carries a throwable and a code.
         */
        void oncheckPwdFail(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPayCard(ArrayMap<String, Object> param);

        public abstract void checkPwd(ArrayMap<String, Object> param);

    }

}
