/*
 * Bottom-anchored, full-width dialog for typing a comment, which passes the trimmed text to an
 * OnTypeClickListener when the send view is tapped. onCreateView inflates the layout, sets up the
 * window and schedules the soft keyboard to appear 100 ms later. onStart then stretches the window
 * to the display width. The dialog does not close itself after sending, so the listener decides
 * what happens next.
 */
package com.veltelor.processus.fragment;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;

public class ReplySendDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_send;
    private EditText etInputContent;

    /**
     * Set by the host; if it is null, a valid send is ignored without any message.
     */
    private OnTypeClickListener onTypeClickListener;

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.details_rep, container, false);
        //设置Dialog从屏幕底部弹出
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        //点击窗口外部消失
        getDialog().setCanceledOnTouchOutside(true);
        //设置可以取消
        getDialog().setCancelable(true);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        etInputContent = (EditText) view.findViewById(R.id.ed_input_content);
        etInputContent.setFocusable(true);
        tv_send.setOnClickListener(this);
        // The keyboard request runs 100 ms after the view is created; the context check skips it
        // if the fragment has been detached by then.
        Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                //显示输入框
                Context context = getContext();
                if (context != null) {
                    autoInputManager(context);
                }
            }
        };
        // new Handler() binds to the current thread's looper, so the delayed runnable runs on the
        // thread that created the view.
        Handler handler = new Handler();
        // 延时
        handler.postDelayed(delayRun, 100);
        return view;
    }

    private void autoInputManager(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // this relies on the keyboard being hidden when the dialog opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 显示软键盘
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // The width is the full display width in pixels; the height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);//宽度持平
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {  //评论
            // Input that is only whitespace trims to empty and is rejected with a toast shown
            // through the application context.
            String content = etInputContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.mackToastSHORT("请输入评论内容", BaseApplication.instance);
                return;
            }
            if (onTypeClickListener != null) {
                onTypeClickListener.onClick(content);
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnTypeClickListener {
        void onClick(String content);
    }


}
