/*
 * One screen serving two flows, chosen by the "type" extra: type 2 changes the login phone, and
 * any other value verifies the current phone before a payment password is set. The user enters a
 * phone number and an SMS code. A code request goes to the presenter, and its callback starts a
 * 60-second countdown that disables the resend button. Next calls updateNext or getverifyPhone,
 * and the presenter's callbacks open the next screen with request code 5. When that screen returns
 * RESULT_OK, this activity finishes.
 */
package com.veltelor.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.framework.utils.TimerUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.contract.UpdateContract;
import com.veltelor.user.presenter.UpdateIphonePresenter;

import java.text.MessageFormat;

@Route(path = "/user/UpdateIphoneActivity")
public class UpdateIphoneActivity extends BaseActivity<UpdateIphonePresenter> implements View.OnClickListener, UpdateContract.View {

    @BindView(R2.id.login_mobile_number_edit)
    EditText loginMobileNumberEdit;
    @BindView(R2.id.login_mobile_number_clear_img)
    ImageView loginMobileNumberClearImg;
    @BindView(R2.id.login_verification_code_edit)
    EditText loginVerificationCodeEdit;
    @BindView(R2.id.login_verification_code_txt)
    TextView loginVerificationCodeTxt;
    @BindView(R2.id.tv_iphone_content)
    TextView tv_iphone_content;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.tv_call_iphone)
    TextView tv_call_iphone;
    private TimerUtil timerUtil;
    /**
     * Read once in onCreate; it selects the title, the phone field state, and the Next and
     * callback routes.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_iphone);
        // Defaults to 2, the phone-change flow, when the extra is missing.
        type = getIntent().getIntExtra("type", 2);
        String tiltle;
        if (type == 2) {
            tiltle = "更改登录手机号";
            tv_iphone_content.setText("请输入当前登录的手机号");
            loginMobileNumberEdit.setText("");
            loginMobileNumberEdit.setEnabled(true);
        } else {
            tiltle = "设置支付密码";
            tv_iphone_content.setText("请验证当前登录的手机号:");
            // In the payment flow the field holds the stored user name and is disabled, so only
            // the logged-in number can be verified.
            String iphone = UserUtil.getUserName();
            loginMobileNumberEdit.setText(iphone);
            loginMobileNumberEdit.setEnabled(false);
        }
        titleBuilder.setTitle(tiltle).getDefault();
        // The timer must exist before initEvent registers its callback on it.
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
                // Emptying the phone field also clears the code, moves focus back to the phone
                // field and hides the clear icon.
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
            public void onTimerStartCallBack(int time) {
                if (loginVerificationCodeTxt != null) {
                    loginVerificationCodeTxt.setEnabled(false);
                    // Each tick receives the remaining seconds, e.g. 42 shows "(42s后重发)" while the
                    // button stays disabled and grey.
                    loginVerificationCodeTxt.setText(MessageFormat.format("({0}s后重发)", time));
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_grey);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(UpdateIphoneActivity.this, R.color.grey3_text));
                }
            }

            @Override
            public void onTimerStopCallBack() {
                if (loginVerificationCodeTxt != null) {
                    // When the countdown ends, the button is re-enabled with its original text and
                    // colours.
                    loginVerificationCodeTxt.setEnabled(true);
                    loginVerificationCodeTxt.setText("获取验证码");
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_orange2);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(UpdateIphoneActivity.this, R.color.really_white));
                }
            }
        });
    }

    @Override
    protected UpdateIphonePresenter createPresenterInstance() {
        return new UpdateIphonePresenter();
    }


    @Override
    public void phoneVerificationCodeApi() {
        // View callback for a code request; the 60-second countdown starts here, not when the
        // button is clicked.
        if (timerUtil != null) {
            timerUtil.setTimeSeconds(60);
            timerUtil.startTimer();
        }
    }

    @Override
    public void onNextMobile() {
        if (type == 2) {
            // Both routes use request code 5, which onActivityResult checks.
            ARouter.getInstance().build("/user/UpdateIphoneSubmitActivity").navigation(this, 5);
        } else {
            ARouter.getInstance().build("/user/PwdCardActivity").navigation(this, 5);
        }

    }

    @Override
    public void verifyPhoneSucess(String data) {
        // The string returned by verification is passed to the password screen as "data".
        ARouter.getInstance().build("/user/PwdCardActivity").withString("data", data).navigation(this, 5);

    }

    @Override
    public void onScuessMobile() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a screen started with code 5 closes this one; a cancelled result
        // leaves the user here to retry.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 5) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is torn down together with the activity.
        if (timerUtil != null) timerUtil.timerDestroy();
    }

    /**
     * ButterKnife wires these four views to this method, so no listeners are set in code.
     */
    @OnClick({R2.id.login_verification_code_txt, R2.id.login_mobile_number_clear_img, R2.id.tv_call_iphone, R2.id.tv_next})
    @Override
    public void onClick(View v) {
        // The id is boxed, so the branches compare it with equals.
        Integer integer = v.getId();
        if (integer.equals(R.id.login_verification_code_txt)) {//获取验证码
            // The phone text is sent without any check on this screen.
            presenter.phoneVerificationCodeApi(loginMobileNumberEdit.getText().toString());
        } else if (integer.equals(R.id.login_mobile_number_clear_img)) {//手机号清空
            loginMobileNumberEdit.setText("");
        } else if (integer.equals(R.id.tv_call_iphone)) {//点击联系客服
            AppDialog.getDialogShowAndCancel(UpdateIphoneActivity.this, "", "若你的手机号现在无法接收验证码，请联系爱开客服为你处理", "联系客服", "取消", new OnAppSureAndCancelListener() {
                @Override
                public void onDialogSure() {
                    ARouter.getInstance().build("/user/CustomerCenterActivity").navigation();
                }

                @Override
                public void onDialogCancel() {

                }
            });
        } else if (integer.equals(R.id.tv_next)) {
            // Type 2 submits the phone-change step. Otherwise the phone and code are verified for
            // the payment password, and the answer arrives in verifyPhoneSucess.
            if (type == 2) {
                presenter.updateNext(loginMobileNumberEdit.getText().toString(), loginVerificationCodeEdit.getText().toString());
            } else {
                presenter.getverifyPhone(loginMobileNumberEdit.getText().toString(), loginVerificationCodeEdit.getText().toString());
            }
        }
    }
}
