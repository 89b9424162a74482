/*
 * Loads the user's base info for the party member notice screen and submits the party member
 * certification. The info request passes its result to onSuccess without a null check, and on
 * failure reports both to the view and to Response.doResponse. The submit shows a dialog first,
 * which either of its callbacks closes. Both requests register their Disposable through
 * addDisposable.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.PartyMemberContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 党员认证告知书
 * </pre>
 */

public class PartyMemberPresenter extends PartyMemberContract.Presenter {


    @Override
    public void getUserInfo() {

        UserSubscribe.getMyBaseInfoApi(new RxSubscribe<UserInfoBean>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(UserInfoBean result, String msg) {

                // This request opens no dialog, so the view is called directly with the result.
                view.onSuccess(result);

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.onPayPageFail(e, msg);
                Response.doResponse(context, msg);
            }
        });
    }


    @Override
    public void partyMemberCertificationSubmit() {
        // The dialog opens before the request starts, so both outcomes below hide it.
        view.showDialog();
        UserSubscribe.partyMemberCertificationSubmit(new RxSubscribe<Object>() {

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object result, String msg) {
                view.hideDialog();
                // The submit's result object is ignored; the view is only told that the
                // certification went through.
                view.onPartyMemberCertification();

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // On failure the dialog is closed and the shared handler runs.
                view.hideDialog();
                Response.doResponse(context, msg);

            }
        });
    }

}
