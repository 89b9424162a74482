/*
 * Backs the wallet screen with six independent requests: the income sum, the temp account balance,
 * a transfer from the temp account to the wallet, the flow page, getequityCardEff, and the temp
 * account records. Only tempToWallet shows a dialog first, though all six hide it in their
 * callbacks. The transfer and list failures go to myBaseInfoApiFailure, while an income-sum or
 * balance failure reaches the view only as hideDialog. Every list request sends pageNum with a
 * fixed pageSize of 10.
 */
package com.veltelor.user.presenter;

import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.user.bean.BalanceBean;
import com.veltelor.user.bean.EquityCardDataBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WalletContract;
import com.veltelor.user.subscribe.UserSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class Walletresenter extends WalletContract.Presenter {
    @Override
    public void getmyIncomeSum() {
        UserSubscribe.getAllInComeMoney(new RxSubscribe<MyWaterBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(MyWaterBean result, String n) {
                view.hideDialog();
                // The result goes to the view as received, so any null handling is left to
                // ongetListWaterIncome.
                view.ongetListWaterIncome(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
            }
        });
    }

    @Override
    public void gettempAccountBalance() {
        UserSubscribe.getTempAccountBalance(new RxSubscribe<BalanceBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(BalanceBean result, String n) {
                view.hideDialog();
                // A null balance is skipped silently; the view keeps whatever it showed before.
                if (result != null) {
                    view.onGettempAccountBalance(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
            }
        });
    }

    @Override
    public void tempToWallet() {
        view.showDialog();
        UserSubscribe.tempToWallet(new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String result, String n) {
                view.hideDialog();
                // The String result from the transfer is forwarded to the view unchanged.
                view.ontempToWalletSucess(result);
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.myBaseInfoApiFailure(e, res);
            }
        });
    }

    @Override
    public void getflowPagelist(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        // This call uses the same endpoint and map as getflowPagelist in WalletHisResenter, but
        // success goes to ongetListWaterList and failure to myBaseInfoApiFailure.
        UserSubscribe.getflowPage(map, new RxSubscribe<WaterDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result, String n) {
                view.hideDialog();
                if (result != null) {
                    view.ongetListWaterList(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.myBaseInfoApiFailure(e, res);
            }
        });
    }

    @Override
    public void geteffective(int count) {
        HashMap<String, String> map = new HashMap<>();
        // As in WalletHisResenter, the parameter named count is sent as pageNum, so count 2
        // becomes "2".
        map.put("pageNum", count + "");
        map.put("pageSize", "10");
        UserSubscribe.getequityCardEff(map, new RxSubscribe<EquityCardDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(EquityCardDataBean result, String n) {
                view.hideDialog();
                // Both result and dataList must be non-null; if either is null, no view method
                // runs, including the failure one.
                if (result != null && result.dataList != null) {
                    view.oneffectiveList(result.dataList, result.hasNextPage);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.myBaseInfoApiFailure(e, res);
            }
        });
    }

    @Override
    public void getTempAccountList(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Page 2 is sent as "2" with pageSize "10". The records arrive through onTempWaterList,
        // which keeps them apart from the flow list delivered through ongetListWaterList.
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        UserSubscribe.getTempAccountRecord(map, new RxSubscribe<WaterDataBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(WaterDataBean result, String n) {
                view.hideDialog();
                if (result != null) {
                    // Only a null result is filtered here; the bean reaches the view even if its
                    // inner list is empty.
                    view.onTempWaterList(result);
                }
            }

            @Override
            protected void onFailed(Throwable e, String res) {
                view.hideDialog();
                view.myBaseInfoApiFailure(e, res);
            }
        });
    }


}
