/*
 * Lets the user request a withdrawal from the balance held in a MyWaterBean. onCreate reads that
 * bean from the "data" extra, and ongetListWaterIncome can replace it later. As the user types, a
 * TextWatcher on the amount field switches the limit message, the account explanation and the
 * confirm button. onClick checks the amount again and sends it to the presenter in cents. On
 * success the screen opens the success page with the bean and the typed amount, then sets
 * RESULT_OK and finishes.
 */
package com.veltelor.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.framework.utils.MoneyInputFilter;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.bean.WaterDataBean;
import com.veltelor.user.contract.WithdrwalContract;
import com.veltelor.user.presenter.WithdrwalPresenter;

/**
 * 申请提现
 */
@Route(path = "/user/WithdrawalSubmitActivity")
public class WithdrawalSubmitActivity extends BaseActivity<WithdrwalPresenter> implements View.OnClickListener, WithdrwalContract.View {
    @BindView(R2.id.et_with_drawal_money)
    TextView et_with_drawal_money;//提现金额
    @BindView(R2.id.btn_withdrawal)
    Button btn_withdrawal;//确定提现按钮
    @BindView(R2.id.layout_account)
    LinearLayout layout_account;//拨款账号
    @BindView(R2.id.layout_agreement)
    LinearLayout layout_agreement;//查看协议
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_acount)
    TextView tv_acount;
    @BindView(R2.id.tvMoneyLimit)
    TextView tvMoneyLimit;//金额提示
    @BindView(R2.id.layoutAccount)
    LinearLayout layoutAccount;//拨款账户说明显示/隐藏

    /**
     * Holds the balance text (money), name, account number and status shown on screen; money is
     * parsed as a double for every limit check.
     */
    private MyWaterBean myWaterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_submit);

        // Starts with the limit message hidden and the payout-account explanation shown, the same
        // state the watcher restores when the field is emptied.
        tvMoneyLimit.setVisibility(View.GONE);
        layoutAccount.setVisibility(View.VISIBLE);

        titleBuilder.setTitle("申请提现").getDefault().setRightText("提现规则").setRightOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "提现规则")
                        .withString("webUrl", "https://web.example/withdrawalAgreement.html#/").navigation();

            }
        });
        // The extra must hold a bean, because the lines below read its fields without a null
        // check.
        myWaterBean = (MyWaterBean) getIntent().getSerializableExtra("data");
        showErrorMessage();
        tv_money.setText(myWaterBean.money);
        tv_name.setText(myWaterBean.name);
        tv_acount.setText(myWaterBean.number);
        // The button stays disabled until the field holds text; afterTextChanged enables it for
        // any non-empty value.
        btn_withdrawal.setEnabled(false);
        // A decimal length of 2 matches the cent conversion in onClick, where the yuan value is
        // multiplied by 100.
        MoneyInputFilter filter = new MoneyInputFilter();
        filter.setDecimalLength(2);
        InputFilter[] filters = {filter};
        et_with_drawal_money.setFilters(filters);
        et_with_drawal_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                if (TextUtils.isEmpty(value)) {
                    tvMoneyLimit.setVisibility(View.GONE);
                    layoutAccount.setVisibility(View.VISIBLE);
                    btn_withdrawal.setEnabled(false);
                    return;
                }
                double fMoney = Double.parseDouble(value);
                tvMoneyLimit.setVisibility(View.VISIBLE);
                layoutAccount.setVisibility(View.GONE);
                // Any non-empty text enables the button, even when a limit message is shown next;
                // onClick repeats the same checks before anything is sent.
                btn_withdrawal.setEnabled(true);
                try {
                    // With a balance of "50.00", typing 1 shows the greater-than-1 message, 60
                    // shows the over-balance message, and 20 hides the message and brings back the
                    // account explanation.
                    if (fMoney <= 1)
                        tvMoneyLimit.setText("输入金额要大于1元");
                    else if (fMoney > Double.parseDouble(myWaterBean.money)) {
                        tvMoneyLimit.setText("输入金额超过账户余额");
                    } else {
                        tvMoneyLimit.setVisibility(View.GONE);
                        layoutAccount.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    @OnClick({R2.id.btn_withdrawal, R2.id.layout_account, R2.id.layout_agreement})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_account) {
            String acount = "";
            if (myWaterBean != null) {
                acount = myWaterBean.number;
            }
            // Opens the account-binding screen with the bean's status as "type" and the current
            // number; request code 10 lets onActivityResult reload the income sum when it returns
            // RESULT_OK.
            ARouter.getInstance().build("/user/BindAcountActivity").withInt("type", myWaterBean.status)
                    .withString("acount", acount)
                    .navigation(this, 10);
        } else if (v.getId() == R.id.btn_withdrawal) {//确认提现
            String value = et_with_drawal_money.getText().toString();
            // Without a bean there is no balance to compare against, so the tap does nothing.
            if (myWaterBean == null) {
                return;
            }
            //输入的金额有效性
            if (TextUtils.isEmpty(value)) {
                ToastUtil.mackToastLONG("请输入提现金额", BaseApplication.getInstance());
                return;
            } else if (Double.parseDouble(value) <= 1) {
                ToastUtil.mackToastLONG("提现金额必须大于1元", BaseApplication.getInstance());
                return;
            } else if (Double.parseDouble(value) > Double.parseDouble(myWaterBean.money)) {
                ToastUtil.mackToastLONG("输入金额超出账户余额", BaseApplication.getInstance());
                return;
            }
            // The amount is sent in cents as a string, and rounding absorbs binary error: 1.15 *
            // 100 is 114.99999999999999 as a double, which a plain cast would cut to 114, but
            // Math.round gives 115.
            int value_fen = (int) Math.round(Double.parseDouble(value) * 100);
            presenter.cashApply(String.valueOf(value_fen));
        } else if (v.getId() == R.id.layout_agreement) {//提现协议
            ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "提现协议")
                    .withString("webUrl", "https://web.example/" + getResources().getString(R.string.withdrawProtocol_url)).navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 10, the account-binding screen, triggers the refresh.
            if (requestCode == 10) {
                presenter.getmyIncomeSum();
            }
        }
    }

    @Override
    protected WithdrwalPresenter createPresenterInstance() {
        return new WithdrwalPresenter();
    }

    /**
     * Replaces the bean and updates the account row first; a null bean leaves the old texts on
     * screen.
     */
    @Override
    public void ongetListWaterIncome(MyWaterBean data) {
        myWaterBean = data;
        showErrorMessage();
        if (myWaterBean != null) {
            tv_money.setText(myWaterBean.money);
            tv_name.setText(myWaterBean.name);
            tv_acount.setText(myWaterBean.number);
        }
    }

    @Override
    public void ongetListWaterList(WaterDataBean data) {

    }

    @Override
    public void inviteInfoApiSuccess(String data) {
        // Reads the amount again from the field, in yuan rather than cents, for display on the
        // success page.
        double value = Double.parseDouble(et_with_drawal_money.getText().toString());
        ARouter.getInstance().build("/user/WithdrawalSccuessActivity").withSerializable("data", myWaterBean)
                .withDouble("acount", value).navigation(this, 11);
        // The screen finishes right after launching the success page, and whoever started it
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * An empty error message shows no toast.
     */
    @Override
    public void inviteInfoApiFailure(Throwable e, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.mackToastSHORT(errorMsg, BaseApplication.getInstance());
        }
    }

    /**
     * Shows the account row only when status is 2 and hides it for any other status; a null bean
     * leaves it unchanged.
     */
    private void showErrorMessage() {
        if (myWaterBean == null)
            return;
        if (myWaterBean.status == 2) {
            layout_account.setVisibility(View.VISIBLE);
        } else
            layout_account.setVisibility(View.GONE);
    }
}
