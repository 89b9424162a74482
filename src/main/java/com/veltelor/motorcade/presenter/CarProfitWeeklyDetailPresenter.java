/*
 * Requests one page of weekly profit detail for a channel. It builds a string map of year, week,
 * paging and channel fields, then reports the bean or the error to the view together with the
 * caller's isMore flag.
 */
package com.veltelor.motorcade.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.ProfitWeeklyDetailBean;
import com.veltelor.motorcade.contract.CarProfitWeeklyDetailContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

public class CarProfitWeeklyDetailPresenter extends CarProfitWeeklyDetailContract.Presenter {

    @Override
    public void profitDetailApi(ChannelBean channelBean, boolean isMore, int curYear, int curMonth, int pageNum) {
        // The map is ArrayMap<String, String>, so every number is turned into a string first; for
        // example, pageNum 3 is sent as "3".
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("year", String.valueOf(curYear));
        map.put("weekOfYear", String.valueOf(curMonth));
        map.put("pageNum", String.valueOf(pageNum));
        // Page size is fixed at 10 rows per request, whatever pageNum is.
        map.put("pageSize", String.valueOf(10));
        // A null channelBean throws on getId after the other entries are added but before any
        // request starts.
        map.put("channelId", channelBean.getId());
        map.put("channelName", channelBean.getName());

        MotorcadeSubscribe.getProfitWeeklyDetailApi(map, new RxSubscribe<ProfitWeeklyDetailBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ProfitWeeklyDetailBean bean, String msg) {
                view.hideDialog();
                // isMore is returned unchanged, so the view receives the same flag it was called
                // with.
                view.profitDetailApiSuccess(isMore, bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.profitDetailApiFailure(ex, errMsg);
            }
        });

    }

}
