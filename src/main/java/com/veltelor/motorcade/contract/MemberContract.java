/*
 * Contract for the member roster. The presenter lists members grouped by name or by registration
 * time, each taking c_name and limitFirst, and can load the city list. Results arrive as
 * MemberDataBean groups or motorcade CityBean lists, and one failure callback is shared by the
 * requests.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.motorcade.bean.CityBean;
import com.veltelor.motorcade.bean.MemberDataBean;

import java.util.List;

public interface MemberContract {

    interface View extends BaseView {

        void memberRegisterTimeListApiSuccess(List<MemberDataBean> dataBean);

        void memberNameListApiSuccess(List<MemberDataBean> dataBean);

        void memberListApiFailure(Throwable e, String code);

        void onCityListScucess(List<CityBean> data);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public abstract void getByNameTimeList(String c_name, String limitFirst);

        public abstract void getByRegisterTimeList(String c_name,String limitFirst);

        public abstract void getCityList();
    }
}
