/*
 * Loads a page of revenue-flow entries for either the team or a driver and hands them to the view.
 * getTeamWaterList picks one of four MotorcadeSubscribe requests from type and dateType. Each
 * request gives its Disposable to the base presenter's addDisposable and hides the dialog when it
 * finishes. It then reports either a list with a has-next-page flag or the error to the view.
 * Month requests return a plain list with no paging, while other date types return a paged
 * wrapper.
 */
package com.veltelor.motorcade.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.motorcade.bean.ProfiFlowDataListBean;
import com.veltelor.motorcade.bean.ProfiFlowListBean;
import com.veltelor.motorcade.contract.CarProfitFlowListContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarProfitFlowListPresenter extends CarProfitFlowListContract.Presenter {
    /***
     * 车队 司机 流水列表
     *  1：车队 2 司机
     * @param type
     * @param dateType
     * @param curDate
     * @param pageNum
     */
    @Override
    public void getTeamWaterList(int type, String dateType, String curDate, int pageNum) {
        // Any type other than 1 takes the driver branch, so 2 and any unexpected value both fetch
        // driver data.
        if (type == 1) {
            //车队的流水
            if ("2".equals(dateType)) {
                // The month request takes no pageNum, so its list is reported with hasNextPage
                // false.
                MotorcadeSubscribe.getTeamMonthWaterList(dateType, curDate, new RxSubscribe<List<ProfiFlowListBean>>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(List<ProfiFlowListBean> bean, String msg) {
                        view.hideDialog();
                        view.onTeamWaterListSuccess(bean, false);

                    }

                    @Override
                    protected void onFailed(Throwable ex, String errMsg) {
                        view.hideDialog();
                        view.onTeamWaterFailure(ex, errMsg);
                    }
                });
            } else {
                MotorcadeSubscribe.getTeamWaterList(dateType, curDate, pageNum, new RxSubscribe<ProfiFlowDataListBean>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ProfiFlowDataListBean bean, String msg) {
                        view.hideDialog();
                        // A null wrapper returns after the dialog is hidden, so for that page the
                        // view gets neither a success nor a failure callback.
                        if(bean == null) return ;
                        // dataList and hasNextPage are taken straight from the wrapper and passed
                        // on unchanged.
                        view.onTeamWaterListSuccess(bean.dataList, bean.hasNextPage);
                    }

                    @Override
                    protected void onFailed(Throwable ex, String errMsg) {
                        view.hideDialog();
                        view.onTeamWaterFailure(ex, errMsg);
                    }
                });
            }

        } else {
            //司机的流水
            if ("2".equals(dateType)) {
                // The driver month request passes 0 in the page slot instead of pageNum, and like
                // the team month branch it reports hasNextPage false.
                MotorcadeSubscribe.getDriverMontthWaterList(dateType, curDate, 0, new RxSubscribe<List<ProfiFlowListBean>>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(List<ProfiFlowListBean> bean, String msg) {
                        view.hideDialog();
                        view.onTeamWaterListSuccess(bean, false);
                    }

                    @Override
                    protected void onFailed(Throwable ex, String errMsg) {
                        view.hideDialog();
                        view.onTeamWaterFailure(ex, errMsg);
                    }
                });
            } else {
                // The driver paged request mirrors the team paged one, including the null check,
                // and reports through the same onTeamWater callbacks.
                MotorcadeSubscribe.getDriverWeekWaterList(dateType, curDate, pageNum, new RxSubscribe<ProfiFlowDataListBean>() {
                    @Override
                    protected void onDisposable(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ProfiFlowDataListBean bean, String msg) {
                        view.hideDialog();
                        if(bean == null) return ;
                        view.onTeamWaterListSuccess(bean.dataList, bean.hasNextPage);
                    }

                    @Override
                    protected void onFailed(Throwable ex, String errMsg) {
                        view.hideDialog();
                        view.onTeamWaterFailure(ex, errMsg);
                    }
                });
            }

        }

    }

}
