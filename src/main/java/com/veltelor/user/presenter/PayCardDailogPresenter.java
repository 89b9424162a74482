/*
 * Sends the equity card purchase pre-pay request and the payment password check, each with a
 * caller-built ArrayMap passed unchanged. Both callbacks register their Disposable and close the
 * dialog on either outcome. On failure they call the view's own failure method before
 * Response.doResponse.
 */
package com.veltelor.user.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.contract.PayCardDialogContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 购卡付款实体卡
 * </pre>
 */

public class PayCardDailogPresenter extends PayCardDialogContract.Presenter {


    @Override
    public void getPayCard(ArrayMap<String, Object> pageMap) {
        // The map is forwarded as it is, so its keys are whatever the caller put in.
        UserSubscribe.equityCardOrderPerPay(pageMap, new RxSubscribe<PayBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PayBean result, String msg) {
                view.hideDialog();
                // The PayBean reaches the view without a null check.
                view.onPayScucess(result);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                view.onListApiFailure(e, msg);
                Response.doResponse(context, msg);
            }
        });
    }

    @Override
    public void checkPwd(ArrayMap<String, Object> pageMap) {
        UserSubscribe.checkPwd(pageMap, new RxSubscribe<Boolean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Boolean result, String msg) {
                view.hideDialog();
                // The Boolean is passed unchecked, so the view may get true, false or null.
                view.onCheckPwdScucess(result);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                // Only the message reaches oncheckPwdFail, not the Throwable; doResponse then
                // handles the same message.
                view.oncheckPwdFail(msg);
                Response.doResponse(context, msg);
            }
        });
    }

}
