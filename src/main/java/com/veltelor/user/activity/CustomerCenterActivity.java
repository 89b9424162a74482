/*
 * Shows the customer service screen with its title. A click on the call layout reads the
 * configured "iphone_kefu" value and opens a DialogCallFragment that receives it under the "data"
 * argument.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.widget.DialogCallFragment;
import com.veltelor.user.R;

@Route(path = "/user/CustomerCenterActivity")
public class CustomerCenterActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        initView();
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Returns null because no presenter method is called from this screen.
        return null;
    }

    private void initView() {

        titleBuilder.setTitle("客服中心").getDefault();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_call) {
            // Starts empty, so the dialog gets an empty string under "data" rather than null when
            // the config has no number.
            String kefuNumber = "";
            if (!TextUtils.isEmpty(userConfigSHP.getParam("iphone_kefu"))) {
                kefuNumber = userConfigSHP.getParam("iphone_kefu");
            }
            DialogCallFragment fragment = new DialogCallFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", kefuNumber);
            fragment.setArguments(bundle);
            fragment.show(CustomerCenterActivity.this);

        }
    }
}
