/*
 * Shows a bottom sheet where the user picks how to pay for a card, starts that payment and opens
 * the card state page with the outcome. onCreateView reads the amount, balance and card id from
 * the arguments and builds the list through initData. It then asks PayPwdPresenter for the pay
 * types and subscribes to WeChat results on RxBus. The presenter answers through the
 * PayPwdContract.View callbacks: ongetPayApiSuccess fills the list, the per-channel success
 * callbacks start Alipay, WeChat or a web page, and onExistPwdsuccess hands balance payment to
 * PayDialogFragment. selectPostion links list taps to the buy button.
 */
package com.veltelor.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.bean.WxStatusBean;
import com.veltelor.ikai.pay.alipay.AliPayUtil;
import com.veltelor.ikai.pay.wechat.WeChatPayUtil;
import com.veltelor.user.R;
import com.veltelor.user.adapter.PaymentDialogAdapter;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.bean.PayTypeBean;
import com.veltelor.user.bean.WxPayBean;
import com.veltelor.user.contract.PayPwdContract;
import com.veltelor.user.presenter.PayPwdPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付对话框
 * 支付宝支付调用
 * 微信支付宝支付结果通知更新页面
 */
public class WxAliPaymentDialog extends BaseDialogFragment implements View.OnClickListener, PayPwdContract.View {
    /**
     * Amount to pay, read from the "data" argument; it is shown in tv_pay_money and compared with
     * balance in initData.
     */
    private double paymMoney;
    private double balance;
    private String cardid;
    private PayPwdPresenter payPwdPresenter;
    List<PayTypeBean> list;
    private PaymentDialogAdapter dialogAdapter;
    private ListView listView;
    /**
     * True only when balance covers paymMoney; it is set once in initData and stops the "balance"
     * row from being picked.
     */
    private boolean hasenough = false;
    private FrameLayout frame_loading;
    private LinearLayout layout_select;
    /**
     * Index of the chosen row in list; -1 until the user taps an allowed row, and onClick ignores
     * the buy button while it is out of range.
     */
    private int selectPostion = -1;
    /**
     * Subscription to WxStatusBean events, kept so onDestroyView can dispose it.
     */
    private Disposable wxStatusDisposable;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.dialog_payment, container, false);
        // Arguments must be set before showing: absent keys give 0 for both amounts and null for
        // the card id.
        paymMoney = getArguments().getDouble("data", 0);
        balance = getArguments().getDouble("_balance", 0);
        cardid = getArguments().getString("id");
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
        listView = root.findViewById(R.id.listview);
        frame_loading = root.findViewById(R.id.frame_loading);
        layout_select = root.findViewById(R.id.layout_selelct);
        root.findViewById(R.id.tv_buy).setOnClickListener(this);
        ((TextView) root.findViewById(R.id.tv_pay_money)).setText(DisplayUtil.getHtmlContentBalance(paymMoney + ""));
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        // initData runs before getPayList, so the adapter and item listener already exist when
        // ongetPayApiSuccess hands over the pay list.
        initData();
        payPwdPresenter = new PayPwdPresenter();
        payPwdPresenter.attachView(getContext(), this);
        payPwdPresenter.getPayList();
        wxStatusDisposable = RxBus.getDefault().toObservable(WxStatusBean.class)
                .subscribe(new Consumer<WxStatusBean>() {
                    @Override
                    public void accept(WxStatusBean wxStatusBean) throws Exception {
                        // Status 1 opens the state page as success and finishes the host activity;
                        // 2 shows errorMsg and opens it as failure; any other status only shows
                        // errorMsg.
                        if (wxStatusBean.status == 1) {
                            ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess", true).navigation();
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else if (wxStatusBean.status == 2) {
                            //支付失败，出现错误
                            ToastUtil.mackToastSHORT(wxStatusBean.errorMsg, BaseApplication.getInstance());
                            ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess", false).navigation();
                        } else {
                            ToastUtil.mackToastSHORT(wxStatusBean.errorMsg, BaseApplication.getInstance());
                        }
                    }
                });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends this sheet's WeChat subscription, so one result opens the result page only once.
        if (wxStatusDisposable != null) {
            wxStatusDisposable.dispose();
        }
        RxBus.getDefault().removeStickyEvent(WxStatusBean.class);
    }

    void initData() {
        list = new ArrayList<>();
        // The test is inclusive: balance 50 with amount 50 counts as enough, balance 49.99 does
        // not.
        if (balance >= paymMoney) {
            hasenough = true;
        }
        dialogAdapter = new PaymentDialogAdapter(getContext(), list, balance, hasenough);
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With too little balance a tap on the "balance" row returns early, so
                // selectPostion and the highlight keep their previous values.
                if (!hasenough && list.get(position).value.equals("balance")) { //判断是否余额达标
                    return;
                }
                selectPostion = position;
                dialogAdapter.change(list, selectPostion);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizing is done in onStart, when the dialog window exists; it takes the full display
        // width and wraps its content in height.
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // The presenter is detached before dismissing, so it no longer calls back into this
            // view.
            payPwdPresenter.detachView();
            dismiss();
        } else if (v.getId() == R.id.tv_buy) {
            if (list != null && selectPostion >= 0 && selectPostion < list.size()) {
                String type = list.get(selectPostion).value;
                // Balance payment hides the choices and shows the loader while the presenter
                // checks for a pay password; the answer comes to onExistPwdsuccess.
                if (type.equals("balance")) {
                    layout_select.setVisibility(View.GONE);
                    frame_loading.setVisibility(View.VISIBLE);
                    payPwdPresenter.getExistPwd();
                } else if (type.equals("alipay")) {
                    // Each channel sends its own payType code, 1 here, 2 for "wx" and 5 for
                    // "unionPay", and passes the same code as the second argument to getPayCard.
                    ArrayMap<String, Object> _Map = new ArrayMap<>();
                    _Map.put("cardId", cardid);
                    _Map.put("payType", 1);
                    payPwdPresenter.getPayCard(_Map, 1);
                } else if (type.equals("wx")) {
                    ArrayMap<String, Object> _Map = new ArrayMap<>();
                    _Map.put("cardId", cardid);
                    _Map.put("payType", 2);
                    payPwdPresenter.getPayCard(_Map, 2);
                } else if (type.equals("unionPay")) {
                    ArrayMap<String, Object> _Map = new ArrayMap<>();
                    _Map.put("cardId", cardid);
                    _Map.put("payType", 5);
                    payPwdPresenter.getPayCard(_Map, 5);
                }
            }
        }
    }

    /**
     * Hands the order string from the server to AliPayUtil; only success finishes the host
     * activity, while cancel and failure both open the state page as failed and leave the activity
     * open.
     */
    private void aliPay(String ailiyunPay) {
        AliPayUtil aliPayUtil = new AliPayUtil(getActivity());
        aliPayUtil.toPay(ailiyunPay, new AliPayUtil.AliPayCallBack() {
            @Override
            public void onSuccessCallBack() {
                ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess", true).navigation();
                // Finishing is wrapped so an exception there is printed instead of thrown from the
                // Alipay callback.
                try {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelCallBack() {
                ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess", false).navigation();
            }

            @Override
            public void onFailureCallBack() {
                ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess", false).navigation();
            }
        });
    }


    @Override
    public void ongetPayApiSuccess(List<PayTypeBean> list) {
        // The field is replaced, not filled, so onClick and the item listener read the new rows;
        // -1 tells the adapter that no row is highlighted.
        this.list = list;
        dialogAdapter.change(this.list, -1);
    }

    @Override
    public void onAliPayCardSucess(PayBean bean) {
        aliPay(bean.aliPay);
    }

    @Override
    public void onWxPayCardSucess(PayBean bean) {
        WeChatPayUtil weChatPayUtil = new WeChatPayUtil(getContext());
        // If the response has no wxPay, nothing happens and the sheet stays open.
        if (bean.wxPay != null) {
            PayReq request = new PayReq();
            WxPayBean info = bean.wxPay;
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = info.partnerId;
            request.prepayId = info.prepayId;
            // Fixed package value the WeChat SDK expects for app payments; the other fields come
            // from the server's prepay data.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = info.nonceStr;
            request.timeStamp = info.timeStamp;
            request.sign = info.sign;
            weChatPayUtil.toPay(request);
        }
    }

    @Override
    public void onUnionPayCardSucess(PayBean bean) {
        ARouter.getInstance().build("/homepage/WebViewActivity")
                .withString("wbeTitle", "")
                .withString("webUrl", bean.unionPay)
                .navigation();
        // The sheet closes once the web page for union pay is opened.
        dismiss();
    }

    @Override
    public void onExistPwdsuccess(boolean musinput) {
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cardid);
        // The card id and the presenter's flag go to PayDialogFragment under "id" and "data", and
        // this sheet closes so only the password dialog stays on screen.
        bundle.putBoolean("data", musinput);
        payDialogFragment.setArguments(bundle);
        payDialogFragment.show(getActivity());
        dismiss();
    }

    @Override
    public void log(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void myBaseInfoApiFailure(Throwable e, String message) {
        // Request failures are shown as a short toast with the server message.
        ToastUtil.mackToastSHORT(message, getContext());
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showDialog(String s) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showAlphaDialog() {

    }

    @Override
    public void hideAlphaDialog() {
        // PayPwdPresenter calls this when a request ends, failed ones included: the choices come
        // back, so a failed password check does not leave the sheet loading.
        layout_select.setVisibility(View.VISIBLE);
        frame_loading.setVisibility(View.GONE);
    }

    @Override
    public void showIrreversibleDialog() {

    }

    @Override
    public void showIrreversibleDialog(String s) {

    }
}
