/*
 * Static entry points for the fleet requests. Each method turns a parameter map into a request
 * body with the inherited getRequestBody. It adds defaultHeaders, calls the matching FleetApi
 * endpoint, and passes the Observable with the caller's RxSubscribe to
 * RetrofitFactory.toSubscribe, which delivers the results.
 */
package com.veltelor.fleet.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.fleet.bean.FleetChartBean;
import com.veltelor.fleet.bean.RankBean;

import io.reactivex.Observable;

import java.util.List;

public class FleetSubscribe extends Request {
    /**
     * Created once when the class is initialised, from the RetrofitFactory singleton, and shared
     * by every call in this class.
     */
    private static FleetApi fleetApi = RetrofitFactory.getInstance().create(FleetApi.class);

    /**
     *   核心指标-订单流量
     */
    public static void getFlowListByType(RxSubscribe<List<FleetChartBean>> subscribe,
                                         ArrayMap<String, Object> obj) {
        // The endpoint call only builds the Observable. Results reach the caller's RxSubscribe
        // once toSubscribe subscribes it.
        Observable ob = fleetApi.getStatisticsTargetChart(defaultHeaders(), getRequestBody(obj));
        RetrofitFactory.getInstance().toSubscribe(ob, subscribe);
    }
    /**
     *   排行榜
     */
    public static void getstatisticsTargetRank(RxSubscribe<List<RankBean>> subscribe,
                                       ArrayMap<String, Object> obj) {
        // Same pattern as the chart request, but aimed at the rank endpoint with a RankBean list
        // as the result type.
        Observable ob = fleetApi.getstatisticsTargetRank(defaultHeaders(), getRequestBody(obj));
        RetrofitFactory.getInstance().toSubscribe(ob, subscribe);
    }

}
