/*
 * Signs in a seeded driver and toggles the follow on one user twice: unfollow from the 我的关注 list,
 * then follow again from that user's page. Each toggle is checked twice, once by the label the app
 * shows and once by the backend's followStatus. followStatus reads that value by calling the
 * backend directly as the signed-in driver, so no app screen is involved. The steps depend on
 * order: the user page is opened from the same list row after the unfollow, so it must offer 关注ta.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.api;
import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.root;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.processus.activity.MyFollowUserActivity;
import com.veltelor.processus.activity.UserNameActivity;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** 我的 → 关注: unfollow from the list, then follow again on the user's page. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FollowTest {

    @Test
    public void followListAndUserPageToggleTheFollow() {
        // This phone selects a seeded driver whose follow list includes 老王, with id 10001.
        TestApp.login("13000000002");
        MainActivity main = Ui.main();
        Ui.tab(main, 1);
        View find = Ui.fragment(main, FindFragment.class).getView();
        await("columns", () -> shown(find).contains("我的"));
        ((TabLayout) find.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Advancing the clock one second lets delayed posts from the tab switch run before await
        // polls for the 我的 page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("my page", () -> find.findViewById(R.id.layoutFollow) != null && find.findViewById(R.id.layoutFollow).isShown());

        Ui.click(find.findViewById(R.id.layoutFollow));
        UserNameActivity lists = Ui.follow(UserNameActivity.class);
        await("follow list", () -> shown(root(lists)).containsAll(Arrays.asList("我的关注", "我的粉丝", "老王")));
        // The status label is looked up inside the parent of the 老王 text, so the label belongs to
        // that user's row and not to another row.
        TextView status = (TextView) ((View) Ui.withText(root(lists), "老王").getParent()).findViewById(R.id.tvStatus);
        Ui.click(status);
        // After an unfollow, the backend reports followStatus 0 for user 10001, and the label
        // turns back to 关注ta.
        await("unfollowed", () -> "关注ta".equals(status.getText().toString()) && followStatus("10001") == 0);

        Ui.tap(root(lists), "老王");
        MyFollowUserActivity page = Ui.follow(MyFollowUserActivity.class);
        // The user page receives the followed user's id as the "id" extra.
        assertEquals("10001", page.getIntent().getStringExtra("id"));
        await("user page", () -> shown(root(page)).containsAll(Arrays.asList("老王", "关注ta", "西湖边的晚霞")));
        Ui.click(page.findViewById(R.id.tvStatus));
        await("followed", () -> "关注成功".equals(Ui.toast()) && followStatus("10001") == 1);
        assertEquals("取消关注", ((TextView) page.findViewById(R.id.tvStatus)).getText().toString());
    }

    /**
     * Builds a GET path from the signed-in driver's phone and user id plus the other driver's id,
     * and reads followStatus from the reply body; this test takes 1 as followed and 0 as not
     * followed.
     */
    private static int followStatus(String driverId) {
        return api("mobile/app/driverPage/getDriverPageCount/" + UserUtil.getPhone() + "/" + UserUtil.getUserId() + "/" + driverId, null)
                .getAsJsonObject().get("followStatus").getAsInt();
    }
}
