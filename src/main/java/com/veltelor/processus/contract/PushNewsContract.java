/*
 * Publishing contract. The presenter posts an article built from a parameter map and requests
 * storage credentials. The View gets the publish result, the credentials, or a failure.
 */
package com.veltelor.processus.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.framework.bean.CredentialsBean;

public interface PushNewsContract {


    interface View extends BaseView {

        //返回发布结果
        void onPushApiSuccess(Object dataBean);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        //返回oss凭证
        void onOssApiSuccess(CredentialsBean bean);

    }

    /**
     * Publishing takes a parameter map; the credential request takes no arguments.
     */
    abstract class Presenter extends BasePresenter<PushNewsContract.View> {
        //发布文章
        public abstract void postdriverArticle(ArrayMap<String, Object> map);

        //获取oss凭证
        public abstract void getosskey();


    }
}
