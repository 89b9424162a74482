/*
 * Contract for a motorcade detail: motorcadeDetailListApi takes an orderNo string, and the view
 * receives a single DriverInfoDtoBean rather than a list, or the failure with a code.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.motorcade.bean.DriverInfoDtoBean;

public interface MotorcadeDetailContract {

    interface View extends BaseView {
        void motorcadeDetailListApiSuccess(DriverInfoDtoBean driverInfoDtoBean);

        void motorcadeDetailListApiFailure(Throwable e, String code);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public abstract void motorcadeDetailListApi(String orderNo);
    }
}
