/*
 * Declares the same methods as CaptainLeaderBoardContract. The presenter has three city requests,
 * and the view has two city-list callbacks, one message callback and ApiFailure.
 */
package com.veltelor.leaderboard.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.CityBean;

import java.util.List;

public interface DriverLeaderBoardContract {
    interface View extends BaseView {
        void onCitysSuccess(List<CityBean> cityBeans);
        void onHistorySuccess(List<CityBean> cityBeans);
        void onSwitchSubmit(String msg);
        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHomeCityBeanlist();
        public abstract void getHomeCityHistoryList();
        public abstract void getSwtichCity(String cityName,String level);
    }
}
