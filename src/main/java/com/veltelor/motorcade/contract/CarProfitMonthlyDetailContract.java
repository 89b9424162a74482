/*
 * Contract for monthly profit detail with two requests: profitDetailApi fetches a
 * ProfitMonthlyDetailBean summary, and profitFlowDetailApi fetches ProfitDetailListBean rows. Both
 * success callbacks carry the isLoadingMore flag passed in, and a single failure callback serves
 * both.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.motorcade.bean.ProfitDetailListBean;
import com.veltelor.motorcade.bean.ProfitMonthlyDetailBean;

import java.util.List;

public interface CarProfitMonthlyDetailContract {
    interface View extends BaseView {

        void profitDetailApiSuccess(boolean isLoadingMore,ProfitMonthlyDetailBean bean);
        void profitDetailApiFailure(Throwable e, String code);
        void profitDetailFlowApiSuccess(boolean isLoadingMore, List<ProfitDetailListBean> bean);

    }

    public abstract class Presenter extends BasePresenter<CarProfitMonthlyDetailContract.View> {
        public abstract void profitDetailApi(ChannelBean channelBean,boolean isLoadingMore, int pageNum,int pageSize,int type);
        /**
         * Takes type first and no ChannelBean, then the area id, the paging values and the date
         * filters, so its parameter order differs from profitDetailApi.
         */
        public abstract void profitFlowDetailApi( int type, String businessAreaId,boolean isLoadingMore, int pageNum, int pageSize, int date, String dateRange);
    }
}
