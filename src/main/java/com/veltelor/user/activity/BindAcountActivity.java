/*
 * Lets the user bind a withdrawal account. The account field is prefilled from the "acount" extra
 * and the name field is locked to UserUtil.getName(). A dialog explains the requirement, with
 * different text when the "type" extra is non-zero. Submitting sends the trimmed account and the
 * stored name to the presenter; its success callback finishes with RESULT_OK and its failure
 * callback shows the error text.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.contract.BindAcountContract;
import com.veltelor.user.fragment.ReplyMsgDialog;
import com.veltelor.user.presenter.BindAcountPresenter;

/**
 * 支付宝绑定
 * */
@Route(path = "/user/BindAcountActivity")
public class BindAcountActivity extends BaseActivity<BindAcountPresenter> implements View.OnClickListener, BindAcountContract.View {

    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_acount)
    EditText et_acount;

    private String acount;
    /**
     * Read from the "type" extra with default 0; any non-zero value selects the rebind tip.
     */
    private int status;//0绑定，1换绑
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_acount);
        initView();
    }

    private void initView() {
        titleBuilder.setTitle("绑定支付宝").getDefault();
        acount=getIntent().getStringExtra("acount");
        status=getIntent().getIntExtra("type",0);
        if(!TextUtils.isEmpty(acount)){
            et_acount.setText(acount);
        }

        // The name cannot be edited here, and the submitted name is read again from UserUtil
        // rather than from this field.
        et_name.setEnabled(false);
        et_name.setText(UserUtil.getName());
        String tips="必须填写你本人的支付宝账号，否则将无法正常提现。";


        if(status!=0){
            tips="你的账号有误，需要重新绑定，请填写你本人的支付宝账号。";
        }
        ReplyMsgDialog dg=new ReplyMsgDialog();
        dg.show(this);
        dg.setTips(tips);
        et_acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // strip line breaks from the entered account
                if(s.toString().contains("\n")){
                    // Splits around every newline, joins the pieces and writes them back; for
                    // example, "ab", a newline, then "cd" becomes "abcd". setText re-enters this
                    // watcher, but the new text has no newline, so the loop stops. The cursor
                    // returns to start, where the edit began.
                    String[] strings=s.toString().split("\n");
                    String joined="";
                    for(int i=0;i<strings.length;i++){
                           joined+=strings[i];
                    }
                    et_acount.setText(joined);
                    et_acount.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected BindAcountPresenter createPresenterInstance() {
        return new BindAcountPresenter();
    }

    @OnClick({R2.id.btn_bind})
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_bind){
            // Trimmed so that input made only of spaces counts as empty and is rejected before any
            // request.
            String acount= et_acount.getText().toString().trim();
            if(TextUtils.isEmpty(acount)){
                ToastUtil.mackToastSHORT("账户不能为空",this);
                return;
            }
            presenter.bindAccount(acount, UserUtil.getName());
        }
    }

    @Override
    public void inviteInfoApiSuccess(Object o) {
        ToastUtil.mackToastSHORT("操作成功",this);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void inviteInfoApiFailure(Throwable error, String err) {
        // Failures without a message are dropped silently, and the screen stays open either way.
        if(!TextUtils.isEmpty(err)){
            ToastUtil.mackToastSHORT(err,this);
        }
    }

}
