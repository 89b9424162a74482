/*
 * Requests the driver's car water list as a LeaderBean and passes it to leadFlowSuccess. Errors go
 * to ApiFailure and can also raise a toast. The request's Disposable is registered with the
 * presenter.
 */
package com.veltelor.leaderboard.presenter;

import android.text.TextUtils;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.DriverFlowContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class DriverFlowPresenter extends DriverFlowContract.Presenter {
    @Override
    public void getLeadFlowApi() {
        LeaderBoardSubscribe.getDriverCarWaterList(new RxSubscribe<LeaderBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LeaderBean data, String message) {
                // With no view the result is discarded. A null result hides the dialog but calls
                // no success method.
                if (view == null)
                    return;
                ((DriverFlowContract.View) view).hideDialog();
                if (data != null) {
                    ((DriverFlowContract.View) view).leadFlowSuccess(data);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                if (view != null) {
                    ((DriverFlowContract.View) view).hideDialog();
                    ((DriverFlowContract.View) view).ApiFailure(e, message);
                }
                // A toast appears only for a non-empty message, so a failure with a null or ""
                // message reaches ApiFailure and nothing else.
                if (view != null && !TextUtils.isEmpty(message))
                    ((DriverFlowContract.View) view).showToast(message);
            }
        });
    }
}
