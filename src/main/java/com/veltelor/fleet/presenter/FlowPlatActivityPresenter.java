/*
 * Fetches two lists for the screen's view: the source rank list through FleetSubscribe and the
 * statistics target list through BaseSubscribe. The two requests are independent, so the view may
 * receive them in either order. Each callback registers its Disposable with the presenter. A
 * non-null list is forwarded to the matching view method.
 */
package com.veltelor.fleet.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.fleet.bean.RankBean;
import com.veltelor.fleet.contract.FristFlowContract;
import com.veltelor.fleet.subscribe.FleetSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 获取排行榜和营运对象列表
 */
public class FlowPlatActivityPresenter extends FristFlowContract.Presenter {

    @Override
    public void getstatisticsTargetRank(ArrayMap<String, Object> data) {
        FleetSubscribe.getstatisticsTargetRank(new RxSubscribe<List<RankBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                // Registers the subscription with the presenter's own tracking so it is handled
                // with the presenter's other requests.
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<RankBean> beans, String msg) {
                // A null list returns early, so onRankSuccess never receives null. An empty list
                // still reaches the view.
                if (beans == null) {
                    return;
                }
                view.onRankSuccess(beans);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
            }
        }, data);
    }

    /**
     * Takes a String-valued map, unlike the rank request whose map values are Object, because it
     * feeds a different subscribe helper.
     */
    @Override
    public void getplatFormList(ArrayMap<String, String> data) {
        BaseSubscribe.getStatisticsTargetList(new RxSubscribe<List<PlatFromBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<PlatFromBean> beans, String msg) {
                // Same null rule as the rank request: the view only hears of a non-null list,
                // which may be empty.
                if (beans == null) {
                    return;
                }

                view.onPlatFromSuccess(beans);

            }

            @Override
            protected void onFailed(Throwable e, String msg) {
            }
        }, data);
    }
}
