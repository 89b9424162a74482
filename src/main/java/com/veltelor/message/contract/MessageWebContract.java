/*
 * Declares the presenter and view pair for a message web page: the presenter takes a message id
 * for reading-statistics and attendance requests, and the view receives an attendance result, an
 * attendance callback or a failure.
 */
package com.veltelor.message.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.message.bean.AttendanceBean;

public interface MessageWebContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void statisticalReadingApi(String id);

        public abstract void attendanceResultsApi(String id);

        public abstract void attendanceApi(String id);
    }

    interface View extends BaseView {

        void attendanceResultsApiSuccess(AttendanceBean data);

        void attendanceApi();

        void attendanceResultsApiFailure(Throwable t, String msg);

    }
}
