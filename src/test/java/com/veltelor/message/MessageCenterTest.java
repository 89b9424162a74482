/*
 * Opens the message centre from MainActivity's tab index 3 and taps an announcement. That must
 * start MessageWebActivity with the "公告详情" title and the notice page url, and mark the
 * announcement read. A JumpBean push for a second message opens the page directly and marks that
 * message read. The page's imageListener bridge opens ExtendedImageActivity at the picked picture.
 * A second test drags the announcement list up to load its next page. Read state is checked
 * through the backend API by isRead, not on screen.
 */
package com.veltelor.message;

import static com.veltelor.processus.Ui.api;
import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.root;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.veltelor.basemodule.bean.JumpBean;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.message.activity.ExtendedImageActivity;
import com.veltelor.message.activity.MessageActivity;
import com.veltelor.message.activity.MessageWebActivity;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.notification.utils.ARouterUtil;
import com.veltelor.processus.Ui;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.fragment.DriverUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * The message centre from the 我的 tab, a message page (from the list and from a push), its pictures.
 * Pulling up the announcements loads their next page.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessageCenterTest {

    @Test
    public void messageCentreOpensMessagePagesThatMarkThemRead() throws Exception {
        TestApp.login("13000000007");
        MainActivity main = Ui.main();
        // Index 3 is the tab whose fragment is DriverUserFragment; the fragment lookup on the next
        // line depends on it.
        Ui.tab(main, 3);
        Ui.click(Ui.fragment(main, DriverUserFragment.class).getView().findViewById(com.veltelor.user.R.id.user_message_rel));
        MessageActivity centre = Ui.follow(MessageActivity.class);

        // a tap on an announcement marks it read and opens its page
        await("announcements", () -> shown(root(centre)).contains("高峰加价调整通知（第1期）"));
        // The announcement row also shows the "重要" tag.
        assertTrue(shown(root(centre)).contains("重要"));
        Ui.tap(root(centre), "高峰加价调整通知（第1期）");
        // The intent is inspected without launching, so its extras can be checked; it is launched
        // a few steps later.
        Intent page = Ui.started(MessageWebActivity.class);
        assertEquals("公告详情", page.getStringExtra("wbeTitle"));
        assertTrue(page.getStringExtra("url").endsWith("/files/pages/notice.html"));
        // The tap itself marks the announcement read, before its page is opened.
        await("ann1 read", () -> isRead("ann1"));
        MessageWebActivity web = TestApp.launch(page);
        assertTrue(shown(root(web)).contains("公告详情"));

        // a push link opens the page of an unread message, which marks it read itself
        JumpBean push = new JumpBean();
        push.sendType = "COMMON";
        push.messageId = "ann2";
        // messageType "20" is the same type that isRead asks the API for.
        push.messageType = "20";
        // The push reuses the notice url, so it only adds the messageId to what the list tap sent.
        push.url = page.getStringExtra("url");
        ARouterUtil.navigation(push);
        MessageWebActivity pushed = Ui.follow(MessageWebActivity.class);
        // The push's messageId arrives in the page as the "requestId" extra.
        assertEquals("ann2", pushed.getIntent().getStringExtra("requestId"));
        await("ann2 read", () -> isRead("ann2"));

        // the page's pictures open full screen at the tapped one
        WebView system = systemWebView(pushed.findViewById(R.id.message_web_view));
        Object bridge = shadowOf(system).getJavascriptInterface("imageListener");
        assertNotNull(bridge);
        // getMethod finds only a public method with exactly a String and an int parameter.
        Method open = bridge.getClass().getMethod("openImage", String.class, int.class);
        open.setAccessible(true);
        String files = TestApp.backend().baseUrl() + "files/gen/";
        // The pictures are passed as newline-separated URLs. Index 1 picks the second one, shown
        // 1-based as "2/2".
        open.invoke(bridge, files + "ff7a45-8x8.png\n" + files + "4c8bf5-8x8.png", 1);
        ExtendedImageActivity images = Ui.follow(ExtendedImageActivity.class);
        assertTrue(shown(root(images)).contains("2/2"));
    }

    @Test
    public void pullingUpTheAnnouncementsLoadsTheirNextPage() {
        TestApp.login("13000000007");
        MainActivity main = Ui.main();
        Ui.tab(main, 3);
        Ui.click(Ui.fragment(main, DriverUserFragment.class).getView().findViewById(com.veltelor.user.R.id.user_message_rel));
        MessageActivity centre = Ui.follow(MessageActivity.class);
        XRecyclerView list = centre.findViewById(R.id.message_announcement_rec);
        // the seed has 12 announcements, 10 to a page
        await("first page", () -> list.getRecyclerView().getAdapter().getItemCount() == 10);

        // dragUp pulls the list up, which asks for the next page.
        TestApp.dragUp(centre, list);
        // 10 from the first page plus the 2 left over gives 12.
        await("second page", () -> list.getRecyclerView().getAdapter().getItemCount() == 12);
    }

    private static boolean isRead(String id) {
        // Only the first page of up to 20 messages of type 20 is read, so the id must be among
        // them.
        for (JsonElement m : api("mobile/app/my/message?pageNum=1&pageSize=20&type=20", null)
                .getAsJsonObject().getAsJsonArray("dataList")) {
            if (id.equals(m.getAsJsonObject().get("id").getAsString())) {
                return m.getAsJsonObject().get("isRead").getAsBoolean();
            }
        }
        // An id that is not in that page fails the test instead of counting as unread.
        throw new AssertionError("no message " + id);
    }

    /** The system WebView the X5 view draws with when no X5 core is installed. */
    private static WebView systemWebView(View v) {
        // Recurses through child views and returns the first WebView found, or null if there is
        // none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
