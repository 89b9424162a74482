/*
 * Has the same shape as AssociationContract but is a separate type. A presenter or view built for
 * one cannot be passed where the other is expected. The view gets the AssociationBean list, or a
 * throwable and a code on failure.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.AssociationBean;

import java.util.List;

public interface AssociationRemindContract {
    abstract class Presenter extends BasePresenter<AssociationRemindContract.View> {
        public abstract void associationApi();
    }
    interface View extends BaseView {
        void associationApiSuccess(List<AssociationBean> list);
        void associationApiFailure(Throwable t, String code);
    }
}
