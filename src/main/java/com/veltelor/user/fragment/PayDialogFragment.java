/*
 * Bottom-anchored dialog that collects a six-digit payment password and pays for one card through
 * PayCardDailogPresenter. The arguments decide the mode. When a password is already set, the buy
 * button validates the typed password and asks the presenter to check it; on success
 * onCheckPwdScucess requests the card payment, and onPayScucess or oncheckPwdFail opens the card
 * state screen with the outcome. Without a password the button sends the user to the password
 * setup route instead. The presenter is attached in onCreateView and detached in onDetach, so
 * presenter callbacks are expected only between those two points.
 */
package com.veltelor.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.framework.widget.PasswordInputView;
import com.veltelor.user.R;
import com.veltelor.user.bean.PayBean;
import com.veltelor.user.contract.PayCardDialogContract;
import com.veltelor.user.presenter.PayCardDailogPresenter;

public class PayDialogFragment extends BaseDialogFragment implements View.OnClickListener, PayCardDialogContract.View {
    PasswordInputView passwordInputView;
    private TextView tv_set_pwd;
    private LinearLayout layout_pwd;
    private TextView tv_forget_password;
    private TextView tv_error_msg;
    private TextView tv_buy;

    PayCardDailogPresenter payCardDailogPresenter;
    /**
     * Card identifier from argument "id", sent only in the second, payment request.
     */
    private String cardId="";
    private String pwd="";
    /**
     * From argument "data". True shows the password row and a "支付" button; false shows the
     * set-password prompt with a "去设置" button.
     */
    private boolean hasPwd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_password_pay, container, false);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_buy =rootView.findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(this);
        tv_set_pwd = (TextView) rootView.findViewById(R.id.tv_set_pwd);
        layout_pwd = (LinearLayout) rootView.findViewById(R.id.layout_pwd);
        tv_forget_password = (TextView) rootView.findViewById(R.id.tv_forget_password);
        tv_error_msg=(TextView)rootView.findViewById(R.id.tv_error_msg);
        tv_forget_password.setOnClickListener(this);

        hasPwd = getArguments().getBoolean("data");
        cardId = getArguments().getString("id");
        if (hasPwd) {
            tv_set_pwd.setVisibility(View.GONE);
            layout_pwd.setVisibility(View.VISIBLE);
          tv_buy.setText("支付");
        } else {
            tv_set_pwd.setVisibility(View.VISIBLE);
            layout_pwd.setVisibility(View.GONE);
            tv_buy.setText("去设置");
        }

        passwordInputView = (PasswordInputView) rootView.findViewById(R.id.passwordView);
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String s) {
                // pwd is set when the input view reports a completed entry and is emptied again
                // when a password check fails.
                pwd=s;

            }
        });
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        //延时弹出软键盘

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context != null) {
                    autoInputManager(context);
                }
            }
        }, 50);
        payCardDailogPresenter=new PayCardDailogPresenter();
        payCardDailogPresenter.attachView(getContext(),this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽度铺满全屏，高度自适应
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_buy) {
            if (hasPwd) {
                // Empty and wrong-length input get separate toasts, so only a password of exactly
                // six characters reaches the presenter.
                if(TextUtils.isEmpty(pwd)){
                    ToastUtil.mackToastSHORT("密码不能为空",getContext());
                    return;
                }
                if(pwd.length()!=6){
                    ToastUtil.mackToastSHORT("密码必须为6位",getContext());
                    return;
                }
                // First step of payment: only the password is sent for checking, and the card id
                // follows in the request made from onCheckPwdScucess.
                ArrayMap<String, Object> parpamss = new ArrayMap<>();
                parpamss.put("pwd",pwd);
                payCardDailogPresenter.checkPwd(parpamss);
            } else {
                // The dialog closes here because the user leaves to set a password. The
                // forgot-password branch below opens the same route with type 1 but keeps the
                // dialog open.
                ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 1).navigation();
                dismiss();
            }
        }else if (view.getId() == R.id.tv_forget_password) {
                ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 1).navigation();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideInput(getActivity());
        payCardDailogPresenter.detachView();
    }


    /**
     * toggleSoftInput flips the current keyboard state rather than forcing it open, so the
     * keyboard appears only if it is hidden at that moment.
     */
    protected void autoInputManager(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Uses the activity's decor view token; if the decor view does not exist yet, nothing is
     * hidden.
     */
    protected void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * This and the following view callbacks up to log have empty bodies, so presenter requests for
     * loading dialogs, toasts or logs show nothing in this dialog.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void showDialog(String content) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showAlphaDialog() {

    }

    @Override
    public void hideAlphaDialog() {

    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showIrreversibleDialog() {

    }

    @Override
    public void showIrreversibleDialog(String content) {

    }

    @Override
    public void log(String content) {

    }

    /**
     * Finishes the host activity after opening the success state screen, which also removes this
     * dialog.
     */
    @Override
    public void onPayScucess(PayBean payBean) {
            ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess",true).navigation();
            getActivity().finish();

    }

    /**
     * On success the second request carries cardId, payType 3 and the same pwd that passed the
     * check. On failure the error text is shown and both the input view and pwd are emptied. The
     * next buy click then hits the empty-password toast until a new entry is completed.
     */
    @Override
    public void onCheckPwdScucess(boolean isSuccess) {
        if(isSuccess) {
            ArrayMap<String, Object> parpamss = new ArrayMap<>();
            parpamss.put("cardId", cardId);
            parpamss.put("payType", 3);
            parpamss.put("password", pwd);
            payCardDailogPresenter.getPayCard(parpamss);
        }else{
            tv_error_msg.setVisibility(View.VISIBLE);
            passwordInputView.setText("");
            pwd="";

        }
    }

    /**
     * A failed check request is treated as a failed payment: the state screen opens with issuccess
     * false and the dialog closes. A wrong password, by contrast, keeps the dialog open.
     */
    @Override
    public void oncheckPwdFail(String  msg) {
        ToastUtil.mackToastSHORT(msg,getContext());
        ARouter.getInstance().build("/user/CardStateActivity").withBoolean("issuccess",false).navigation();
        dismiss();
    }

    @Override
    public void onListApiFailure(Throwable t, String content) {

    }

}
