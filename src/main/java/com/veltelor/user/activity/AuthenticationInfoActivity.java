/*
 * Shows the user's qualification review status and, after a failed review, the reason and a button
 * to resubmit. initView fires two requests, authenticationApi and myBaseInfoApi, whose replies can
 * arrive in either order. Both callbacks read the shared qualificationAuthStatus and bundleEntity,
 * so the failure reason appears whichever reply comes last. The resubmit button passes the stored
 * AuthenticationBean to the submit screen and closes this one.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.AuthenticationInfoContract;
import com.veltelor.user.presenter.AuthenticationInfoPresenter;

/**
 * 资质认证
 */
@Route(path = "/user/AuthenticationInfoActivity")
public class AuthenticationInfoActivity extends BaseActivity<AuthenticationInfoPresenter> implements View.OnClickListener, AuthenticationInfoContract.View {

    @BindView(R2.id.loading_container_lin)
    LinearLayout loadingContainerLin;
    @BindView(R2.id.authentication_status_img)
    ImageView authenticationStatusImg;
    @BindView(R2.id.authentication_btn)
    Button authenticationBtn;
    @BindView(R2.id.authentication_remark_txt)
    TextView authentication_remark_txt;

    /**
     * Starts at 0, which matches no status case, until myBaseInfoApiSuccess sets it.
     */
    private int qualificationAuthStatus = 0;
    /**
     * Holds the last AuthenticationBean received; it stays null until the authentication request
     * succeeds, and it is passed to the submit screen as it is.
     */
    private AuthenticationBean bundleEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_info);
        initView();
    }

    //创建presenter
    @Override
    protected AuthenticationInfoPresenter createPresenterInstance() {
        return new AuthenticationInfoPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("资质认证").getDefault();
        getIntent().getIntExtra("userStatus", 0);
        presenter.authenticationApi();
        presenter.myBaseInfoApi();

    }

    /**
     * Codes other than 10, 20 and 30 match no case, so the image, text and button keep their
     * current state.
     */
    private void showStatus(int status) {
        switch (status) {
            case 20://认证成功
                authenticationStatusImg.setImageResource(R.mipmap.ic_success);
                setText(R.id.authentication_status_txt, "认证通过");
                authenticationBtn.setVisibility(View.INVISIBLE);
                break;
            case 30://认证失败
                authenticationStatusImg.setImageResource(R.mipmap.ic_failed);
                setText(R.id.authentication_status_txt, "认证失败");
                authenticationBtn.setVisibility(View.VISIBLE);
                break;
            case 10://待认证
                authenticationStatusImg.setImageResource(R.mipmap.ic_process);
                setText(R.id.authentication_status_txt, "您的信息正在审核中\n请耐心等待");
                authenticationBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void authenticationApiSuccess(AuthenticationBean data) {
        loadingContainerLin.setVisibility(View.GONE);
        bundleEntity = data;
        // If this reply arrives before the user info, the status is still 0, so the remark is
        // hidden here and shown later by myBaseInfoApiSuccess. For example, status 30 with remark
        // "x" shows "失败原因:x".
        if (qualificationAuthStatus == 30 && data != null && !TextUtils.isEmpty(data.remark)) {
            authentication_remark_txt.setText("失败原因:" + data.remark);
            authentication_remark_txt.setVisibility(View.VISIBLE);
        } else {
            authentication_remark_txt.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the loading container is hidden, the message is shown and bundleEntity keeps its
     * previous value.
     */
    @Override
    public void authenticationApiFailure(Throwable e, String message) {
        loadingContainerLin.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            Response.doResponse(this, message);
        }
    }

    @Override
    public void myBaseInfoApiSuccess(UserInfoBean data) {
        // A null reply leaves the stored status and the view unchanged.
        if (data == null) return;
        qualificationAuthStatus = data.qualificationAuthStatus;
        showStatus(data.qualificationAuthStatus);
        // At status 30 the remark view is made visible even before a remark has arrived; its text
        // is filled from bundleEntity only if the authentication reply came first.
        if (qualificationAuthStatus == 30) {
            authentication_remark_txt.setVisibility(View.VISIBLE);
            if (null != bundleEntity && !TextUtils.isEmpty(bundleEntity.remark)) {
                authentication_remark_txt.setText("失败原因:" + bundleEntity.remark);
            }
        } else {
            authentication_remark_txt.setVisibility(View.GONE);
        }

    }

    @OnClick({R2.id.authentication_btn})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.authentication_btn) {
            // bundleEntity may still be null here if the authentication request failed or has not
            // answered yet.
            ARouter.getInstance().build("/user/AuthenticationSubmitActivity")
                    .withParcelable("authenticationBean", bundleEntity)
                    .navigation();
            // Closes this screen right after launching the submit route.
            finish();
        }
    }

}
