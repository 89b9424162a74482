/*
 * Contract for looking up a system parameter by code: findSysparamByCode starts the request, and
 * the view receives a FindByBean, or onPlatFailure with the error and code.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.FindByBean;

public interface CarProfitMsgContract {
    interface View extends BaseView {
        void onPlatFailure(Throwable e, String code);
        void onFindByMsgApi(FindByBean bean);
    }

    public abstract class Presenter extends BasePresenter<CarProfitMsgContract.View> {
        public abstract void findSysparamByCode(String code);
    }
}
