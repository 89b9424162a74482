/*
 * Loads one page of paid or payable records for a given year and month. Both methods build the
 * same query map, with the page number, a fixed size of 10, the year and the month, and each calls
 * its matching UserSubscribe endpoint. Both send results to the same view callbacks, and
 * ApiSuccess receives only the dataList, so it carries no marker of which list arrived. Neither
 * method shows a dialog itself, yet both callbacks call hideDialog.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.PayableDataBean;
import com.veltelor.user.contract.StatisticsContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StatisticsPresenter extends StatisticsContract.Presenter {


    @Override
    public void getPaidPage(String year, String month, int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page is sent as a decimal string, so page 3 becomes "3". pageSize is always "10" in
        // every request from this class.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("year", year);
        map.put("month", month);
        UserSubscribe.getPaidPageApi(new RxSubscribe<PayableDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PayableDataBean result, String n) {
                view.hideDialog();
                // A null result or null dataList is dropped without any view call, so the view
                // gets neither ApiSuccess nor associationApiFailure in that case.
                if (result != null && result.dataList != null) {
                    view.ApiSuccess(result.dataList);
                }

            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.associationApiFailure(e, res);
            }
        }, map);
    }

    @Override
    public void getPayablePage(String year, String month, int page) {
        HashMap<String, String> map = new HashMap<>();
        // This is the same query shape as getPaidPage; only the endpoint differs.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("year", year);
        map.put("month", month);
        UserSubscribe.getPayablePageApi(new RxSubscribe<PayableDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(PayableDataBean result, String n) {
                view.hideDialog();
                if (result != null && result.dataList != null) {
                    view.ApiSuccess(result.dataList);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.associationApiFailure(e, res);
            }
        }, map);
    }
}
