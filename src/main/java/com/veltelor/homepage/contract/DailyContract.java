/*
 * Links a daily-task screen to its presenter. AcquireDaily takes a staff task id, submitReward
 * takes nothing, and acquireAllDaily takes a page and a type. Each result comes back through the
 * matching View callback or through apiFailure.
 */
package com.veltelor.homepage.contract;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.homepage.bean.DailyTaskBean;
import com.veltelor.homepage.bean.RecentTaskDtoListBean;
import com.veltelor.homepage.bean.RewardBean;

import java.util.List;

public interface DailyContract {

    interface View extends BaseView {
        void getDailySuccess(RecentTaskDtoListBean info, int position, int staffTaskId);

        void getReWardSuccess(RewardBean info);

        void getAllDailySuccess(List<DailyTaskBean> info, boolean hasNexPage);

        void apiFailure(Throwable ex, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void AcquireDaily(int staffTaskId);

        public abstract void submitReward();

        public abstract void acquireAllDaily(int page, int type);
    }
}
