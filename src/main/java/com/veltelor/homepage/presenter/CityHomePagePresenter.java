/*
 * Fetches the city list and the recommendation for a city and area through HomePageSubscribe, then
 * forwards each outcome to the view. Each request passes an RxSubscribe callback that hands its
 * Disposable to addDisposable and sends a success result to a view method. On failure it calls
 * both view.onCityListApiFailure and Response.doResponse with the context. Both methods report
 * failures through the same view method, so the failure callback alone does not show which request
 * failed.
 */
package com.veltelor.homepage.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.homepage.bean.CitySortBean;
import com.veltelor.homepage.contract.CityHomePageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CityHomePagePresenter extends CityHomePageContract.Presenter {


    //获取城市列表
    @Override
    public void getCityList() {
        // The dialog is hidden in both callbacks, including when the list is null and
        // onCityListScucess is skipped.
        HomePageSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CitySortBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CitySortBean> sortBean, String msg) {
                if (sortBean != null) {
                    view.onCityListScucess(sortBean);
                }
                view.hideDialog();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.onCityListApiFailure(e, msg);
                Response.doResponse(context, msg);
                view.hideDialog();
            }

        });
    }


    @Override
    public void getCityRecommend(String city, String areaId) {
        // Raw HashMap whose "city" and "area" entries are handed as is to getHomeCityRecommd; a
        // null city or areaId is stored as a null value.
        HashMap map = new HashMap();
        map.put("city", city);
        map.put("area", areaId);
        HomePageSubscribe.getHomeCityRecommd(map,new RxSubscribe<CityBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(CityBean cityBean, String msg) {
                // cityBean is forwarded with no null check, unlike the list in getCityList.
                view.onCityRecommdScucess(cityBean);
                view.hideDialog();
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // This failure path calls no hideDialog, while getCityList's does.
                view.onCityListApiFailure(e, msg);
                Response.doResponse(context, msg);
            }

        });
    }
}
