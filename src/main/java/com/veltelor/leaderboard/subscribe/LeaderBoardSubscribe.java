/*
 * Sends the leaderboard requests. Each public method builds the default headers and a query map,
 * calls one LeaderBoardApi endpoint, and passes the observable to RetrofitFactory together with
 * the caller's RxSubscribe. Methods without a platform pass null, so their requests carry no
 * plateId. The platform list comes from BaseSubscribe.
 */
package com.veltelor.leaderboard.subscribe;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.factory.RetrofitFactory;
import com.veltelor.basemodule.utils.http.request.BaseModel;
import com.veltelor.basemodule.utils.http.request.Request;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.leaderboard.bean.LeaderBean;

import io.reactivex.Observable;

import java.util.List;

public class LeaderBoardSubscribe extends Request {
    /**
     * One Retrofit proxy for the whole class, created when the class is first loaded.
     */
    private static LeaderBoardApi leaderBoardApi = RetrofitFactory.getInstance().create(LeaderBoardApi.class);

    /**
     * Query of the per-platform boards; a null or empty plateId sends no filter.
     */
    private static ArrayMap<String, String> plateParam(String plateId) {
        // A new map on each call, so no two requests share a query.
        ArrayMap<String, String> param = new ArrayMap<>();
        // For example, "5" gives {plateId=5}, while null or "" gives an empty map, which adds
        // nothing to the URL.
        if (plateId != null && plateId.length() > 0) {
            param.put("plateId", plateId);
        }
        return param;
    }

    /**
     * 车队流水榜
     */
    public static void getCarWaterList(RxSubscribe<LeaderBean> callBack) {
        // Same request as the platform version, sent with no filter.
        getCarWaterListPlateId(callBack, null);
    }

    /**
     * 车队流水榜(平台)
     */
    public static void getCarWaterListPlateId(RxSubscribe<LeaderBean> callBack, String plateId) {
        Observable<BaseModel<LeaderBean>> mObservable = leaderBoardApi.getCaptainWaterList(defaultHeaders(), plateParam(plateId));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 激活人数榜
     */
    public static void getActiveDriverList(RxSubscribe<LeaderBean> callBack) {
        // The active-driver board has no platform version, so it always sends an empty query.
        Observable<BaseModel<LeaderBean>> mObservable = leaderBoardApi.getCaptainActiveList(defaultHeaders(), plateParam(null));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 司机流水榜
     */
    public static void getDriverCarWaterList(RxSubscribe<LeaderBean> callBack) {
        getFlowListByType(callBack, null);
    }

    /**
     * 司机订单榜
     */
    public static void getDriverBilList(RxSubscribe<LeaderBean> callBack) {
        getBillListByType(callBack, null);
    }

    /**
     * 司机流水榜(平台)
     */
    public static void getFlowListByType(RxSubscribe<LeaderBean> callBack, String plateId) {
        Observable<BaseModel<LeaderBean>> mObservable = leaderBoardApi.getDriverWaterList(defaultHeaders(), plateParam(plateId));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 司机订单榜(平台)
     */
    public static void getBillListByType(RxSubscribe<LeaderBean> callBack, String plateId) {
        Observable<BaseModel<LeaderBean>> mObservable = leaderBoardApi.getDriverOrderList(defaultHeaders(), plateParam(plateId));
        RetrofitFactory.getInstance().toSubscribe(mObservable, callBack);
    }

    /**
     * 平台列表 (the platform tabs of the per-platform boards; same endpoint as BaseSubscribe)
     */
    public static void getplatFormList(RxSubscribe<List<PlatFromBean>> callBack) {
        BaseSubscribe.getplatFormList(callBack);
    }
}
