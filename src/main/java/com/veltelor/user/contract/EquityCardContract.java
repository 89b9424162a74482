/*
 * The presenter loads four things: a page of equity cards filtered by a string map, the card
 * types, the platforms and the cities. The view has one success callback for each: card list,
 * PayTypeBean list, PlatFromBean list and CityBean list. It has a single failure callback,
 * onListApiFailure.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.PayTypeBean;

import java.util.List;
import java.util.Map;

public interface EquityCardContract {
    interface View extends BaseView {

        /**
         * Gets one page's cards together with the has-next flag, as carried by EquityCardDataBean.
         */
        void onEquityCardList(List<EquityCardBean> cardBeans, boolean isHasNext);

        void onListApiFailure(Throwable t, String code);

        void onCardTypeSuccess(List<PayTypeBean> result);

        void onPlatSuccess(List<PlatFromBean> result);

        void onCityListScucess(List<CityBean> cityBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Every query value, including paging, is passed as a string.
         */
        public abstract void getEquityCard(Map<String, String> map);

        public abstract void getEqcardTypeApi();

        public abstract void channelApi();

        public abstract void getCityList();

    }

}
