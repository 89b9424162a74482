/*
 * Receives WeChat payment results, turns each into a WxStatusBean posted on the app's RxBus, then
 * closes. Both onCreate and onNewIntent hand their intent to the SDK with this activity as
 * handler, so onResp runs whichever way the activity is started.
 */
package com.veltelor.netcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.homepage.bean.WxStatusBean;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Set in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI iwxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        WxStatusBean bean = new WxStatusBean();
        // errCode 0 gives status 1; -2 gives status 2 with a fixed cancel message; every other
        // code gives status 3 carrying the SDK's errStr.
        if (resp.errCode == 0) {
            bean.status=1;
        } else if (resp.errCode == -2){
            bean.status=2;
            bean.errorMsg="支付取消";
        } else {
            bean.status=3;
            bean.errorMsg=resp.errStr;
        }
        RxBus.getDefault().post(bean);
        finish();
    }
}
