/*
 * The presenter checks whether a password exists, loads payment types, and requests a payment from
 * a parameter map plus an int type. The view has one PayBean callback for each of three channels,
 * plus a boolean, a list of PayTypeBean and a failure callback.
 */
package com.veltelor.user.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.bean.PayTypeBean;

import java.util.List;

public interface PayPwdContract {


    abstract class Presenter extends BasePresenter<View> {
        public abstract void getExistPwd();
        public abstract void getPayList();
        /**
         * The int type sits beside the map; which value selects which View callback is up to the
         * implementation.
         */
        public abstract void getPayCard(ArrayMap<String, Object> param, int type);
    }

    interface View extends BaseView {
        void onExistPwdsuccess(boolean isExistPwd);
        void ongetPayApiSuccess(List<PayTypeBean> payTypeBeans);
        void myBaseInfoApiFailure(Throwable t, String code);
        void onWxPayCardSucess(PayBean wxPayBeans);
        void onAliPayCardSucess(PayBean wxPayBeans);
        void onUnionPayCardSucess (PayBean wxPayBeans);
    }
}
