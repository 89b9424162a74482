/*
 * Contract for the monthly profit ranking: profitApi takes a ChannelBean, and the view receives a
 * list of ProfitMonthlyBean or the error with a code. Unlike the weekly contract, it has no paging
 * parameters.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.motorcade.bean.ProfitMonthlyBean;

import java.util.List;

public interface CarProfitMonthlyContract {
    interface View extends BaseView {

        void profitApiSuccess(List<ProfitMonthlyBean> bean);
        void profitApiFailure(Throwable e, String code);
    }

    public abstract class Presenter extends BasePresenter<CarProfitMonthlyContract.View> {
        public abstract void profitApi(ChannelBean channelBean);
    }
}
