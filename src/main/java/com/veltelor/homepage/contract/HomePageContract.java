/*
 * Links the home page view to its presenter. Of the three abstract calls, only recentStatisticsApi
 * takes input, a string map. Results come back as a HomePageOneBean, a list of HomePageBean items,
 * an invite link string or a failure.
 */
package com.veltelor.homepage.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.HomePageBean;
import com.veltelor.homepage.bean.HomePageOneBean;

import java.util.List;

public interface HomePageContract {

    interface View extends BaseView {
        void onHomePageScucess(List<HomePageBean> mlist);

        void onPageOneApi(HomePageOneBean postInfo);

        void recentStatisticsApiFailure(Throwable ex, String errorMsg);

        void inviteInfoApiSuccess(String link);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void postHomePageOneApi();

        public abstract void recentStatisticsApi(ArrayMap<String, String> postInfo);

        public abstract void inviteInfoApi();

    }
}
