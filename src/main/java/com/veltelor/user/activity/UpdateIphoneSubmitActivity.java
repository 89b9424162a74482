/*
 * Lets the user enter a new login phone number and a verification code, then submits both through
 * UpdateIphonePresenter. onCreate reuses the activity_update_iphone layout, relabels its prompt
 * and button, and hides the call link. A code request goes to the presenter. When the presenter
 * calls phoneVerificationCodeApi back, a 60-second TimerUtil countdown keeps the code button
 * disabled until the timer stops. After a successful update the session is signed out, the login
 * screen opens and this activity finishes with RESULT_OK.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.TimerUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.contract.UpdateContract;
import com.veltelor.user.presenter.UpdateIphonePresenter;

import java.text.MessageFormat;

@Route(path = "/user/UpdateIphoneSubmitActivity")
public class UpdateIphoneSubmitActivity extends BaseActivity<UpdateIphonePresenter> implements View.OnClickListener, UpdateContract.View {

    @BindView(R2.id.login_mobile_number_edit)
    EditText loginMobileNumberEdit;
    @BindView(R2.id.login_verification_code_edit)
    EditText loginVerificationCodeEdit;
    @BindView(R2.id.login_mobile_number_clear_img)
    ImageView loginMobileNumberClearImg;
    @BindView(R2.id.login_verification_code_txt)
    TextView loginVerificationCodeTxt;
    @BindView(R2.id.tv_call_iphone)
    TextView tv_call_iphone;
    @BindView(R2.id.tv_iphone_content)
    TextView tv_iphone_content;
    @BindView(R2.id.tv_next)
    TextView tv_next;

    private TimerUtil timerUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout carries the same view IDs that UpdateIphoneActivity binds, and the lines
        // below relabel it for entering the new number and hide the call link.
        setContentView(R.layout.activity_update_iphone);
        titleBuilder.setTitle("更改登录手机号").getDefault();
        tv_iphone_content.setText("请输入新的手机号");
        loginMobileNumberEdit.setHint("请输入新的手机号");
        tv_next.setText("提交");
        tv_call_iphone.setVisibility(View.GONE);
        // The timer must exist before initEvent runs, because initEvent registers its callback on
        // it.
        timerUtil = new TimerUtil();
        initEvent();

    }



    private void initEvent() {
        loginMobileNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty number also wipes the code and moves focus back to the number field,
                // and the clear icon shows only while the number has text; for example, deleting
                // the last digit hides the icon.
                if (loginMobileNumberEdit.getText().toString().length() == 0) {
                    loginVerificationCodeEdit.setText("");
                    loginVerificationCodeEdit.clearFocus();
                    setViewFocus(loginMobileNumberEdit);
                    loginMobileNumberClearImg.setVisibility(View.GONE);
                } else {
                    loginMobileNumberClearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        timerUtil.setTimerCallBack(new TimerUtil.TimerCallBack() {
            @Override
            public void onTimerStartCallBack(int surplusTime) {
                // The null checks skip ticks that arrive after unbind has nulled the bound views.
                if (loginVerificationCodeTxt != null) {
                    loginVerificationCodeTxt.setEnabled(false);
                    // MessageFormat inserts the remaining seconds, so with 42 left the label reads
                    // (42s后重发) while the button stays disabled and grey.
                    loginVerificationCodeTxt.setText(MessageFormat.format("({0}s后重发)", surplusTime));
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_grey);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(UpdateIphoneSubmitActivity.this, R.color.grey3_text));
                }
            }

            @Override
            public void onTimerStopCallBack() {
                if (loginVerificationCodeTxt != null) {
                    loginVerificationCodeTxt.setEnabled(true);
                    loginVerificationCodeTxt.setText("获取验证码");
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_orange2);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(UpdateIphoneSubmitActivity.this, R.color.really_white));
                }
            }
        });
    }

    @Override
    protected UpdateIphonePresenter createPresenterInstance() {
        return new UpdateIphonePresenter();
    }

    @Override
    @OnClick({R2.id.login_mobile_number_clear_img, R2.id.login_verification_code_txt, R2.id.tv_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_verification_code_txt) {
            // The number goes to the presenter as typed, and the countdown starts only when the
            // presenter calls phoneVerificationCodeApi back.
            presenter.phoneVerificationCodeApi(loginMobileNumberEdit.getText().toString());
        } else if (id == R.id.login_mobile_number_clear_img) {
            loginMobileNumberEdit.setText("");
        }else if (id == R.id.tv_next) {
            // Both fields are sent as typed, with no check here.
            presenter.updateSubmit(loginMobileNumberEdit.getText().toString(),loginVerificationCodeEdit.getText().toString());
        }
    }
    @Override
    public void phoneVerificationCodeApi() {
        if (timerUtil != null) {
            // The length is set before startTimer so that each countdown runs from 60 seconds.
            timerUtil.setTimeSeconds(60);
            timerUtil.startTimer();
        }
    }

    @Override
    public void onScuessMobile() {
        // Signing out before opening the login route makes the user log in again with the new
        // number; RESULT_OK lets a caller that started this screen for a result see that the
        // change went through.
        UserUtil.signOut();
        ToastUtil.mackToastSHORT("修改成功，请用新号码登录",this);
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNextMobile() {

    }

    @Override
    public void verifyPhoneSucess(String verifyCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerUtil != null) {
            timerUtil.timerDestroy();
        }
    }
}
