/*
 * Links a statistics view to its presenter. getStatisticsApi takes string values and
 * postStatisticsApi takes object values in an ArrayMap. Results arrive through
 * onSucessStatisticsApi, onSucess or recentStatisticsApiFailure.
 */
package com.veltelor.homepage.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.StatisticsBean;

public interface EditDataPageContract {

    interface View extends BaseView {
        void onSucessStatisticsApi(StatisticsBean info);

        void recentStatisticsApiFailure(Throwable ex, String errorMsg);

        void onSucess(Object info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getStatisticsApi(ArrayMap<String,String> postInfo);
        public abstract void postStatisticsApi(ArrayMap<String,Object> postInfo);
    }
}
