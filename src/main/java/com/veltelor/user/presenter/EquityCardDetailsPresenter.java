/*
 * Fetches one equity card's details and the user's summed income through UserSubscribe and passes
 * each result to the contract's view. Each request registers its Disposable with addDisposable and
 * calls the view's hideDialog once a response arrives. Only non-null results are forwarded, and
 * the two calls are independent of each other.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.contract.EquityCardDetailsContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 权益卡详情列表
 * </pre>
 */

public class EquityCardDetailsPresenter extends EquityCardDetailsContract.Presenter {


    @Override
    public void getEquityCardDetails(String equityCardInfoId) {
        UserSubscribe.getEquityCardDetails(equityCardInfoId, new RxSubscribe<EquityCardBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(EquityCardBean result, String msg) {
                view.hideDialog();
                // A null result still gets the hideDialog call above but no data callback.
                if (result != null) {
                    view.onEquityCardBeanScucess(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                // Failure is reported twice: first onApiFailure lets the view react, then
                // Response.doResponse handles the message with the presenter's context.
                view.onApiFailure(e, msg);
                Response.doResponse(context, msg);

            }
        });
    }

    @Override
    public void getmyIncomeSum() {
        UserSubscribe.getAllInComeMoney(new RxSubscribe<MyWaterBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(MyWaterBean result, String msg) {
                view.hideDialog();
                if (result != null) {
                    view.onWaterIncome(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Unlike the card request, failure here only closes the dialog; neither the view's
                // failure method nor Response.doResponse is called.
                view.hideDialog();
            }
        });
    }


}
