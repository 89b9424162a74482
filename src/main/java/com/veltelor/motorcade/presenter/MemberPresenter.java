/*
 * Supplies the member screen with a city list and with team members matched by keyword, in two
 * orders: by name and by register time. Every request goes through MotorcadeSubscribe with an
 * RxSubscribe callback whose Disposable is handed to addDisposable. Both member queries turn a
 * null result into an empty list and share one failure callback on the view.
 */
package com.veltelor.motorcade.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.motorcade.bean.CityBean;
import com.veltelor.motorcade.bean.MemberDataBean;
import com.veltelor.motorcade.contract.MemberContract;
import com.veltelor.motorcade.subscribe.MotorcadeSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberPresenter extends MemberContract.Presenter {
    /***
     获取城市列表
     */
    @Override
    public void getCityList() {
        // This uses the motorcade module's own CityBean type and its getHomeCityBeanlist request.
        MotorcadeSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> list, String msg) {
                // A null list skips onCityListScucess, so the view hears nothing.
                if (list != null)
                    view.onCityListScucess(list);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                // Errors are shown through Response.doResponse with the presenter's context
                // instead of going to the view.
                Response.doResponse(context, errMsg);
            }
        });
    }

    /***
     * 通过名称查询成员
     * @param keyword
     * @param sourceCode
     */
    @Override
    public void getByNameTimeList(String keyword, String sourceCode) {
        // The callback comes first here, with keyword and sourceCode following it as trailing
        // arguments.
        MotorcadeSubscribe.getMyteamListByName(new RxSubscribe<List<MemberDataBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<MemberDataBean> bean, String msg) {
                view.hideDialog();
                // Null from the server becomes an empty list, so memberNameListApiSuccess always
                // gets a list it can iterate.
                List<MemberDataBean> list = bean == null ? new ArrayList<>() : bean;
                view.memberNameListApiSuccess(list);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                view.memberListApiFailure(ex, errMsg);
            }
        }, keyword, sourceCode);
    }

    @Override
    public void getByRegisterTimeList(String keyword, String sourceCode) {
        MotorcadeSubscribe.getTeamListByRegisterTime(new RxSubscribe<List<MemberDataBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(List<MemberDataBean> bean, String msg) {
                view.hideDialog();
                // The same null-to-empty rule applies to the register-time ordering.
                List<MemberDataBean> list = bean == null ? new ArrayList<>() : bean;
                view.memberRegisterTimeListApiSuccess(list);
            }

            @Override
            protected void onFailed(Throwable ex, String errMsg) {
                view.hideDialog();
                // Both orderings fail into the same memberListApiFailure, so this callback alone
                // does not tell the view which query failed.
                view.memberListApiFailure(ex, errMsg);
            }
        }, keyword, sourceCode);
    }
}
