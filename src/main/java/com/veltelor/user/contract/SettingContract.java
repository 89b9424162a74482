/*
 * The presenter requests version info with no arguments. The view's single callback receives a
 * VersionBean.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.VersionBean;

public interface SettingContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void versionApi();
    }

    interface View extends BaseView {
        void versionApi(VersionBean base);
    }
}
