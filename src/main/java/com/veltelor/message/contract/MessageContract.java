/*
 * Declares the message-list screen's presenter and view pair: the presenter fetches one page of
 * messages or marks one message read, and the view receives the loaded page or the failure.
 */
package com.veltelor.message.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.message.bean.MessageBean;

public interface MessageContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void messageListApi(boolean isLoadMore, int page, int pageSize);

        public abstract void messreadApi(String id);

    }

    interface View extends BaseView {

        void messageListApiSuccess(boolean isLoadMore, MessageBean data, String msg);

        void messageDetailSuccess(Object data);

        void messageListApiFailure(Throwable t, String msg);

    }
}
