/*
 * Loads one cash-apply record by applyId, passes the WaterBean to ongetListWaterList, hides the
 * dialog on both outcomes and reports failure through inviteInfoApiFailure.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.contract.WithdrwalDetailsContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

public class WithdrwalDetailsPresenter extends WithdrwalDetailsContract.Presenter {

    @Override
    public void cashApplyBean(String applyId) {
        // applyId is passed after the subscriber, as the second argument, and is sent without any
        // null or empty check.
        UserSubscribe.getCashApplyDtoById(new RxSubscribe<WaterBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterBean result, String n) {
                view.hideDialog();
                // The WaterBean is forwarded without a null check.
                view.ongetListWaterList(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.inviteInfoApiFailure(e, res);
            }
        }, applyId);
    }
}
