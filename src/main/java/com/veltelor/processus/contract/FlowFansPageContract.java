/*
 * Follow-list contract. The presenter fetches one of two paged lists by driver id and page number,
 * and adds or cancels a follow from a parameter map plus a row position. The View gets a page, the
 * affected row position, or a failure with throwable and message.
 */
package com.veltelor.processus.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.DriverFollowerDataBean;

public interface FlowFansPageContract {


    interface View extends BaseView {
        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        //获取数据
        void onListApiSuccess(DriverFollowerDataBean pageBean);

        void onDriverFollowApiSuccess(DriverFollowerDataBean pageBean);

        //返回关注结果
        void onAddFollowApi(int postion);

        //取消关注
        void onCancelFollowApi(int postion);

    }

    abstract class Presenter extends BasePresenter<FlowFansPageContract.View> {
        //获取数据
        public abstract void getDriverFollowerForApp(String driverId, String pageNum);

        /**
         * Takes the same driver id and string page number as the query above.
         */
        public abstract void getDriverFollowForApp(String driverId, String pageNum);

        //添加关注
        public abstract void addFollowApi(ArrayMap<String, Object> map, int postion);

        //取消关注
        public abstract void cancelFollowApi(ArrayMap<String, Object> map, int postion);


    }
}
