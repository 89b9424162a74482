/*
 * Shows the outcome of a card payment from the boolean "issuccess" extra, which defaults to
 * failure. Success shows the success icon and an orange button leading to the wallet. Failure
 * shows the failure icon and a white retry button. Clicking the button always closes the screen,
 * and only the success path opens the wallet and reports RESULT_OK.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.user.R;
import com.veltelor.user.R2;

@Route(path = "/user/CardStateActivity")
public class CardStateActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R2.id.iv_succully)
    ImageView iv_succully;
    @BindView(R2.id.tv_status)
    TextView tv_status;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    private boolean success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_state);
        titleBuilder.setTitle("支付结果").getDefault();
        // A missing extra reads as false, so the screen falls back to the failure layout.
        success=getIntent().getBooleanExtra("issuccess",false);

        if(success){
            iv_succully.setImageResource(R.mipmap.succully_icon);
            tv_status.setText("支付成功");
            tv_submit.setText("查看我的权益卡");
            tv_submit.setTextColor(getResources().getColor(R.color.really_white));
            tv_submit.setBackgroundResource(R.drawable.btn_orange);
        }else{
            iv_succully.setImageResource(R.mipmap.fail_icon);
            tv_status.setText("支付失败");
            tv_submit.setText("重新购买");
            tv_submit.setTextColor(getResources().getColor(R.color.red6_text));
            tv_submit.setBackgroundResource(R.drawable.btn_white);
        }

    }

    @OnClick({R2.id.tv_submit})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Only after success does the click open the wallet route and set RESULT_OK; after
            // failure the screen closes without setting a result.
            if(success){
                ARouter.getInstance().build("/user/WalletActivity").navigation();
                setResult(RESULT_OK);
            }
            finish();
        }
    }

      /**
       * This screen has no presenter, so the base class receives null here.
       */
      @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
