/*
 * Links an activity-detail view to its presenter, whose two calls each take an id string. Results
 * return through onSuccess with an AppActivityDetailBean, through onEnterActivitySuccess, or
 * through the failure callback.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.AppActivityDetailBean;

public interface EventHomePageContract {

    interface View extends BaseView {
        void onSuccess(AppActivityDetailBean info);

        void onEnterActivitySuccess();

        void recentStatisticsApiFailure(Throwable ex, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppActivityDetail(String id);

        public abstract void getEnterActivity(String id);

    }
}
