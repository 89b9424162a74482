/*
 * Signs in and waits until the discovery tab and the message tab show texts from the test backend.
 * On the discovery tab it checks the columns, the first column's sections, then the 我的 column's
 * posts and counters. On the message tab it checks 公告 first, then 通知. Each sub-tab select is
 * followed by a one-second advance of the main looper, so posted work runs before await polls.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.message.fragment.MessageFragment;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The 发现 tab (columns, a column's sections, 我的) and the 消息 tab (公告, 通知) from the server. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MainTabsTest {

    @Test
    public void discoveryAndMessageTabsShowServerData() {
        TestApp.login("13000000000");
        MainActivity main = Ui.main();

        // Bottom tab index 1 is 发现 and index 2 is 消息, in the order Ui.tab documents.
        Ui.tab(main, 1);
        View find = Ui.fragment(main, FindFragment.class).getView();
        await("columns and the first column's sections", () -> shown(find).containsAll(Arrays.asList(
                "资讯", "我的", "车友圈", "热门专题", "政策解读", "网约车合规新规解读")));

        ((TabLayout) find.findViewById(R.id.tablayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // shown returns whole texts and contains needs an exact match, so the counter must read
        // "发布  2" with both spaces.
        await("my posts and counters", () -> shown(find).containsAll(Arrays.asList(
                "老王", "发布  2", "西湖边的晚霞", "老王车队欢迎你")));

        Ui.tab(main, 2);
        View messages = Ui.fragment(main, MessageFragment.class).getView();
        // Announcements are the message tab's first sub-tab; the 通知 texts are checked only after
        // tab 1 is selected.
        await("announcements", () -> shown(messages).contains("高峰加价调整通知（第1期）"));
        ((TabLayout) messages.findViewById(R.id.message_title_tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("notices", () -> shown(messages).containsAll(Arrays.asList("新成员加入", "新关注")));
    }
}
