/*
 * Loads one page of weekly profit summaries for a channel and passes the bean or the error to the
 * view, hiding the dialog in both cases.
 */
package com.veltelor.motorcade.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.ProfitWeeklyBean;
import com.veltelor.motorcade.contract.CarProfitWeeklyContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

public class CarProfitWeeklyPresenter extends CarProfitWeeklyContract.Presenter {
    @Override
    public void profitApi(ChannelBean channelBean,boolean isMore, int pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // pageNum and the fixed page size of 10 are sent as strings, followed by the channel's id
        // and name; a null channelBean throws on getId before any request.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(10));
        map.put("channelId", channelBean.getId());
        map.put("channelName", channelBean.getName());

        MotorcadeSubscribe.getProfitWeeklyApi(map, new RxSubscribe<ProfitWeeklyBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ProfitWeeklyBean bean, String msg) {
                view.hideDialog();
                // The isMore flag from the call comes back with the bean, unchanged.
                view.profitApiSuccess(isMore, bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.profitApiFailure(ex, errMsg);
            }
        });
    }
}
