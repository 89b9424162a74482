/*
 * Links a driver-recruitment view to its presenter. getCityList takes an area code and answers
 * with AreaBean items through onCityListScucess. getPlatformByArea takes an area code and a
 * provice string and answers with a RedirectDataBean. onCityListApiFailure reports failures.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.homepage.bean.RedirectDataBean;

import java.util.List;

public interface RecruitDriverPageContract {

    interface View extends BaseView {
        void onCityListScucess(List<AreaBean> mlist);

        void onCityListApiFailure(Throwable error, String msg);

        void onPlatformListScucess(RedirectDataBean redirectDataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 根据省份查询市列表
         */
        public abstract void getCityList(String areaCode);

        /**
         * 根据地区查询平台
         */
        public abstract void getPlatformByArea(String areaCode, String provice);
    }
}
