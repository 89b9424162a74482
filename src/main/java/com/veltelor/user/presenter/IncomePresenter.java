/*
 * Requests the income total between two dates and hands it to the view. The callback registers its
 * Disposable, closes the dialog on either outcome, and reports failure only through the view's
 * ApiFailure method.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.FlowSumBean;
import com.veltelor.user.contract.IncomeContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 收益界面
 * </pre>
 */

public class IncomePresenter extends IncomeContract.Presenter {

    //查询一段时间收益
    @Override
    public void getFlowSumByDate(String startDate, String endDate) {
        // The callback comes first and the start and end dates after it, in that order. The date
        // strings are sent unchanged, and the result reaches flowSumApiSuccess without a null
        // check.
        UserSubscribe.getFlowSumByDate(new RxSubscribe<FlowSumBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(FlowSumBean result, String msg) {
                view.hideDialog();
                view.flowSumApiSuccess(result);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                view.ApiFailure(e, msg);
            }
        }, startDate, endDate);
    }
}
