/*
 * Column page contract. The presenter loads the column list, stores the user's agreement and
 * checks whether it was given. The View receives the column list, the two agreement results, or a
 * failure with its throwable and message. The presenter methods return nothing, so a screen gets
 * every result through these callbacks.
 */
package com.veltelor.processus.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ColumnBean;

import java.util.List;

/**
 * 流程栏目
 */
public interface FindPageContract {


    interface View extends BaseView {

        void getactivityListApiSuccess(List<ColumnBean> beans);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);


        //返回同意 隐私协议结果
        void onPutAgreemenSuccess(Object bean);

        /**
         * The consent check delivers a string, while the store result is a plain Object.
         */
        void onUserAgreemenSuccess(String bean);

        void onAgreementFailure(Throwable throwable, String errorMsg);

    }

    abstract class Presenter extends BasePresenter<FindPageContract.View> {
        //获取栏目列表
        public abstract void getColumnList();

        //同意协议
        public abstract void putUserAgreement();

        //判断是否同意协议
        public abstract void getUserAgreement();
    }
}
