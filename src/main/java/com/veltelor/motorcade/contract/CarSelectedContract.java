/*
 * Contract for choosing a car model: carModuleListApi loads CarSelectedBean options, and
 * submitCarSelectApi sends a model id with a string of ids. The view has a list-load success
 * callback, a failure callback, and a separate parameterless submitCarSelectApi callback.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.motorcade.bean.CarSelectedBean;

import java.util.List;

public interface CarSelectedContract {

    interface View extends BaseView {
        void carModuleListApiSuccess(List<CarSelectedBean> data);

        void carModuleListApiFailure(Throwable e, String code);

        void submitCarSelectApi();

    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void carModuleListApi();

        public abstract void submitCarSelectApi(String modelId, String ids);
    }
}
