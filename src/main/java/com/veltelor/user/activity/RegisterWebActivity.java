/*
 * Hosts the registration web page in an embedded browser view with a progress bar. initView sets
 * the title, keeps every followed link inside the same view, drives the bar from page progress and
 * loads the fixed registration address. The back key walks the page history before leaving the
 * screen, and onDestroy tears the view down.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.user.R;
import com.veltelor.user.R2;

/**
 * 司机注册：在网页中完成注册，由登录页的注册按钮打开。
 */
@Route(path = "/user/RegisterWebActivity")
public class RegisterWebActivity extends BaseActivity {
    /**
     * 注册页地址；未登录时不带邀请人 driverId。
     */
    static final String REGISTER_URL = "https://netcar.example/registerCode.html#/register";

    @BindView(R2.id.web_progress)
    ProgressBar webProgress;
    @BindView(R2.id.webview)
    XWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_web);
        initView();
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Returning null leaves the screen without a presenter; all the work happens inside the
        // page.
        return null;
    }

    private void initView() {
        titleBuilder.setTitle("司机注册").getDefault();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here means this view has handled it, so
                // links and redirects stay in this screen.
                view.loadUrl(url);  // 在本WebView内加载url
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar hides only at exactly 100 and reappears at any lower value, as when a
                // new link starts loading.
                webProgress.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                webProgress.setProgress(progress);
            }
        });
        webView.loadUrl(REGISTER_URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先在网页历史中后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // A blank page is loaded first to stop the current page's work, the view is detached
            // from its parent before destroy, and the field is cleared so later uses see null
            // rather than a destroyed view.
            webView.loadUrl("about:blank");
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
