/*
 * Contract for the paged weekly profit list: profitApi takes a ChannelBean, a load-more flag and a
 * page number. The view gets the ProfitWeeklyBean along with that same flag, or the failure.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.motorcade.bean.ProfitWeeklyBean;

public interface CarProfitWeeklyContract {
    interface View extends BaseView {

        void profitApiSuccess(boolean isLoadingMore,ProfitWeeklyBean bean);
        void profitApiFailure(Throwable e, String code);
    }

    public abstract class Presenter extends BasePresenter<CarProfitWeeklyContract.View> {
        public abstract void profitApi(ChannelBean channelBean,boolean isLoadingMore, int pageNum);
    }
}
