/*
 * Backs the wallet password and payment screen: loading payment types, checking whether a payment
 * password exists, and placing an equity card pre-pay order. The first two use the alpha dialog
 * and close it on every path. The order uses the ordinary dialog and sends success to one of three
 * view callbacks, chosen by payTypeType. Each request registers its Disposable through
 * addDisposable.
 */
package com.veltelor.user.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.bean.PayTypeBean;
import com.veltelor.user.contract.PayPwdContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * <pre>
 *     desc   : 钱包密码
 * </pre>
 */

public class PayPwdPresenter extends PayPwdContract.Presenter {


    @Override
    public void getPayList() {
        UserSubscribe.getListPay(new RxSubscribe<List<PayTypeBean>>() {
            @Override
            protected void onSuccess(List<PayTypeBean> result, String msg) {
                // A null list closes the alpha dialog and returns without calling the view
                // callback.
                if (result == null) {
                    view.hideAlphaDialog();
                    return;
                }
                // The view gets the list first, and the alpha dialog closes after that.
                view.ongetPayApiSuccess(result);
                view.hideAlphaDialog();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // Failure only closes the alpha dialog; no message is shown and the view gets no
                // failure call.
                view.hideAlphaDialog();
            }

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }
        });

    }

    /**
     * 查询支付密码是否存在
     */
    @Override
    public void getExistPwd() {
        UserSubscribe.getExistPwd(new RxSubscribe<Boolean>() {
            @Override
            protected void onSuccess(Boolean result, String msg) {
                // A null answer closes the alpha dialog and returns without calling the view
                // callback.
                if (result == null) {
                    view.hideAlphaDialog();
                    return;
                }
                // A true or false answer reaches the view before the alpha dialog closes.
                view.onExistPwdsuccess(result);
                view.hideAlphaDialog();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // As with the pay list, failure is silent apart from closing the alpha dialog.
                view.hideAlphaDialog();
            }

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }
        });

    }

    /**
     * 权益卡购卡付款
     */
    @Override
    public void getPayCard(ArrayMap<String, Object> params, int payTypeType) {
        // payTypeType is not sent with the request; it is only read in the success callback to
        // choose which view method gets the PayBean.
        UserSubscribe.equityCardOrderPerPay(params, new RxSubscribe<PayBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PayBean result, String msg) {
                view.hideDialog();
                if (result == null) {
                    return;
                }
                // 1 goes to onAliPayCardSucess, 2 to onWxPayCardSucess and 5 to
                // onUnionPayCardSucess. Any other value, such as 3, only closes the dialog.
                if (payTypeType == 1) {
                    view.onAliPayCardSucess(result);
                } else if (payTypeType == 2) {
                    view.onWxPayCardSucess(result);
                } else if (payTypeType == 5) {
                    view.onUnionPayCardSucess(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                // Failure closes the dialog and goes only to Response.doResponse, with no view
                // failure callback.
                Response.doResponse(context, msg);
            }
        });
    }

}
