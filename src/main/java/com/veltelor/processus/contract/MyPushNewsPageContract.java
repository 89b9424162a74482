/*
 * Contract for a personal publishing page. The presenter loads paged discovery items from a
 * parameter map and fetches account counts. It also posts an article id, follows or unfollows from
 * a map, and stores or checks agreement consent. The View gets the items with a next-page flag,
 * the counts, follow results, agreement results, or a failure.
 */
package com.veltelor.processus.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.PushInfoBean;

import java.util.List;

public interface MyPushNewsPageContract {


    interface View extends BaseView {

        //获取数据
        void onListApiSuccess(List<ControlSortChildBean> beans, boolean hasNextPage);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        //获取个人基础信息
        void onUserInfoAccount(PushInfoBean pushInfoBean);

        //发现成功
        void onDiscoveryApiSuccess(Object obj);

        //同意协议
        void onPutAgreemenSuccess(Object bean);
        /**
         * Consent arrives as a string; the store result above is a plain Object.
         */
        void onUserAgreemenSuccess(String bean);
        void onAgreementFailure(Throwable throwable, String errorMsg);
        //返回关注结果
        void onAddFollowApi(Object pageBean);

        //取消关注
        void onCancelFollowApi();


    }

    /**
     * getUserInfoCount takes a url and two strings, while the list and follow calls take a
     * parameter map.
     */
    abstract class Presenter extends BasePresenter<MyPushNewsPageContract.View> {
        //获取数据
        public abstract void getdiscoverysinfos(ArrayMap<String, Object> map);

        //获取个人基础信息
        public abstract void getUserInfoCount(String url, String type, String object);

        /**
         * Takes only the article id; the View gets the result as an untyped Object.
         */
        public abstract void postAppDiscovery(String articleId);

        //添加关注
        public abstract void addFollowApi(ArrayMap<String, Object> map);

        //取消关注
        public abstract void cancelFollowApi(ArrayMap<String, Object> map);
        //同意协议
        public abstract void putUserAgreement();
        //判断是否同意协议
        public abstract void getUserAgreement();

    }
}
