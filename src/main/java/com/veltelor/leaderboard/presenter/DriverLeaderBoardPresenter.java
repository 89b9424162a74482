/*
 * Loads the city list and the city history, and submits a city switch for the driver leaderboard,
 * through BaseSubscribe. Each callback registers its Disposable with the presenter. Each callback
 * reports back to the shared view, cast to the contract's View, hiding the dialog on every
 * outcome.
 */
package com.veltelor.leaderboard.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.leaderboard.contract.DriverLeaderBoardContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DriverLeaderBoardPresenter extends DriverLeaderBoardContract.Presenter {

    @Override
    public void getHomeCityBeanlist() {
        BaseSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                // The request's subscription is kept by the presenter through addDisposable.
                DriverLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> data, String message) {
                ((DriverLeaderBoardContract.View) view).hideDialog();
                // A null city list only hides the dialog and never reaches onCitysSuccess.
                if (data != null)
                    ((DriverLeaderBoardContract.View) view).onCitysSuccess(data);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                ((DriverLeaderBoardContract.View) view).hideDialog();
            }
        });
    }

    @Override
    public void getHomeCityHistoryList() {
        BaseSubscribe.getHomeCityHistoryList(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                DriverLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> data, String message) {
                ((DriverLeaderBoardContract.View) view).hideDialog();
                // Replacing null with an empty list means onHistorySuccess never sees null, so an
                // absent history shows as zero entries.
                if (data == null) data = new ArrayList<>();
                ((DriverLeaderBoardContract.View) view).onHistorySuccess(data);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                ((DriverLeaderBoardContract.View) view).hideDialog();
            }
        });
    }

    @Override
    public void getSwtichCity(String id, String name) {
        // The body has the keys "id" and "name". The captured name is echoed to onSwitchSubmit on
        // success rather than being read from the response.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("name", name);
        BaseSubscribe.getSwtichCity(params, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                DriverLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(Object data, String message) {
                // Returning when view is null skips both hideDialog and onSwitchSubmit for a late
                // reply.
                if (view == null) return;
                ((DriverLeaderBoardContract.View) view).hideDialog();
                ((DriverLeaderBoardContract.View) view).onSwitchSubmit(name);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                if (view != null) ((DriverLeaderBoardContract.View) view).hideDialog();
                // The failure message is handed to Response.doResponse with the presenter's
                // context, whether or not view is null.
                Response.doResponse(context, message);
            }
        });
    }
}
