/*
 * Pairs a chart view with its presenter: the presenter takes a request parameter map, and the view
 * gets back either the chart points or a throwable with a message.
 */
package com.veltelor.fleet.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.fleet.bean.FleetChartBean;

import java.util.List;

public interface FlowContract {

    interface View extends BaseView {
        void onFlowSuccess(List<FleetChartBean> list);
        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getChartFlowApi(ArrayMap<String,Object>map);
    }
}
