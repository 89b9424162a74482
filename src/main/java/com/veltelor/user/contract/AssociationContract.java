/*
 * The presenter loads associations with no arguments. The view has one success callback taking a
 * list of AssociationBean and one failure callback taking a throwable and a string code. The
 * presenter is typed to this View through BasePresenter's generic parameter.
 */
package com.veltelor.user.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.AssociationBean;

import java.util.List;

public interface AssociationContract {
    abstract class Presenter extends BasePresenter<AssociationContract.View> {
        public abstract void associationApi();
    }
    interface View extends BaseView {
        void associationApiSuccess(List<AssociationBean> list);
        void associationApiFailure(Throwable t, String code);
    }
}
