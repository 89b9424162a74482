/*
 * Loads monthly profit summaries for a single channel. The channel's id and name go into a string
 * map, which is sent through MotorcadeSubscribe.getProfitMonthlyApi. After the dialog is hidden,
 * the list or the error is passed to the view.
 */
package com.veltelor.motorcade.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.ProfitMonthlyBean;
import com.veltelor.motorcade.contract.CarProfitMonthlyContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarProfitMonthlyPresenter extends CarProfitMonthlyContract.Presenter {
    @Override
    public void profitApi(ChannelBean channelBeans) {

        // channelBeans is dereferenced at once, so a null channel throws here before any request
        // starts; its id and name are sent under channelId and channelName.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("channelId", channelBeans.getId());
        map.put("channelName", channelBeans.getName());
        MotorcadeSubscribe.getProfitMonthlyApi(map, new RxSubscribe<List<ProfitMonthlyBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<ProfitMonthlyBean> bean, String msg) {
                // Success and failure both hide the dialog first and then call the matching view
                // method.
                view.hideDialog();
                view.profitApiSuccess(bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.profitApiFailure(ex, errMsg);
            }
        });
    }
}
