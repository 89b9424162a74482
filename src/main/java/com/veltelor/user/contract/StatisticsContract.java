/*
 * Both presenter requests take a page number and page size as strings, plus an int statisticsType.
 * Both deliver a list of PayableBean to the same ApiSuccess.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.PayableBean;

import java.util.List;

public interface StatisticsContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPayablePage(String pageNum, String pageSize, int statisticsType);

        public abstract void getPaidPage(String pageNum, String pageSize, int statisticsType);
    }

    interface View extends BaseView {
        /**
         * Shared by both requests, so the callback alone does not show which one produced the
         * list.
         */
        void ApiSuccess(List<PayableBean> list);

        void associationApiFailure(Throwable t, String code);
    }
}
