/*
 * News-list contract. The presenter loads column data from a parameter map or favorites by page
 * number, and posts an article id. The View gets item pages with a next-page flag, an untyped
 * result, or a failure.
 */
package com.veltelor.processus.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ControlSortChildBean;

import java.util.List;

public interface NewsListContract {


    interface View extends BaseView {
        /**
         * Unlike onFavoriteSuccess, this also passes a message string.
         */
        void onSuccess(List<ControlSortChildBean> beans, boolean hasNextPage, String msg);

        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        void onDiscoveryApiSuccess(Object data);

        void onFavoriteSuccess(List<ControlSortChildBean> beans, boolean hasNextPage);

    }

    abstract class Presenter extends BasePresenter<NewsListContract.View> {
        public abstract void postAppDiscovery(String articleId);

        //获取个人栏目数据
        public abstract void getListControlByPhone(ArrayMap<String, Object> map);

        /**
         * Favorites are paged by an int, while column data is requested with a map.
         */
        public abstract void getMyfavorite(int pageNum);

    }
}
