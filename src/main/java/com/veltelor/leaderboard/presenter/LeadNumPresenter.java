/*
 * Requests the active driver list as a LeaderBean and delivers it to leadNumSuccess. Errors go to
 * ApiFailure. The request's Disposable is registered with the presenter.
 */
package com.veltelor.leaderboard.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;
import com.veltelor.leaderboard.contract.LeadNumContract;
import com.veltelor.leaderboard.subscribe.LeaderBoardSubscribe;

import io.reactivex.disposables.Disposable;

public class LeadNumPresenter extends LeadNumContract.Presenter {
    @Override
    public void getLeadNumApi() {
        LeaderBoardSubscribe.getActiveDriverList(new RxSubscribe<LeaderBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(LeaderBean data, String message) {
                // With no view the result is discarded. A null body only hides the dialog.
                if (view == null)
                    return;
                ((LeadNumContract.View) view).hideDialog();
                if (data != null) {
                    ((LeadNumContract.View) view).leadNumSuccess(data);
                }
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                // A failure hides the dialog and passes the exception and message to ApiFailure,
                // guarded by the null check on view.
                if (view != null) {
                    ((LeadNumContract.View) view).hideDialog();
                    ((LeadNumContract.View) view).ApiFailure(e, message);
                }
            }
        });
    }
}
