/*
 * Process-page contract. The presenter takes no arguments and loads the process entries. The View
 * receives the list of entries, or a failure with its throwable and message.
 */
package com.veltelor.processus.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ProcessusBean;

import java.util.List;

public interface ProcessusPageContract {


    interface View extends BaseView {

        void getactivityListApiSuccess(List<ProcessusBean> beans);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);

    }

    abstract class Presenter extends BasePresenter<ProcessusPageContract.View> {
        //获取activity列表
        public abstract void getactivityList();
    }
}
