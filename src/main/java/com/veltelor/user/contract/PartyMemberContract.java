/*
 * The presenter loads user info and submits a certification, neither with arguments. The view
 * receives a UserInfoBean, a no-argument completion callback, or a failure with a code.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.UserInfoBean;

public interface PartyMemberContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo();

        public abstract void partyMemberCertificationSubmit();
    }

    interface View extends BaseView {

        void onSuccess(UserInfoBean bean);

        void onPartyMemberCertification();

        void onPayPageFail(Throwable t, String code);
    }
}
