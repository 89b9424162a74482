/*
 * Shows either a web page or inline HTML that the launching Intent supplies, with an optional
 * title bar and a progress bar that tracks loading. initView reads the extras and sets up the
 * WebView and its two clients. It also exposes JavaScriptObject to page script as "android", and
 * it records the host of an http URL in trustedHost. The page client updates currentUrl at each
 * page start. clickBack, switchTeamLeader, intoTokens, toSwitchTeam and the token injection in
 * onPageFinished act only when isTrustedUrl accepts that URL. The switch to the captain role runs
 * through a confirm dialog, then WebPresenter, and ends in postSwitchSuccess.
 */
package com.veltelor.homepage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.permission.runtime.Permission;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.utils.album.AlbumUtil;
import com.veltelor.basemodule.utils.permission.AndPermissionUtil;
import com.veltelor.basemodule.utils.permission.OnAndPermissionListener;
import com.veltelor.basemodule.utils.upload.OnUploadImageListener;
import com.veltelor.basemodule.utils.upload.UploadImageUtil;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.contract.WebContract;
import com.veltelor.homepage.presenter.WebPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/homepage/WebViewActivity")
public class WebViewActivity extends BaseActivity implements WebContract.View {
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;
    @BindView(R2.id.webview)
    XWebView webView;

    /**
     * Set from the "webHidden" extra. When true, the page is laid out full screen under a
     * transparent status bar with no title, and onPageFinished never sets a title.
     */
    private boolean web_hiden;
    /**
     * Comes from the "wbeTitle" extra, with the key spelled as written there. When it is empty,
     * onPageFinished uses the page's own title instead.
     */
    private String title;
    /**
     * Holds the host of the starting http URL. It stays null when the extra is inline HTML, and in
     * that case only data: URLs count as trusted.
     */
    private String trustedHost;
    /**
     * Written on the UI thread in onPageStarted and read by the bridge methods, which the WebView
     * may call from another thread; volatile keeps the latest value visible to them.
     */
    private volatile String currentUrl;

    /**
     * Hosts are compared whole, ignoring case. If trustedHost is "Abc", a URL with host "abc"
     * passes, but a URL with host "x.abc" fails. A URL with no host, such as about:blank, parses
     * to a null host and also fails.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) return false;
        if (trustedHost == null) return url.startsWith("data:");
        return trustedHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Both helpers are built at field initialisation, before onCreate runs. selectPictures chains
     * them: a picked image path goes to the upload helper, and the uploaded URL goes back to the
     * page.
     */
    AlbumUtil albumUtil = new AlbumUtil(this);
    UploadImageUtil uploadImageUtil = new UploadImageUtil(this);
    /**
     * Assigned only in createPresenterInstance. toSwitchTeam's dialog depends on it being set by
     * the time the user confirms.
     */
    private WebPresenter webPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // initView uses the views and titleBuilder, so it must run after setContentView has
        // inflated the layout.
        initView();
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        webPresenter = new WebPresenter();
        return webPresenter;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initView() {
        web_hiden = getIntent().getBooleanExtra("webHidden", false);
        if (web_hiden) {
            // On API 21+ the content is drawn behind the status bar, which is made transparent.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            titleBuilder.hideTitle();
        } else {
            title = getIntent().getStringExtra("wbeTitle");
            titleBuilder.setTitle(title).getDefault();
        }

        // Below API 19, image loading is held back during load; onPageFinished turns it on again.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        webView.setWebViewClient(new mWebViewClient());
        webView.setWebChromeClient(new mWebChromeClient());
        // Page script reaches the bridge methods as window.android.
        webView.addJavascriptInterface(new JavaScriptObject(), "android");
        String webUrl = getIntent().getStringExtra("webUrl");
        // The "webUrl" extra must be present. Any value that does not start with "http" is treated
        // as HTML markup, and https URLs also take the http branch. With HTML markup, trustedHost
        // stays null.
        if (!webUrl.startsWith("http")) {
            webView.loadData(webUrl, "text/html; charset=utf-8", "UTF-8");
        } else {
            // The host is recorded before loading so that the first onPageFinished check already
            // has it.
            trustedHost = Uri.parse(webUrl).getHost();
            // Sets currentUrl to the starting URL, which bridge calls see until the first
            // onPageStarted updates it.
            currentUrl = webUrl;
            webView.loadUrl(getProcessedString(webUrl, "about:blank"));
        }
    }

    class JavaScriptObject {
        private JavaScriptObject() {
        }

