/*
 * The presenter submits a filled RealNameInfoBean. The view callback takes no arguments, so no
 * result data comes back.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.RealNameInfoBean;

public interface RealNameSubmitContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void submitRealNameApi(RealNameInfoBean realNameInfoBean);
    }

    interface View extends BaseView {
        void submitRealNameApi();
    }
}
