/*
 * News-page contract. The presenter loads the column sections for a channel id and posts an
 * article id. The View gets the sections, an untyped result, or a failure with throwable and
 * message.
 */
package com.veltelor.processus.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ControlSortBean;

import java.util.List;

public interface NewsPageContract {


    interface View extends BaseView {

        void getactivityListApiSuccess(List<ControlSortBean> beans);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        void onDiscoveryApiSuccess(Object data);

    }

    abstract class Presenter extends BasePresenter<NewsPageContract.View> {
        //获取数据
        public abstract void getControlSortListByPhone(String channelId);

        /**
         * Takes only the article id; the View gets the result as Object.
         */
        public abstract void postAppDiscovery(String articleId);


    }
}