        @JavascriptInterface
        public void clickBack() {
            if (!isTrustedUrl(currentUrl)) return;
            finish();
        }

        @JavascriptInterface
        public void switchTeamLeader() {
            // Stores the captain flag, posts the layout-switch event and opens the main route in a
            // new task. A navigation exception is only logged.
            if (!isTrustedUrl(currentUrl)) return;
            UserUtil.saveIsCaptain();
            EventBus.getDefault().post(new EventBusBean("com.veltelor.netcar.APP_LAYOUT_SWITCH"));
            try {
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String intoTokens() {
            // An untrusted page gets an empty string instead of the token.
            if (!isTrustedUrl(currentUrl)) return "";
            return UserUtil.getToken();
        }

        @JavascriptInterface
        public void toSwitchTeam() {
            if (!isTrustedUrl(currentUrl)) return;
            // If the user confirms, postSwitchStandApi is called with "2". Its success comes back
            // through postSwitchSuccess. Cancel does nothing.
            AppDialog.getDialogShowAndCancel(WebViewActivity.this,"", "\n切换到车队长身份\n", "确定", "取消", new OnAppSureAndCancelListener() {
                @Override
                public void onDialogSure() {
                    webPresenter.postSwitchStandApi("2");
                }

                @Override
                public void onDialogCancel() {

                }
            });
        }

        @JavascriptInterface
        public void selectPictures() {
            // Asks for the camera permission group and does nothing if it is denied. If it is
            // granted, the album callback is registered before the album opens, so the picked path
            // reaches it. The upload result then calls the page's uploadPictures(url), or shows a
            // toast on failure, and hideDialog runs in both cases.
            andPermissionUtil.checkPermissionMeDia(Permission.Group.CAMERA, new OnAndPermissionListener() {
                @Override
                public void onAndPermissionListener(boolean granted) {
                    if (granted) {
                        albumUtil.setAlbumCallBack(imagePath -> {
                            uploadImageUtil.setOnUploadImageListener(new OnUploadImageListener() {
                                @Override
                                public void onUploadImageSuccess(String imageUrl) {
                                    hideDialog();
                                    webView.loadUrl("javascript:uploadPictures('" + imageUrl + "')");
                                }

                                @Override
                                public void onUploadImageFailed() {
                                    hideDialog();
                                    showToast(getString(R.string.toast_user_post_img_err_txt));
                                }
                            });
                            uploadImageUtil.toUpload(imagePath);
                        });
                        albumUtil.toPhotoAlbum(false, false);
                    }
                }
            });
        }
    }

    @Override
    public void myBaseInfoApiFailure(Throwable throwable, String s) {

    }

    /**
     * Runs after the server confirms the switch. It saves the captain flag, posts "SWTICH_USER"
     * (spelled as written) and closes the screen.
     */
    @Override
    public void postSwitchSuccess(Object s) {
        UserUtil.saveIsCaptain();
        EventBus.getDefault().post(new EventBusBean("SWTICH_USER"));
        finish();
    }

    /**
     * Back steps through the WebView's history and finishes the activity only at the first page.
     * Every key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 是返回键,且历史栈中有网页, 返回上一页
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();

            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Loads a blank page, detaches the WebView from its parent, destroys it and clears the
        // field, so a second call skips all of this.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private class mWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);  // 在本WebView内加载url
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Updating currentUrl at each page start means the trust checks follow the page as the
            // user navigates.
            currentUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            // Only a logged-in user on a trusted page gets intoToken(token) called in the page.
            // evaluateJavascript is used on API 19+, and a javascript: URL on older versions.
            if (UserUtil.isLogin() && isTrustedUrl(url)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript("javascript:intoToken('" + UserUtil.getToken() + "')", null);
                } else {
                    view.loadUrl("javascript:intoToken('" + UserUtil.getToken() + "')");
                }
            }
            // The page title is used only when the title bar is shown and no title came with the
            // Intent.
            if (!web_hiden) {
                if (TextUtils.isEmpty(title)) {
                    titleBuilder.setTitle(view.getTitle()).getDefault();
                }
            }
        }
    }

    private class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // At 100 the bar is hidden. Any other value shows it and sets its progress.
            if (i == 100) {
                /**
                 * 网页加载完成
                 */
                webProgress.setVisibility(View.GONE);
            } else {
                /**
                 * 加载中
                 */
                webProgress.setVisibility(View.VISIBLE);
                webProgress.setProgress(i);
            }
        }
    }
}
