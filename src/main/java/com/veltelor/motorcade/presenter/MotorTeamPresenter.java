/*
 * Loads the team statistics bean through MotorcadeSubscribe.getmyteamStatics and passes it to
 * onScuessTeamBean. The Disposable goes to addDisposable, and the dialog is hidden on both
 * outcomes.
 */
package com.veltelor.motorcade.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.motorcade.bean.MotorTeamBean;
import com.veltelor.motorcade.contract.MotorTeamContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

public class MotorTeamPresenter extends MotorTeamContract.Presenter {
    @Override
    public void getTeamBean() {
        MotorcadeSubscribe.getmyteamStatics(new RxSubscribe<MotorTeamBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(MotorTeamBean bean, String msg) {
                view.hideDialog();
                // The bean is forwarded without a null check, so the view receives null if the
                // response carries none.
                view.onScuessTeamBean(bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                // Failure text goes to Response.doResponse with the presenter's context, and the
                // view gets no error callback.
                Response.doResponse(context, errMsg);
            }
        });
    }
}
