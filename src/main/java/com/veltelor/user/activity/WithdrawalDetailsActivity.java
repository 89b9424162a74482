/*
 * Shows one withdrawal's details. onCreate reads the "id" extra and asks the presenter for that
 * record through cashApplyBean, and the presenter's reply in ongetListWaterList fills the text
 * views. The status code picks the status label, its colour and whether the remarks row is shown.
 * Failures are ignored, so the views keep what the layout gives them.
 */
package com.veltelor.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.WaterBean;
import com.veltelor.user.contract.WithdrwalDetailsContract;
import com.veltelor.user.presenter.WithdrwalDetailsPresenter;

/** 提现详情
 */
@Route(path = "/user/WithdrawalDetailsActivity")
public class WithdrawalDetailsActivity extends BaseActivity<WithdrwalDetailsPresenter> implements WithdrwalDetailsContract.View {

    @BindView(R2.id.tv_status)
    TextView tv_status;
    @BindView(R2.id.tv_gramcreate)
    TextView tv_gramcreate;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_acount)
    TextView tv_acount;
    @BindView(R2.id.tv_remark)
    TextView tv_remark;
    @BindView(R2.id.layout_remarks)
    LinearLayout layout_remarks;


    /**
     * Taken from the "id" string extra, which WithdrawalRecordActivity fills with a record's id.
     * getStringExtra yields null when the extra is missing, and that null goes to the presenter
     * unchanged.
     */
    private String cashApplyId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_details);
        titleBuilder.setTitle("提现详情").getDefault();
        cashApplyId = getIntent().getStringExtra("id");
        presenter.cashApplyBean(cashApplyId);
    }

    @Override
    protected WithdrwalDetailsPresenter createPresenterInstance() {
        return new WithdrwalDetailsPresenter();
    }

    @Override
    public void inviteInfoApiFailure(Throwable e, String code) {

    }
 //提现状态：1、2-处理中  3-成功  4-失败
    @Override
    public void ongetListWaterList(WaterBean intro) {
        // These field values are copied as given; only status is interpreted below.
        tv_remark.setText(intro.remark);
        tv_acount.setText(intro.number);
        tv_gramcreate.setText(intro.gmtCreate);
        tv_money.setText(intro.money);
        tv_name.setText(intro.name);

        if(intro.status==1 || intro.status==2){
            tv_status.setText("处理中");
            // Colours are ARGB hex strings parsed by Color.parseColor; grey marks a withdrawal
            // still in progress.
            tv_status.setTextColor(Color.parseColor("#FF999999"));
            layout_remarks.setVisibility(View.GONE);
        }else if(intro.status==3){
            tv_status.setText("提现成功");
            tv_status.setTextColor(Color.parseColor("#FF1FBB61"));
            layout_remarks.setVisibility(View.GONE);
        }else if(intro.status==4){
            tv_status.setText("提现失败");
            tv_status.setTextColor(Color.parseColor("#FFFF6464"));
            layout_remarks.setVisibility(View.VISIBLE);
        }else{
            tv_status.setText("处理中");
            tv_status.setTextColor(Color.parseColor("#FF999999"));
            layout_remarks.setVisibility(View.VISIBLE);
        }
    }

}
