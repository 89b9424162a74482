/*
 * Loads the data for the equity card list screen: the city list, the platform list, the card type
 * list and one page of cards. Each runs through its own RxSubscribe callback that hands the
 * Disposable to addDisposable. The page request forwards a caller-built parameter map and returns
 * the rows together with a hasNextPage flag. Only the platform and card page callbacks call
 * hideDialog; the city and type callbacks leave the dialog alone.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.user.bean.EquityCardDataBean;
import com.veltelor.user.bean.PayTypeBean;
import com.veltelor.user.contract.EquityCardContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 权益卡列表
 * </pre>
 */

public class EquityCardPresenter extends EquityCardContract.Presenter {

    @Override
    public void getCityList() {

        UserSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CityBean>>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<CityBean> result, String msg) {
                // A null city list is dropped without any call to the view.
                if (result != null) {
                    view.onCityListScucess(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Failure goes only to Response.doResponse; the view gets no failure callback.
                Response.doResponse(context, msg);
            }
        });
    }


    @Override
    public void channelApi() {
        BaseSubscribe.getplatFormList(new RxSubscribe<List<PlatFromBean>>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<PlatFromBean> result, String msg) {
                view.hideDialog();
                // The platform list is passed without a null check, so onPlatSuccess can receive
                // null.
                view.onPlatSuccess(result);

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
            }
        });
    }

    @Override
    public void getEqcardTypeApi() {
        UserSubscribe.getEquityCardTypeList(new RxSubscribe<List<PayTypeBean>>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<PayTypeBean> result, String msg) {

                // As with cities, a null type list is dropped and the view is not called.
                if (result != null) {
                    view.onCardTypeSuccess(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {

                // No dialog is closed on this failure path; only the shared handler sees the
                // message.
                Response.doResponse(context, msg);

            }
        });
    }

    @Override
    public void getEquityCard(Map<String, String> pageMap) {
        UserSubscribe.getEquityCardlist(pageMap, new RxSubscribe<EquityCardDataBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(EquityCardDataBean result, String msg) {
                view.hideDialog();
                // Both a null body and a body whose dataList is null end here after the dialog
                // closes, so onEquityCardList only ever receives a non-null list.
                if (result == null || result.dataList == null) {
                    return;
                }
                // hasNextPage is passed with the rows, so the view learns whether another page
                // exists from the same response.
                view.onEquityCardList(result.dataList, result.hasNextPage);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                // onListApiFailure lets the list view react to the error, and then doResponse
                // handles the message.
                view.onListApiFailure(e, msg);
                Response.doResponse(context, msg);

            }
        });
    }
}
