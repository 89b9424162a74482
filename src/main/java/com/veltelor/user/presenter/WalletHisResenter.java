/*
 * Pages through the wallet history lists: the flow page, buy records, the ineffective list, and
 * the income card list for one card within a date range. Every method sends pageNum with a fixed
 * pageSize of 10, hides the dialog in both callbacks and sends failures to ApiFailure.
 * getflowPagelist and getbuyRecord both return WaterDataBean through the same ongetListWater
 * callback, so the view receives both lists through one method. The two card-based lists instead
 * pass dataList and a has-next-page flag to their own callbacks.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.EquityCardDataBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletHisContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WalletHisResenter extends WalletHisContract.Presenter {
    @Override
    public void getflowPagelist(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Page numbers arrive unchecked, so 0 or a negative value is sent as is; for example, -1
        // becomes "-1".
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        UserSubscribe.getflowPage(map, new RxSubscribe<WaterDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result, String n) {
                view.hideDialog();
                // Only a null result is filtered out. A non-null bean reaches the view whole even
                // if its inner list is empty or null, whereas the two card lists below also
                // require dataList.
                if (result != null) {
                    view.ongetListWater(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.ApiFailure(e, res);
            }
        });
    }

    @Override
    public void getbuyRecord(int count) {
        HashMap<String, String> map = new HashMap<>();
        // The parameter named count is used as the page number, not as a record count.
        map.put("pageNum", count + "");
        map.put("pageSize", "10");
        UserSubscribe.getbuyRecord(map, new RxSubscribe<WaterDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result, String n) {
                view.hideDialog();
                if (result != null) {
                    view.ongetListWater(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.ApiFailure(e, res);
            }
        });
    }

    @Override
    public void getineffectiveList(int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        UserSubscribe.getineffectiveList(map, new RxSubscribe<EquityCardDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(EquityCardDataBean result, String n) {
                view.hideDialog();
                if (result != null && result.dataList != null) {
                    // hasNextPage is read as a field here, while getincomeList uses the
                    // isHasNextPage() accessor on WaterDataBean.
                    view.onIneffectiveList(result.dataList, result.hasNextPage);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.ApiFailure(e, res);
            }
        });
    }

    @Override
    public void getincomeList(int pageNum, String cardId, String receive, String received) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        // cardId, receive and received go straight into equityCardId, startIncomeDate and
        // endIncomeDate. HashMap accepts null values, so a missing date stays in the map as a null
        // entry instead of being omitted.
        map.put("equityCardId", cardId);
        map.put("startIncomeDate", receive);
        map.put("endIncomeDate", received);
        UserSubscribe.getIncomeCardList(map, new RxSubscribe<WaterDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result, String n) {
                view.hideDialog();
                // A null result or null dataList produces no view call at all, so neither
                // onIncomeCardList nor ApiFailure fires.
                if (result != null && result.dataList != null) {
                    view.onIncomeCardList(result.dataList, result.isHasNextPage());
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.ApiFailure(e, res);
            }
        });
    }
}
