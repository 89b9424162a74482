/*
 * Fetches one LeaderBean list for a given id and picks which endpoint to call from runningId. Both
 * branches register their Disposable with the presenter and report through the same two view
 * callbacks, onBillFlowSuccess and ApiFailure. Each view call is guarded by a null check on view.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.DriverFlowBillowTypeContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class DriverBillFlowPresenter extends DriverFlowBillowTypeContract.Presenter{
    @Override
    public void getBillFlowApi(String id, int runningId) {
        // Only runningId 1 selects the flow list. Any other value, such as 0 or 2, falls to the
        // bill list below.
        if (runningId == 1) {
            LeaderBoardSubscribe.getFlowListByType(new RxSubscribe<LeaderBean>() {
                @Override
                protected void onDisposable(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(LeaderBean data, String message) {
                    if (view != null)
                        ((DriverFlowBillowTypeContract.View) view).hideDialog();
                    // A null result still hides the dialog but triggers no success callback and no
                    // failure callback.
                    if (view != null && data != null) {
                        ((DriverFlowBillowTypeContract.View) view).onBillFlowSuccess(data);
                    }
                }

                @Override
                protected void onFailed(Throwable e, String message) {
                    // A failure hides the dialog and then passes both the exception and the
                    // message to ApiFailure.
                    if (view != null) {
                        ((DriverFlowBillowTypeContract.View) view).hideDialog();
                        ((DriverFlowBillowTypeContract.View) view).ApiFailure(e, message);
                    }
                }
            }, id);
        } else {
            // The bill list request takes the same id and feeds the same onBillFlowSuccess, so the
            // view cannot tell from the callback which list was loaded.
            LeaderBoardSubscribe.getBillListByType(new RxSubscribe<LeaderBean>() {
                @Override
                protected void onDisposable(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(LeaderBean data, String message) {
                    if (view != null)
                        ((DriverFlowBillowTypeContract.View) view).hideDialog();
                    if (view != null && data != null) {
                        ((DriverFlowBillowTypeContract.View) view).onBillFlowSuccess(data);
                    }
                }

                @Override
                protected void onFailed(Throwable e, String message) {
                    if (view != null) {
                        ((DriverFlowBillowTypeContract.View) view).hideDialog();
                        ((DriverFlowBillowTypeContract.View) view).ApiFailure(e, message);
                    }
                }
            }, id);
        }

    }
}
