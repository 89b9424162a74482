/*
 * Drives the withdrawal screen. It requests a page of withdrawal applications, submits a
 * withdrawal of a given amount, and loads the wallet income total. Each request is one
 * UserSubscribe call with an anonymous RxSubscribe callback. Each callback hands its Disposable to
 * addDisposable, and each success or failure calls view.hideDialog first, so the view is the only
 * place results go.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WithdrwalContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WithdrwalPresenter extends WithdrwalContract.Presenter{
    @Override
    public void cashApplyList(int pageNumber ) {
        // Paging goes as string query values: pageNumber 3 becomes "3", and the size is fixed at
        // "10", so callers advance only pageNumber.
        HashMap<String,String>stringHashMap=new HashMap<>();
        stringHashMap.put("pageNum",pageNumber+"");
        stringHashMap.put("pageSize","10");
        UserSubscribe.getcashApplyPageList(stringHashMap,new RxSubscribe<WaterDataBean>(){
            @Override
            protected void onDisposable(Disposable disposable) {
               addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result,  String msg) {
                view.hideDialog();
                // A null page is dropped; the view only sees the dialog hidden.
                if (result!=null)
                    view.ongetListWaterList(result);
            }

            @Override
            protected void onFailed(Throwable ex, String errorMsg) {
                view.hideDialog();
                view.inviteInfoApiFailure(ex,errorMsg);
            }
        });
    }

    @Override
    public void cashApply(String price) {
        UserSubscribe.getCashApply(new RxSubscribe<String>(){
            @Override
            protected void onDisposable(Disposable disposable) {
               addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String result,  String msg) {
                view.hideDialog();
             // The view gets the server message, not the String payload in result.
             view.inviteInfoApiSuccess(msg);
            }

            @Override
            protected void onFailed(Throwable ex, String errorMsg) {
                view.hideDialog();
             view.inviteInfoApiFailure(ex,errorMsg);
            }
        },price);
    }

    @Override
    public void getmyIncomeSum() {
        UserSubscribe.getAllInComeMoney(new RxSubscribe<MyWaterBean>(){

            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(MyWaterBean result, String msg) {
                view.hideDialog();
                // The result reaches the view without a null check, unlike in cashApplyList.
                view.ongetListWaterIncome(result);
            }

            @Override
            protected void onFailed(Throwable ex, String errorMsg) {
                // Unlike the other two requests, a failure here reports nothing to the view beyond
                // hiding the dialog.
                view.hideDialog();
            }
        });
    }
}
