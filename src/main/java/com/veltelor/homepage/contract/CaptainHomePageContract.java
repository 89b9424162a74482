/*
 * Defines the presenter and view pair for the captain home page: the presenter starts two
 * requests, and the view receives home data, a failure message, a request error or a banner list.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.homepage.bean.HomeBean;

import java.util.List;

public interface CaptainHomePageContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void recentStatisticsApi();

        public abstract void getAdvertsingList();
    }

    public interface View extends BaseView {
        void onHomePageScucess(HomeBean response);

        void onHomePageFail(String msg);

        void recentStatisticsApiFailure(Throwable t, String msg);

        void getactivityListApiSuccess(List<BannerBean> beans);

    }
}
