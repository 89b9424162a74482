/*
 * Loads the city list and the city history, and submits a city switch, each through a
 * BaseSubscribe call with its own RxSubscribe callback. Every callback hands its Disposable to the
 * presenter through addDisposable, so the presenter holds each request it starts. Results reach
 * the shared view field, cast to the contract's View. Success and failure alike call hideDialog
 * first, so a dialog shown before a request is dismissed whatever the outcome.
 */
package com.veltelor.leaderboard.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.leaderboard.contract.CaptainLeaderBoardContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CaptainLeaderBoardPresenter extends CaptainLeaderBoardContract.Presenter {
    @Override
    public void getHomeCityBeanlist() {
        BaseSubscribe.getHomeCityBeanlist(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                // Registering the subscription here lets the presenter release it along with the
                // others it has collected.
                CaptainLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> data, String message) {
                ((CaptainLeaderBoardContract.View) view).hideDialog();
                // A null list is dropped: the dialog is hidden but onCitysSuccess is never called.
                if (data != null)
                    ((CaptainLeaderBoardContract.View) view).onCitysSuccess(data);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                ((CaptainLeaderBoardContract.View) view).hideDialog();
            }
        });
    }

    @Override
    public void getHomeCityHistoryList() {
        BaseSubscribe.getHomeCityHistoryList(new RxSubscribe<List<CityBean>>() {
            @Override
            protected void onDisposable(Disposable d) {
                CaptainLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(List<CityBean> data, String message) {
                ((CaptainLeaderBoardContract.View) view).hideDialog();
                // A null body becomes an empty list, so onHistorySuccess always gets a non-null
                // list and the view can render "no history" without its own null check.
                if (data == null) data = new ArrayList<>();
                ((CaptainLeaderBoardContract.View) view).onHistorySuccess(data);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                ((CaptainLeaderBoardContract.View) view).hideDialog();
            }
        });
    }

    @Override
    public void getSwtichCity(String id, String name) {
        // The request carries two keys, "id" and "name". The same name is captured by the callback
        // and handed to onSwitchSubmit, so the view learns the chosen city from the argument
        // rather than from the response.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("name", name);
        BaseSubscribe.getSwtichCity(params, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable d) {
                CaptainLeaderBoardPresenter.this.addDisposable(d);
            }

            @Override
            protected void onSuccess(Object data, String message) {
                // Both view calls test view for null, so a reply that arrives once view is null
                // updates nothing.
                if (view != null) ((CaptainLeaderBoardContract.View) view).hideDialog();
                if (view != null) ((CaptainLeaderBoardContract.View) view).onSwitchSubmit(name);
            }

            @Override
            protected void onFailed(Throwable e, String message) {
                if (view != null) ((CaptainLeaderBoardContract.View) view).hideDialog();
                // The server message is passed to Response.doResponse with the presenter's context
                // even when view is null.
                Response.doResponse(context, message);
            }
        });
    }
}
