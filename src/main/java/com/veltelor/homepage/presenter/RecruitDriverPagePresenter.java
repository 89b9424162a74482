/*
 * Looks up the areas served by a platform, then the redirect data for a chosen area and platform.
 * Each request builds an ArrayMap of id parameters and registers its Disposable. Both failure
 * callbacks are empty: no view method, dialog change or Response.doResponse call happens. The view
 * hears only about successful, non-null results.
 */
package com.veltelor.homepage.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.AreaBean;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.homepage.bean.RedirectDataBean;
import com.veltelor.homepage.contract.RecruitDriverPageContract;
import com.veltelor.homepage.subscribe.HomePageSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecruitDriverPagePresenter extends RecruitDriverPageContract.Presenter {
    @Override
    public void getCityList(String platfor) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("netcarPlatformId", platfor);
        HomePageSubscribe.getAreaListByPlatformApi(new RxSubscribe<List<AreaBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            // This success path does not hide the dialog, while getPlatformByArea's does.
            @Override
            protected void onSuccess(List<AreaBean> s, String msg) {
                if (s != null) {
                    view.onCityListScucess(s);

                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
            }
        }, map);
    }

    @Override
    public void getPlatformByArea(String areaId, String netcarPlatformId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessAreaId", areaId);
        map.put("netcarPlatformId", netcarPlatformId);
        HomePageSubscribe.getPlatformByAreaApi(new RxSubscribe<RedirectDataBean>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(RedirectDataBean s, String msg) {
                // The dialog is hidden before the null check, so a null response still closes it
                // but skips onPlatformListScucess.
                view.hideDialog();
                if (s == null) {
                    return;
                }
                view.onPlatformListScucess(s);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
            }
        }, map);
    }
}
