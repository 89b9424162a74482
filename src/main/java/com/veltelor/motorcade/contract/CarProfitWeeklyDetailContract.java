/*
 * Contract for weekly profit detail: profitDetailApi takes a ChannelBean, a load-more flag, a page
 * number, a page size and a type. The view receives a ProfitWeeklyDetailBean with the flag, or the
 * error and code.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailBean;

public interface CarProfitWeeklyDetailContract {
    interface View extends BaseView {

        void profitDetailApiSuccess(boolean isLoadingMore,ProfitWeeklyDetailBean bean);
        void profitDetailApiFailure(Throwable e, String code);
    }

    public abstract class Presenter extends BasePresenter<CarProfitWeeklyDetailContract.View> {
        /**
         * Same parameter list as the monthly detail request.
         */
        public abstract void profitDetailApi(ChannelBean channelBean,boolean isLoadingMore, int pageNum,int pageSize,int type);
    }
}
