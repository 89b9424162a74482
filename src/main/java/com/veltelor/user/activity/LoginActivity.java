/*
 * Handles login with a phone number and SMS code. On first launch it shows two agreement dialogs
 * in turn, and declining either one exits the app. initEvent wires the phone field watcher and the
 * resend countdown, then asks the presenter whether registration is allowed. The presenter calls
 * back phoneVerificationCodeApi to start a 60-second countdown, onFindByCodeApi to show or hide
 * the register button, and loginApi to save the city and open the main screen. A login click
 * checks the phone, code and agreement checkbox. It then calls loginApi, with city and district or
 * with empty strings depending on the location branch taken.
 */
package com.veltelor.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.framework.utils.ApplicationInfoUtil;
import com.veltelor.framework.utils.TimerUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.map.utils.position.AMapSignInUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.contract.LoginContract;
import com.veltelor.user.fragment.AgreementDialog;
import com.veltelor.user.presenter.LoginPresenter;

import java.text.MessageFormat;

@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {

    @BindView(R2.id.login_mobile_number_edit)
    EditText loginMobileNumberEdit;
    @BindView(R2.id.login_mobile_number_clear_img)
    ImageView loginMobileNumberClearImg;
    @BindView(R2.id.login_verification_code_edit)
    EditText loginVerificationCodeEdit;
    @BindView(R2.id.login_verification_code_txt)
    TextView loginVerificationCodeTxt;

    /**
     * Drives the resend countdown. It is created in initView, given its callback in initEvent and
     * stopped in onDestroy.
     */
    private TimerUtil timerUtil;
    @BindView(R2.id.login_register_btn)
    Button login_register_btn;

    @BindView(R2.id.checkBoxAgreement)
    CheckBox checkBoxAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        // Must run after initView, because it sets a callback on timerUtil, which initView
        // creates.
        initEvent();
    }

    @Override
    protected LoginPresenter createPresenterInstance() {
        return new LoginPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("", false).hideBack();
        timerUtil = new TimerUtil();
        // Debug builds come with the phone and code fields already filled.
        if (ApplicationInfoUtil.isDebug()) {
            loginMobileNumberEdit.setText("13000000000");
            loginVerificationCodeEdit.setText("123456");
        }
        // Param value 0 shows the dialogs. It is set to 1 only after the second dialog is
        // accepted, so leaving before that shows both dialogs again next launch.
        if(appConfigSHP.getIntParam("frist")==0){
            showAreementDialog();
        }

    }

    /**
     * 初始化协议弹框
      */
    private void showAreementDialog() {
        AgreementDialog firstAgreementDialog = new AgreementDialog();
        Bundle  bundle= new Bundle();
        bundle.putString("webUrl", "https://netcar.example/iDirveProtocol.html#/userPrivacyAgreement");
        firstAgreementDialog.setArguments(bundle);
        firstAgreementDialog.setOnClickDialogListener(new AgreementDialog.OnClickDialogListener() {
            @Override
            public void OnSureClick() {
                // Accepting the first dialog opens the second. Nothing is saved yet.
                showSecondAreementDialog();
            }

            @Override
            public void OnCancelClick() {
                // Declining finishes this screen and exits the application.
                LoginActivity.this.finish();
                BaseApplication.exit();
            }
        });
        firstAgreementDialog.show(this);

    }

    private void showSecondAreementDialog() {
        AgreementDialog firstAgreementDialog = new AgreementDialog();
        Bundle  bundle= new Bundle();
        bundle.putString("webUrl", "https://netcar.example/iDirveProtocol.html#/userServiceAgreement");
        firstAgreementDialog.setArguments(bundle);
        firstAgreementDialog.setOnClickDialogListener(new AgreementDialog.OnClickDialogListener() {
            @Override
            public void OnSureClick() {
                // The only place the first-launch flag is written.
                appConfigSHP.saveIntParam("frist",1);
            }

            @Override
            public void OnCancelClick() {
                LoginActivity.this.finish();
                BaseApplication.exit();
            }
        });
        firstAgreementDialog.show(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {

        loginMobileNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Emptying the phone number also clears the code, moves focus back to the phone
                // field and hides the clear icon. Any text shows the icon again.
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
            public void afterTextChanged(Editable editable) {

            }
        });


        timerUtil.setTimerCallBack(new TimerUtil.TimerCallBack() {
            @Override
            public void onTimerStartCallBack(int time) {
                // Null checks skip the UI update if the bound view is no longer set when a tick
                // arrives.
                if (loginVerificationCodeTxt != null) {
                    loginVerificationCodeTxt.setEnabled(false);
                    // MessageFormat puts the remaining seconds into {0}, e.g. 42 gives "(42s后重发)".
                    // The button stays disabled while counting.
                    loginVerificationCodeTxt.setText(MessageFormat.format("({0}s后重发)", time));
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_grey);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.grey3_text));
                }
            }

            @Override
            public void onTimerStopCallBack() {
                if (loginVerificationCodeTxt != null) {
                    // When the countdown stops, the button is re-enabled and restyled so the user
                    // can request another code.
                    loginVerificationCodeTxt.setEnabled(true);
                    loginVerificationCodeTxt.setText("获取验证码");
                    loginVerificationCodeTxt.setBackgroundResource(R.drawable.btn_orange2);
                    loginVerificationCodeTxt.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.really_white));
                }
            }
        });

        // The answer arrives in onFindByCodeApi and decides whether the register button shows.
        presenter.findSysparamByCode("register_flag");

    }

    @Override
    public void phoneVerificationCodeApi() {
        // The countdown starts only when the presenter reports the code request, not on the click
        // itself.
        timerUtil.setTimeSeconds(60);
        timerUtil.startTimer();
    }

    @Override
    public void onFindByCodeApi(FindByBean findByBean) {
        // A value of "1" hides the register button. Any other value shows it.
        if(findByBean.paramValue.equals("1")){
            login_register_btn.setVisibility(View.GONE);
        }else{
            login_register_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loginApi(boolean isLogin, String city) {
        // The city from the login result is saved before navigating. finish removes this screen,
        // so Back does not return to it.
        userConfigSHP.saveParam("city_name", city);
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        finish();
    }

    @Override
    @OnClick({R2.id.login_mobile_number_clear_img, R2.id.login_verification_code_txt})
    public void onClick(View view) {
        int viewId = view.getId();
        // One handler dispatches by view id across the code, clear, login, register and
        // agreement-link views.
        if (viewId == R.id.login_verification_code_txt) {
            presenter.phoneVerificationCodeApi(loginMobileNumberEdit.getText().toString());
        } else if (viewId == R.id.login_mobile_number_clear_img) {
            loginMobileNumberEdit.setText("");
        } else if (viewId == R.id.login_btn) {
            String userPhone = loginMobileNumberEdit.getText().toString();
            String userCode = loginVerificationCodeEdit.getText().toString();
            // Validation order: empty phone, then wrong length, then empty code. Each shows its
            // own toast and stops.
            if (TextUtils.isEmpty(userPhone)) {
                ToastUtil.mackToastSHORT(getResources().getString(R.string.toast_phone_empty_txt), BaseApplication.instance);
                return;
            } else if (userPhone.length()< 11 || userPhone.length() > 11) {
                ToastUtil.mackToastSHORT(getResources().getString(R.string.toast_phone_err_txt), BaseApplication.instance);
                return;
            } else if (TextUtils.isEmpty(userCode)) {
                ToastUtil.mackToastSHORT(getResources().getString(R.string.toast_code_empty_txt), BaseApplication.instance);
                return;
            }
            // The agreement check runs only after the fields are valid, so field errors are
            // reported first.
            if(!checkBoxAgreement.isChecked()){
                ToastUtil.mackToastLONG("请选中同意协议",BaseApplication.instance);
                return;
            }
            // showDialog runs before the login request and before any location lookup.
            showDialog();
            if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                AMapSignInUtil.getInstance().startLocation(location -> {
                    // A null location or a nonzero error code still logs in, with an empty city
                    // and district.
                    if (location == null || location.getErrorCode() != 0) {
                        presenter.loginApi(userPhone, userCode, "", "");
                    } else {
                        //City（市）、District(区或县的名字)
                        presenter.loginApi(userPhone, userCode, location.getCity(), location.getDistrict());
                    }
                });
            } else {
                presenter.loginApi(userPhone, userCode, "", "");
            }
            // The analytics event is recorded once validation passes, before the login result is
            // known.
            MobclickAgent.onEvent(this, "login");
        } else if (viewId == R.id.login_register_btn) {
            ARouter.getInstance().build("/user/RegisterWebActivity").navigation();
            MobclickAgent.onEvent(this, "register");
        }else if(viewId == R.id.tvPrivacy){
           // Opens the privacy agreement page in the shared web view screen. The next branch does
           // the same for the service agreement.
           ARouter.getInstance().build("/homepage/WebViewActivity").withString("webUrl", "https://netcar.example/iDirveProtocol.html#/userPrivacyAgreement").navigation();
        }else if(viewId==R.id.tvUserAgreement){
            ARouter.getInstance().build("/homepage/WebViewActivity").withString("webUrl","https://netcar.example/iDirveProtocol.html#/userServiceAgreement").navigation();
        }
    }

    /**
     * 按返回键退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and exits the application instead of returning to an earlier
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BaseApplication.exit();
        }

        // Returns false for every key, including Back after the exit calls.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The timer is destroyed before super.onDestroy so no countdown callbacks fire on a
        // finished activity.
        timerUtil.timerDestroy();
        super.onDestroy();
    }

}
