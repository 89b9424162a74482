/*
 * Collects a six-character payment password entered twice and, once both entries match, passes it
 * together with the "data" intent extra to the presenter's updatePwd. The submit view reaches
 * onClick through the generated binding. The checks run in order and stop at the first failure
 * with a toast. The presenter reports success through onPwdSucess, which returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.contract.UpdatePwdContract;
import com.veltelor.user.presenter.UpdateIPwdPresenter;

/**
 * 设置支付密码
 */
@Route(path = "/user/PwdCardActivity")
public class PwdCardActivity extends BaseActivity<UpdateIPwdPresenter> implements View.OnClickListener
        , UpdatePwdContract.View {
    /**
     * Read once from the launching intent and forwarded unchanged; it is null if the extra is
     * absent.
     */
    private String data;

    @BindView(R.id.et_frist_pwd)
    EditText et_frist_pwd;
    @BindView(R.id.et_second_pwd)
    EditText et_second_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_card);
        titleBuilder.setTitle("设置支付密码").getDefault();
        data = getIntent().getStringExtra("data");
    }


    @Override
    protected UpdateIPwdPresenter createPresenterInstance() {
        return new UpdateIPwdPresenter();
    }

    @OnClick(R.id.tv_submit)
    @Override
    public void onClick(View view) {
        // The id is checked because this method is also the activity's View.OnClickListener.
        if (view.getId() == R.id.tv_submit) {
            // Because of the trim, " 123456 " counts as six characters, while "12345" fails the
            // length check.
            String frist = et_frist_pwd.getText().toString().trim();
            String second = et_second_pwd.getText().toString().trim();

            // Only emptiness and length are checked here, not which characters were typed.
            if (TextUtils.isEmpty(frist) || frist.length() != 6) {
                ToastUtil.mackToastSHORT("请输入6位支付密码", getApplicationContext());
                return;
            }
            if (TextUtils.isEmpty(second) || second.length() != 6) {
                ToastUtil.mackToastSHORT("请再次输入6位支付密码", getApplicationContext());
                return;
            }

            // For example, "123456" followed by "123457" passes both length checks but stops here.
            if (!frist.equals(second)) {
                ToastUtil.mackToastSHORT("两次密码不一致", getApplicationContext());
                return;
            }

            presenter.updatePwd(frist, data);
        }
    }

    @Override
    public void onPwdSucess(String result) {
        ToastUtil.mackToastSHORT("操作成功", getApplicationContext());
        // RESULT_OK tells a caller that used startActivityForResult that the password was set.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onApiFailure(Throwable t, String errorMessage) {

    }
}
