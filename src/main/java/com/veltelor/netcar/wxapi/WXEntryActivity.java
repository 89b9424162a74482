/*
 * Receives WeChat SDK callback intents and passes each one to the SDK's dispatch with this
 * activity as handler, then closes at once. Both handler methods are empty, so any request or
 * response delivered here is dropped.
 */
package com.veltelor.netcar.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信统一回调类
 * 微信支付单独使用 {@link WXPayEntryActivity}
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
        // Closes inside onCreate, right after dispatch, so this entry screen is never left
        // showing.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }
}
