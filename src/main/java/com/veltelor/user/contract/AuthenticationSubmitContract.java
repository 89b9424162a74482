/*
 * The presenter submits a filled AuthenticationBean. The view's callback takes no arguments, so it
 * carries no server data back.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.AuthenticationBean;

public interface AuthenticationSubmitContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void submitAuthenticationApi(AuthenticationBean authenticationBean);
    }

    interface View extends BaseView {
        void submitAuthenticationApi();
    }
}
