/*
 * Serves the profit screen's city and channel data: it loads the city list, the channel list and
 * the history of switched cities, and it submits a city switch. Each call goes through
 * BaseSubscribe with its own RxSubscribe callback, whose Disposable is handed to addDisposable.
 * Results go to view methods, while a failed switch shows its message through Response.doResponse
 * with the presenter's context.
 */
package com.veltelor.motorcade.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.motorcade.contract.CarProfitContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarProfitPresenter extends CarProfitContract.Presenter {


    /*获取城市*/
    @Override
    public void getHomeCityBeanlist() {
        BaseSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> list, String msg) {
                view.hideDialog();
                // A null list is dropped: the dialog is hidden but onCitysSuccess is not called.
                if (list != null)
                    view.onCitysSuccess(list);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                // On failure only the dialog is hidden, and no error callback reaches the view.
                view.hideDialog();
            }
        });
    }



    /***
     * 获取渠道列表
     */
    @Override
    public void channelApi() {
        BaseSubscribe.getplatFormList(new RxSubscribe<List<PlatFromBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<PlatFromBean> bean, String msg) {
                view.hideDialog();
                // The list is passed on as received, with no null check.
                view.onPlatSuccess(bean);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.onPlatFailure(ex, errMsg);
            }
        });
    }

    @Override
    public void getSwtichCity(String id, String name) {
        // Map values are typed Object here, and id and name are sent under the keys "id" and
        // "name".
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("name", name);
        BaseSubscribe.getSwtichCity(map, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                // Success passes back the name the caller gave, not anything from the response,
                // and this path does not hide the dialog.
                view.onSwitchSubmit(name);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                // The error text is shown through Response.doResponse with the presenter's context
                // rather than through a view callback.
                Response.doResponse(context, errMsg);
            }
        });
    }

    /***
     * 获取历史切换列表
     */
    @Override
    public void getHomeCityHistoryList() {
      BaseSubscribe.getHomeCityHistoryList(new RxSubscribe<List<CityBean>>() {
          @Override
          protected void onDisposable(Disposable d) {
              addDisposable(d);
          }

          @Override
          protected void onSuccess(List<CityBean> listBean, String msg) {
              view.hideDialog();
              // A null history becomes an empty list, so onHistorySuccess always receives a
              // non-null list.
              List<CityBean> list = listBean == null? new  ArrayList<>():listBean;
              view.onHistorySuccess(list);

          }

          @Override
          protected void onFailed(Throwable ex, String errMsg) {
              view.hideDialog();
          }
      });
    }
}
