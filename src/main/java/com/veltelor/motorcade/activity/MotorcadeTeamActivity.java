/*
 * Shows how many drivers there are, how many are authenticated and how many are activated, for a
 * first and a second group. createPresenterInstance keeps the presenter in motorTeamPresenter,
 * initView uses it to request the statistics, and the presenter answers through onScuessTeamBean,
 * which fills the six TextViews, or ApiFailure, which shows the message as a short toast.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.bean.MotorTeamBean;
import com.veltelor.motorcade.contract.MotorTeamContract;
import com.veltelor.motorcade.presenter.MotorTeamPresenter;

/**
 * 车队信息
 */
@Route(path = "/motorcade/MotorcadeTeamActivity")
public class MotorcadeTeamActivity extends BaseActivity<MotorTeamPresenter> implements MotorTeamContract.View {

    @BindView(R2.id.tv_frist_num)
    TextView tv_frist_num;
    @BindView(R2.id.tv_first_auth_num)
    TextView tv_first_auth_num;
    @BindView(R2.id.tv_first_active_num)
    TextView tv_first_active_num;
    @BindView(R2.id.tv_sec_num)
    TextView tv_sec_num;
    @BindView(R2.id.tv_sec_auth_num)
    TextView tv_sec_auth_num;
    @BindView(R2.id.tv_sec_active_num)
    TextView tv_sec_active_num;

    /**
     * Set only in createPresenterInstance; initView calls through it, so createPresenterInstance
     * must run before initView.
     */
    private MotorTeamPresenter motorTeamPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motorcade_team);
        initView();
    }

    @Override
    protected MotorTeamPresenter createPresenterInstance() {
        motorTeamPresenter = new MotorTeamPresenter();
        return motorTeamPresenter;
    }


    private void initView() {
        titleBuilder.setTitle("车队信息统计").getDefault();
        motorTeamPresenter.getTeamBean();
    }

    @Override
    public void onScuessTeamBean(MotorTeamBean bean) {
        // A null result leaves the six TextViews as the layout set them.
        if (bean == null) {
            return;
        }
        // The first* values fill the first row of counts and the second* values the second, each
        // shown exactly as the bean holds it.
        tv_frist_num.setText(bean.firstDriverNums);
        tv_first_auth_num.setText(bean.firstAuthenticationNums);
        tv_first_active_num.setText(bean.firstActivateNums);
        tv_sec_num.setText(bean.secondDriverNums);
        tv_sec_auth_num.setText(bean.secondAuthenticationNums);
        tv_sec_active_num.setText(bean.secondActivateNums);
    }

    @Override
    public void ApiFailure(Throwable e, String msg) {
        ToastUtil.mackToastSHORT(msg,this);
    }
}
