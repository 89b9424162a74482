/*
 * Loads daily task data in pages of ten and sends the reward claim, forwarding the results to the
 * DailyContract view. AcquireDaily fetches the recent-task summary with its count and reward date.
 * acquireAllDaily fetches one page of the full task list for a given type and reports whether
 * another page follows. Every request registers its Disposable through addDisposable and hides the
 * dialog on both outcomes. On failure it calls view.apiFailure and then Response.doResponse.
 */
package com.veltelor.homepage.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.DailyDataBean;
import com.veltelor.homepage.bean.RecentTaskDtoListBean;
import com.veltelor.homepage.bean.RewardBean;
import com.veltelor.homepage.contract.DailyContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DailyTaskPresenter extends DailyContract.Presenter {

    @Override
    public void AcquireDaily(int pageIndex) {
        HashMap map = new HashMap();
        // Page values travel as strings: pageIndex 3 becomes "3", and pageSize is always "10".
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", "10");
        HomePageSubscribe.getRecentTask(map, new RxSubscribe<DailyDataBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(DailyDataBean bean, String msg) {
                // The dialog is hidden before the null checks, so a null bean or a null
                // recentTaskDtoList still closes it but skips getDailySuccess.
                view.hideDialog();
                if (bean != null && bean.recentTaskDtoList != null) {
                    RecentTaskDtoListBean data = bean.recentTaskDtoList;
                    // Passes the nested list bean together with the outer bean's getCount and
                    // getRewardDate fields, so the view gets the page and the summary in one call.
                    view.getDailySuccess(data, bean.getCount, bean.getRewardDate);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.apiFailure(e, msg);
                view.hideDialog();
                Response.doResponse(context, msg);
            }
        });
    }

    @Override
    public void acquireAllDaily(int pageIndex, int type) {
        HashMap map = new HashMap();
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", "10");
        // type is stringified like the paging values; for example, type 2 is sent as "2" next to
        // pageNum and pageSize.
        map.put("type",type+"");
        HomePageSubscribe.getAllRecentTask(map, new RxSubscribe<RecentTaskDtoListBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(RecentTaskDtoListBean bean, String msg) {
                view.hideDialog();
                if (bean != null) {
                    // hasNextPage is passed through unchanged with the page's dataList, and
                    // nothing here tracks the current page.
                    view.getAllDailySuccess(bean.dataList, bean.hasNextPage);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.apiFailure(e, msg);
                view.hideDialog();
                Response.doResponse(context, msg);
            }
        });
    }

    @Override
    public void submitReward(){
        // The reward request takes no parameters, and a null RewardBean closes the dialog without
        // calling getReWardSuccess.
        HomePageSubscribe.getReward(new RxSubscribe<RewardBean>() {
            @Override
            protected void onDisposable(Disposable d) {
               addDisposable(d);
            }

            @Override
            protected void onSuccess(RewardBean bean, String msg) {
                view.hideDialog();
                if (bean!=null){
                    view.getReWardSuccess(bean);
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.apiFailure(e, msg);
                view.hideDialog();
                Response.doResponse(context,msg);
            }
        });
    }
}
