/*
 * Presenter for a phone-based control list, a paged favourites list and a discovery post. Each
 * request goes through ProcessSubscribe with its Disposable handed to addDisposable, shows the
 * loading dialog first and hides it on both success and failure. Success results are unpacked into
 * a list, a hasNextPage flag and, for the phone list, a title before they reach the view.
 */
package com.veltelor.processus.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.bean.ControlDataBean;
import com.veltelor.processus.bean.ControlGroupDataBean;
import com.veltelor.processus.contract.NewsListContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

public class NewsListPresenter extends NewsListContract.Presenter {
    @Override
    public void getListControlByPhone(ArrayMap<String, Object> arrayMap) {
        view.showDialog();
        ProcessSubscribe.getListControlByPhone(arrayMap, new RxSubscribe<ControlGroupDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ControlGroupDataBean example, String msg) {
                // Hidden before the null check, so a null body closes the dialog without any view
                // callback.
                view.hideDialog();
                if (example == null) return;
                // A response without a page object gets an empty ControlDataBean so the title
                // still reaches the view; dataList and hasNextPage then hold whatever a new
                // ControlDataBean starts with.
                if (example.page == null) {
                    example.page = new ControlDataBean();
                }
                view.onSuccess(example.page.dataList, example.page.hasNextPage, example.title);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void getMyfavorite(int page) {
        view.showDialog();
        // Builds a fresh map for every call, storing pageNum as the int page and pageSize as the
        // string "10", so getMyfavorite(2) sends pageNum 2 with pageSize "10".
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNum", page);
        map.put("pageSize", "10");

        ProcessSubscribe.getMyfavorite(map, new RxSubscribe<ControlDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ControlDataBean example, String msg) {
                view.hideDialog();
                if (example == null) return;
                view.onFavoriteSuccess(example.dataList, example.hasNextPage);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
                view.hideDialog();
            }
        });
    }

    @Override
    public void postAppDiscovery(String id) {
        view.showDialog();
        ProcessSubscribe.postAppDiscovery(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object example, String msg) {
                view.hideDialog();
                view.onDiscoveryApiSuccess(example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                // Unlike the postAppDiscovery in the other presenters, this one also shows msg in
                // a toast, after hiding the dialog and before reporting the error.
                ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
                view.getactivityListApiFailure(e, msg);
            }
        }, id);
    }
}
