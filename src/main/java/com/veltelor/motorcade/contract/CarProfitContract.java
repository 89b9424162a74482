/*
 * MVP contract for the city and platform screen. A Presenter bound to this View fetches the
 * platform list, the city list and the city history, and submits a city switch with an id and
 * province. Each result comes back through the matching View callback.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.PlatFromBean;

import java.util.List;

public interface CarProfitContract {
    interface View extends BaseView {

        void onPlatSuccess(List<PlatFromBean> bean);

        void onPlatFailure(Throwable e, String code);
        /**
         * This CityBean is the basemodule class, not com.veltelor.motorcade.bean.CityBean.
         */
        void onCitysSuccess(List<CityBean> bean);
        void onHistorySuccess(List<CityBean> list);
        void onSwitchSubmit(String id);

    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void channelApi();
        public abstract void getHomeCityBeanlist();
        public abstract void getHomeCityHistoryList();
        public abstract void getSwtichCity(String id,String province);
    }
}
