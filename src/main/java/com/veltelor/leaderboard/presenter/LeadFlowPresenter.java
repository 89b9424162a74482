/*
 * Requests the car water list as a LeaderBean and delivers it to leadFlowSuccess. Errors go to
 * ApiFailure. The subscription's Disposable is registered with the presenter.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.LeadFlowContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class LeadFlowPresenter extends LeadFlowContract.Presenter{
    @Override
    public void getLeadFlowApi() {
        LeaderBoardSubscribe.getCarWaterList(new RxSubscribe<LeaderBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LeaderBean data, String message) {
                // A result with no view is dropped entirely. A null body hides the dialog without
                // a success call.
                if (view == null)
                    return;
                ((LeadFlowContract.View) view).hideDialog();
                if (data != null) {
                    ((LeadFlowContract.View) view).leadFlowSuccess(data);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // On error, hideDialog runs before ApiFailure, and both are skipped when view is
                // null.
                if (view != null) {
                    ((LeadFlowContract.View) view).hideDialog();
                    ((LeadFlowContract.View) view).ApiFailure(e, message);
                }
            }
        });
    }
}
