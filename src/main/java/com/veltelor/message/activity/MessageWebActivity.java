/*
 * Opens one message in an XWebView: the url extra is loaded either as a link or as inline HTML,
 * and when a requestId is present the presenter reports the message as read. After each page
 * finishes, injected script makes every img call the imageListener bridge, which splits the srcs
 * into a list and routes to the picture viewer. Back steps through web history before closing the
 * screen, and onDestroy detaches and destroys the web view.
 */
package com.veltelor.message.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.constant.Extras;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.message.R;
import com.veltelor.message.bean.AttendanceBean;
import com.veltelor.message.contract.MessageWebContract;
import com.veltelor.message.presenter.MessageWebPresenter;

import java.util.ArrayList;

/**
 * 消息详情: shows one message page by its "url" extra (title "wbeTitle") and reports it read by its
 * "requestId" extra (the message id). Opened from the message lists and from push links.
 * Tapping a picture of the page opens it in ExtendedImageActivity.
 */
@Route(path = "/message/MessageWebActivity")
public class MessageWebActivity extends BaseActivity<MessageWebPresenter> implements MessageWebContract.View {

    private XWebView webView;
    /**
     * The message id; when it is empty or absent, no read report is sent.
     */
    private String requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_web);
        webView = findViewById(R.id.message_web_view);
        titleBuilder.setTitle(getIntent().getStringExtra("wbeTitle")).getDefault();
        requestId = getIntent().getStringExtra("requestId");
        initWebView(getIntent().getStringExtra("url"));
        if (!TextUtils.isEmpty(requestId)) {
            // Sent each time the screen is created, so a re-created screen reports the message
            // again.
            presenter.statisticalReadingApi(requestId);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView(String url) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Makes ImageObject reachable from page script as window.imageListener; only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new ImageObject(), "imageListener");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same web view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every picture of the page reports its src and the list of all srcs on tap.
                view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                        + "var srcs=[];for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
                        + "for(var j=0;j<imgs.length;j++){imgs[j].onclick=(function(k){return function(){"
                        + "window.imageListener.openImage(srcs.join('\\n'),k);};})(j);}})()");
            }
        });
        // With no url, nothing is loaded and the page stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Text that is not a link is the message body itself.
        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    /**
     * Page script reaches this object through window.imageListener, passing the joined srcs and
     * the index of the tapped picture.
     */
    class ImageObject {
        @JavascriptInterface
        public void openImage(String srcs, int position) {
            openImages(srcs, position);
        }
    }

    /**
     * @param srcs the page's picture urls, one a line
     */
    void openImages(String srcs, int position) {
        // Splits the newline-joined srcs back into a list and drops blank entries; for example,
        // "a.png\nb.png" with position 1 gives the viewer [a.png, b.png] starting at index 1.
        if (TextUtils.isEmpty(srcs)) return;
        ArrayList<String> list = new ArrayList<>();
        for (String src : srcs.split("\n")) {
            if (!TextUtils.isEmpty(src)) list.add(src);
        }
        // If no usable src is left, the viewer is not opened.
        if (list.isEmpty()) return;
        ARouter.getInstance().build("/message/ExtendedImageActivity")
                .withStringArrayList(Extras._DATA, list)
                .withInt("position", position)
                .navigation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one; only after that does the key
        // close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected MessageWebPresenter createPresenterInstance() {
        return new MessageWebPresenter();
    }

    /**
     * Attendance results are not used on this screen.
     */
    @Override
    public void attendanceResultsApiSuccess(AttendanceBean data) {
    }

    @Override
    public void attendanceApi() {
        // Shows 签到成功 when the presenter reports a completed sign-in.
        showToast("签到成功");
    }

    @Override
    public void attendanceResultsApiFailure(Throwable t, String msg) {
    }
}
