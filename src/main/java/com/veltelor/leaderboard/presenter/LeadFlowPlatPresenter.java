/*
 * Fetches the car water list for one plate id as a LeaderBean and reports one of three outcomes to
 * the view. Non-null data goes to onPlatSuccess, a null body goes to onPlatFail and a request
 * error goes to onPlatFailure. The Disposable is registered with the presenter.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.LeadPlatformContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class LeadFlowPlatPresenter extends LeadPlatformContract.Presenter{
    @Override
    public void getplatformList(String PlateId) {
        // PlateId is passed after the callback as the second argument of getCarWaterListPlateId.
        LeaderBoardSubscribe.getCarWaterListPlateId(new RxSubscribe<LeaderBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LeaderBean data, String message) {
                if (view == null)
                    return;
                ((LeadPlatformContract.View) view).hideDialog();
                // A successful reply with a null body counts as a failure here, and the server
                // message is passed to onPlatFail.
                if (data != null) {
                    ((LeadPlatformContract.View) view).onPlatSuccess(data);
                }else {
                    ((LeadPlatformContract.View) view).onPlatFail(message);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // Errors take a separate path from a null body: onPlatFailure receives both the
                // exception and the message.
                if (view != null) {
                    ((LeadPlatformContract.View) view).hideDialog();
                    ((LeadPlatformContract.View) view).onPlatFailure(e, message);
                }
            }
        },PlateId);
    }
}
