/*
 * Requests the driver bill list as a LeaderBean and hands it to the view's leadFlowSuccess, or on
 * error to ApiFailure. The subscription's Disposable is registered with the presenter.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.DriverBillContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class DriverBillPresenter extends DriverBillContract.Presenter{
    @Override
    public void getLeadFlowApi() {
        LeaderBoardSubscribe.getDriverBilList(new RxSubscribe<LeaderBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LeaderBean data, String message) {
                // Returning early when view is null skips both hideDialog and delivery for a
                // result that has no view to reach.
                if (view == null)
                    return;
                ((DriverBillContract.View) view).hideDialog();
                if (data != null) {
                    ((DriverBillContract.View) view).leadFlowSuccess(data);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // On error the dialog is hidden before ApiFailure receives the exception and
                // message.
                if (view != null) {
                    ((DriverBillContract.View) view).hideDialog();
                    ((DriverBillContract.View) view).ApiFailure(e, message);
                }
            }
        });
    }
}
