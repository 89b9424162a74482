/*
 * Pairs a view that receives the city list, a recommended city or a failure with an abstract
 * presenter that starts the two requests; BasePresenter ties the presenter to this View type.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.homepage.bean.CitySortBean;

import java.util.List;

/**
 * 选择城市
 */
public interface CityHomePageContract {

    interface View extends BaseView {
        void onCityListScucess(List<CitySortBean> mlist);

        void onCityRecommdScucess(CityBean mlist);

        void onCityListApiFailure(Throwable error, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCityList();

        public abstract void getCityRecommend(String longitude, String latitude);
    }
}
