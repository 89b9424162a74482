/*
 * Shows the result of a submitted withdrawal: the amount comes from the "acount" extra, and the
 * name and account number come from the MyWaterBean in "data". The screen has no presenter, and
 * onClick closes it when passed the confirm button.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.MyWaterBean;

/**
 * 申请提现成功
 */
@Route(path = "/user/WithdrawalSccuessActivity")
public class WithdrawalSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_acount)
    TextView tv_acount;
    @BindView(R2.id.btn_withdrawal)
    Button btn_withdrawal;//确定按钮

    private MyWaterBean myWaterBean;
    private double money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_success);
        titleBuilder.setTitle("申请提现").getDefault().setRightText("提现规则").setRightOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "提现规则")
                        .withString("webUrl", "https://web.example/withdrawalAgreement.html#/").navigation();

            }
        });
        myWaterBean = (MyWaterBean) getIntent().getSerializableExtra("data");
        // Defaults to 0 when the extra is missing; String.valueOf prints a double with at least
        // one decimal, so 20 shows as "20.0" and 20.5 as "20.5".
        money = getIntent().getDoubleExtra("acount", 0);
        tv_money.setText(String.valueOf(money));
        // The "data" extra must hold a bean, because its fields are read without a null check.
        tv_name.setText(myWaterBean.name);
        tv_acount.setText(myWaterBean.number);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_withdrawal) {
            finish();
        }
    }

    /**
     * Returns null because the screen makes no requests.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

}
