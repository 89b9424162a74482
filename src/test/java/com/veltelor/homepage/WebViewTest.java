package com.veltelor.homepage;

import static com.veltelor.homepage.HomeScreens.await;
import static com.veltelor.homepage.HomeScreens.root;
import static com.veltelor.homepage.HomeScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.homepage.activity.WebViewActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The in-app web page (X5 XWebView): title and URL extras, and the page's JS bridge. */
@RunWith(AppTestRunner.class)
public class WebViewTest {
    /** 赵磊, an ordinary driver (standingId 1). */
    static final String PHONE = "13000000004";

    @Test
    public void webPageShowsTitleAndUrlAndItsBridgeSwitchesIdentity() throws Exception {
        HomeScreens.login(PHONE);
        Model.Driver driver = TestApp.backend().store().driverByPhone(PHONE);
        String url = TestApp.backend().baseUrl() + "files/pages/notice.html";
        ARouter.getInstance().build("/homepage/WebViewActivity")
                .withString("wbeTitle", "平台公告").withString("webUrl", url).navigation();
        WebViewActivity web = TestApp.follow();

        assertTrue(shown(root(web)).contains("平台公告"));
        // Without the X5 core (a native library the device downloads), XWebView runs on the system WebView.
        XWebView x5 = web.findViewById(R.id.webview);
        assertFalse(x5.getIsX5Core());
        WebView system = (WebView) x5.getView();
        assertEquals(url, shadowOf(system).getLastLoadedUrl());

        // the page asks to become a captain: confirm, the server switches the standing, the page closes
        Object bridge = shadowOf(system).getJavascriptInterface("android");
        assertEquals(UserUtil.getToken(), call(bridge, "intoTokens"));
        call(bridge, "toSwitchTeam");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.dialog_sure_txt).performClick();
        await("switched", web::isFinishing);
        assertEquals(2, driver.standingId);
        assertTrue(UserUtil.getIsCaptain());
        driver.standingId = 1; // the shared backend: others count him as an ordinary driver
    }

    @Test
    public void pictureBridgeAsksForAPhotoAndTextIsShownAsHtml() throws Exception {
        HomeScreens.login(PHONE);
        ARouter.getInstance().build("/homepage/WebViewActivity")
                .withString("wbeTitle", "").withString("webUrl", "<p>说明</p>").navigation();
        WebViewActivity web = TestApp.follow();
        WebView system = (WebView) ((XWebView) web.findViewById(R.id.webview)).getView();
        assertEquals("<p>说明</p>", shadowOf(system).getLastLoadData().data);

        // selectPictures: with the camera granted the album opens to pick the picture to upload
        call(shadowOf(system).getJavascriptInterface("android"), "selectPictures");
        await("album", () -> {
            Intent next = TestApp.startedActivity();
            return next != null && next.getComponent().getClassName().startsWith("com.yanzhenjie.album");
        });
        assertFalse(web.isFinishing());
    }

    /** Calls a bridge method as the page's script would (the JS bridge runs on a binder thread). */
    static Object call(Object bridge, String name) throws Exception {
        Method m = bridge.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        Object result = m.invoke(bridge);
        HomeScreens.waitFor(() -> false, 300);
        return result;
    }
}
