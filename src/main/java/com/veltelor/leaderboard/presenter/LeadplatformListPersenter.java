/*
 * Fetches the platform list as a list of PlatFromBean and hands it to onPlatSuccess. A null list
 * goes to onPlatFail with the server message. The request's Disposable is registered with the
 * presenter.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.contract.LeadPlatformListContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LeadplatformListPersenter extends LeadPlatformListContract.Presenter {
    @Override
    public void getplatformList() {
        LeaderBoardSubscribe.getplatFormList(new RxSubscribe<List<PlatFromBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<PlatFromBean> data, String message) {
                // A result with no view is ignored, so neither hideDialog nor any callback runs.
                if (view == null)
                    return;
                ((LeadPlatformListContract.View) view).hideDialog();
                // Only null counts as failure. An empty list still goes to onPlatSuccess.
                if (data != null) {
                    ((LeadPlatformListContract.View) view).onPlatSuccess(data);
                } else {
                    ((LeadPlatformListContract.View) view).onPlatFail(message);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // A request error only hides the dialog and reports nothing further to the view.
                if (view != null) {
                    ((LeadPlatformListContract.View) view).hideDialog();
                }
            }
        });
    }
}
