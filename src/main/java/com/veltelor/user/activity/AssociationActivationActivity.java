/*
 * Activates the user's account by checking a phone number and a verification code against a linked
 * platform account, which the caller passes in as the serialized extra "associationBean". The
 * screen shows the platform name and a masked phone number, and it lets the user request a code
 * through the presenter. The presenter's success callback phoneVerificationCodeApi starts a
 * 60-second countdown that disables the code button until the timer stops. The activeApi callback
 * stores the active flag and finishes with result code 10000. Without the extra, the screen only
 * shows an error dialog that closes it.
 */
package com.veltelor.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.framework.utils.TimerUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.contract.AssociationActivationContract;
import com.veltelor.user.presenter.AssociationActivationPresenter;

import java.text.MessageFormat;

@Route(path = "/user/AssociationActivationActivity")
public class AssociationActivationActivity extends BaseActivity<AssociationActivationPresenter> implements View.OnClickListener, AssociationActivationContract.View {

    /**
     * These four fields are filled by AssociationActivationActivity_ViewBinding after
     * setContentView.
     */
    @BindView(R2.id.association_mobile_number_edit)
    EditText associationMobileNumberEdit;
    @BindView(R2.id.association_verification_code_edit)
    EditText associationVerificationCodeEdit;
    @BindView(R2.id.association_mobile_number_clear_img)
    ImageView associationMobileNumberClearImg;
    @BindView(R2.id.association_verification_code_txt)
    TextView associationVerificationCodeTxt;

    /**
     * Account passed by the caller. initView and initEvent run only when it is non-null.
     */
    private AssociationBean bundleEntity;
    /**
     * Drives the code button's countdown. It is created in initView, so it stays null when the
     * extra was missing, and onDestroy checks for that.
     */
    private TimerUtil timerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_activation);
        Bundle intent = getIntent().getExtras();
        // Both the extras bundle and the key are checked, so a launch without the extra falls
        // through to the error dialog instead of failing.
        if (intent != null && intent.containsKey("associationBean")) {
            bundleEntity = (AssociationBean) intent.getSerializable("associationBean");
        }
        if (bundleEntity == null) {
            // Nothing else is set up in this branch; confirming the dialog calls finish.
            AppDialog.getDialogShow(this, getString(R.string.dialog_title_txt), getString(R.string.dialog_default_parameter_err_txt), getString(R.string.dialog_sure_txt),
                    this::finish);
        } else {
            initView();
            initEvent();
        }
    }

    @Override
    protected AssociationActivationPresenter createPresenterInstance() {
        return new AssociationActivationPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("账号激活", false).getDefault();
        timerUtil = new TimerUtil();
        setText(R.id.association_title_channel_txt, "使用您的" + bundleEntity.netcarPlatformName + "账号进行账号激活验证");
        setText(R.id.association_channel_txt, bundleEntity.netcarPlatformName + "账号");
        // Only the last four digits stay visible. For example, "13812345678" gives substring(7) =
        // "5678" and shows "*******5678".
        if (!TextUtils.isEmpty(bundleEntity.phone) && bundleEntity.phone.length() > 4) {
            setText(R.id.association_mobile_txt, "*******" + bundleEntity.phone.substring(bundleEntity.phone.length() - 4));
        } else {
            // A phone number of four characters or fewer, or an empty one, is appended in full
            // after the mask.
            setText(R.id.association_mobile_txt, "*******" + bundleEntity.phone);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        associationMobileNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the phone field also clears the code field, moves focus back to the
                // phone field and hides the clear icon. Any non-empty text shows the clear icon.
                if (associationMobileNumberEdit.getText().toString().length() == 0) {
                    associationVerificationCodeEdit.setText("");
                    associationVerificationCodeEdit.clearFocus();
                    setViewFocus(associationMobileNumberEdit);
                    associationMobileNumberClearImg.setVisibility(View.GONE);
                } else {
                    associationMobileNumberClearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码
        timerUtil.setTimerCallBack(new TimerUtil.TimerCallBack() {
            @Override
            public void onTimerStartCallBack(int second) {
                // Each tick disables the button and shows the seconds value that the timer passes
                // in; for example, 42 is shown as "(42s后重发)" on a grey background.
                if (associationVerificationCodeTxt != null) {
                    associationVerificationCodeTxt.setEnabled(false);
                    associationVerificationCodeTxt.setText(MessageFormat.format("({0}s后重发)", second));
                    associationVerificationCodeTxt.setBackgroundResource(R.drawable.btn_grey);
                    associationVerificationCodeTxt.setTextColor(ContextCompat.getColor(AssociationActivationActivity.this, R.color.grey3_text));
                }
            }

            @Override
            public void onTimerStopCallBack() {
                // When the timer stops, the button is enabled again with its original label,
                // orange background and white text.
                if (associationVerificationCodeTxt != null) {
                    associationVerificationCodeTxt.setEnabled(true);
                    associationVerificationCodeTxt.setText("获取验证码");
                    associationVerificationCodeTxt.setBackgroundResource(R.drawable.btn_orange2);
                    associationVerificationCodeTxt.setTextColor(ContextCompat.getColor(AssociationActivationActivity.this, R.color.really_white));
                }
            }
        });
    }

    @Override
    public void phoneVerificationCodeApi() {
        // This runs only after the presenter reports a successful code request. The button stays
        // disabled for 60 seconds until onTimerStopCallBack re-enables it.
        timerUtil.setTimeSeconds(60);
        timerUtil.startTimer();
    }

    @Override
    public void activeApi() {
        // Result code 10000 tells the caller that activation succeeded. The active flag is saved
        // as 1 before the screen closes.
        setResult(10000);
        UserUtil.saveActive(1);
        finish();
    }

    @OnClick({R2.id.association_mobile_number_clear_img, R2.id.association_verification_code_txt})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.association_verification_code_txt) {
            // Sends the typed phone number to the presenter. The countdown does not start here but
            // in the phoneVerificationCodeApi callback, after the request succeeds.
            presenter.phoneVerificationCodeApi(associationMobileNumberEdit.getText().toString());
        } else if (v.getId() == R.id.association_mobile_number_clear_img) {
            associationMobileNumberEdit.setText("");
        } else if (v.getId() == R.id.association_btn) {
            presenter.activeApi(bundleEntity.id, associationMobileNumberEdit.getText().toString(), associationVerificationCodeEdit.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the timer before the activity is torn down. The null check covers the case
        // where initView never ran.
        if (timerUtil != null) {
            timerUtil.timerDestroy();
        }
        super.onDestroy();
    }
}
