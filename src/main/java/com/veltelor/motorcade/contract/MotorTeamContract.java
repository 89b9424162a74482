/*
 * Contract for the team summary: getTeamBean requests the counts, and the view receives a
 * MotorTeamBean whose fields are all strings, or ApiFailure with the error and code.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.motorcade.bean.MotorTeamBean;

public interface MotorTeamContract {
    interface View extends BaseView {

        void onScuessTeamBean( MotorTeamBean bean);

        void ApiFailure(Throwable e, String code);

    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getTeamBean();
    }
}
