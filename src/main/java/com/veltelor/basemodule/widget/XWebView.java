/*
 * WebView subclass from the Tencent X5 SDK that applies one fixed set of settings in every
 * constructor. Each constructor first passes the given context through getFixedContext and then
 * calls initWebSetting. initWebSetting turns on JavaScript, DOM storage and file access, fits
 * pages to the screen width, turns off zoom controls and the app cache, and sets UTF-8 as the
 * default text encoding.
 */
package com.veltelor.basemodule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class XWebView extends WebView {
    public XWebView(Context context) {
        super(getFixedContext(context));
        initWebSetting();
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initWebSetting();
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initWebSetting();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebSetting() {
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);//支持 JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * On API 17 and above it returns a context built by createConfigurationContext from a new,
     * unset Configuration. On older versions it returns the given context unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
