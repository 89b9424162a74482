/*
 * Pairs a view that receives the result of a system parameter lookup with a presenter that starts
 * that lookup by parameter code.
 */
package com.veltelor.basemodule.subscribe;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.FindByBean;

public interface TipsContract {

    interface View extends BaseView {
        // 系统参数查询结果
        void onFindByMsgApi(FindByBean platFromBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        //按参数编码查询系统参数
        public abstract void findSysparamByCode(String paramCode);
    }
}
