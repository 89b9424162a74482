/*
 * Contract for the paged team flow list: getTeamWaterList takes a type, an area id, a date range
 * and a page number. The view receives the ProfiFlowListBean rows with a load flag, or the error
 * and a message.
 */
package com.veltelor.motorcade.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.motorcade.bean.ProfiFlowListBean;

import java.util.List;

public interface CarProfitFlowListContract {
    interface View extends BaseView {

        void onTeamWaterListSuccess(List<ProfiFlowListBean> data, boolean load);

        void onTeamWaterFailure(Throwable e, String msg);

    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getTeamWaterList(int type,String businessAreaId,String dateRange, int pageNum);
    }
}
