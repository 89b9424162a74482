/*
 * Pairs a view with a presenter for two requests: a platform list, fetched with string parameters,
 * and a ranking, fetched with an object parameter map; each result, or a throwable with a message,
 * comes back through the View callbacks.
 */
package com.veltelor.fleet.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.fleet.bean.RankBean;

import java.util.List;

public interface FristFlowContract {

    interface View extends BaseView {
        void onPlatFromSuccess(List<PlatFromBean> list);
        void onRankSuccess(List<RankBean> list);
        void ApiFailure(Throwable t, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getplatFormList(ArrayMap<String,String> arrayMap);
        public abstract void getstatisticsTargetRank(ArrayMap<String,Object>map);
    }
}
