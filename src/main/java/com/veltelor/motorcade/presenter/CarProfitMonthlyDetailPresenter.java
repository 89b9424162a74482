/*
 * Requests one channel's profit-detail list for a year through MotorcadeSubscribe. It reports the
 * list or the error to the view and hides the dialog in either case.
 */
package com.veltelor.motorcade.presenter;

import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.ProfitDetailListBean;
import com.veltelor.motorcade.contract.CarProfitMonthlyDetailContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarProfitMonthlyDetailPresenter extends CarProfitMonthlyDetailContract.Presenter {

    @Override
    public void profitDetailApi(ChannelBean channelBean, boolean isMore, int curYear, int curMonth, int pageNum) {

    }

    @Override
    public void profitFlowDetailApi(int type,String channelId, boolean isMore, int pageType, int profitType,
                                    int year, String channelName) {
        // type, channelId, profitType, year and channelName go into the request, while isMore is
        // captured by the anonymous callback and returned unchanged on success.
        MotorcadeSubscribe.getProfitDetailApi(type,channelId, profitType, year,channelName, new RxSubscribe<List<ProfitDetailListBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                // The Disposable is handed to addDisposable from the base presenter, like every
                // request in these presenters.
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<ProfitDetailListBean> bean, String msg) {
                view.hideDialog();
                view.profitDetailFlowApiSuccess(isMore, bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.profitDetailApiFailure(ex, errMsg);
            }
        });
    }

}
