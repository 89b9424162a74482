/*
 * Pairs the main screen's view callbacks with the presenter requests that feed them. Version
 * check, unread message count, home popups, login status and the system parameter lookup each have
 * a request on Presenter and a result method on View. autonymAuthApiFailure carries login-status
 * failures, and BasePresenter binds the Presenter to this View type.
 */
package com.veltelor.netcar.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.user.bean.LoginStatusBean;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {
        void autonymAuthApiFailure(Throwable t, String message);

        void loginStatusApi(LoginStatusBean data);

        void versionApi(VersionBean data);

        void onFindByCodeApi(FindByBean data);

        void onUnReadMessageCount(int unReadMessageCount);

        /**
         * MainPresenter calls this only with a non-null list that has at least one entry.
         */
        void homePopupListApi(List<BannerBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void versionApi();

        public abstract void getUnReadMessageCount();

        public abstract void homePopupList();//首页弹窗

        public abstract void loginStatusApi();

        public abstract void findSysparamByCode();
    }
}
