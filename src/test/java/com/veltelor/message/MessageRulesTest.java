/*
 * Logs in, opens the message centre through its route, switches to the second tab and waits for
 * the notice list. It then taps notices by their shown text and checks which screen each one
 * starts and with what id extra; a notice that has no page must start nothing.
 */
package com.veltelor.message;

import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.root;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.veltelor.message.activity.MessageActivity;
import com.veltelor.processus.Ui;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Rules of the message jobs: where a notice leads. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessageRulesTest {

    @Test
    public void noticesOpenWhatTheyAreAbout() {
        TestApp.login("13000000000");
        ARouter.getInstance().build("/message/MessageActivity").navigation();
        MessageActivity centre = TestApp.follow();
        ((TabLayout) centre.findViewById(R.id.message_title_tab)).getTabAt(1).select();
        // Lets the tab switch and the notice request run on the main looper before the list is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("notices", () -> shown(root(centre)).contains("提现到账"));

        // Each row holds the notice text to tap, the activity class it must start and the value of
        // that intent's id extra.
        String[][] routes = {
                {"新关注", "com.veltelor.processus.activity.MyFollowUserActivity", "10008"},
                {"新评论", "com.veltelor.processus.activity.NewsDetailsActivity", "a27"},
                {"新成员加入", "com.veltelor.motorcade.activity.MotorcadeDetailActivity", "10010"}};
        for (String[] r : routes) {
            Ui.tap(root(centre), r[0]);
            Intent next = TestApp.startedActivity();
            assertEquals(r[1], next.getComponent().getClassName());
            assertEquals(r[2], next.getStringExtra("id"));
        }
        // a notice without a page is only marked read
        Ui.tap(root(centre), "提现到账");
        // A null intent here means the tap on this notice started no activity at all.
        assertNull(TestApp.startedActivity());
    }
}
