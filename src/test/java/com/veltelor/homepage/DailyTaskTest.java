/*
 * Opens the daily tasks from the default test driver's home tab and claims the one finished task.
 * The driver's frozen balance is read straight from the backend store before and after the claim.
 * The test then checks the reward dialog and the list state, closes the dialog and opens the full
 * task list. The dialog helper finds the reward dialog's view among the activity's fragments.
 */
package com.veltelor.homepage;

import static com.veltelor.homepage.HomeScreens.await;
import static com.veltelor.homepage.HomeScreens.openHomeTab;
import static com.veltelor.homepage.HomeScreens.root;
import static com.veltelor.homepage.HomeScreens.shown;
import static com.veltelor.homepage.HomeScreens.tap;
import static com.veltelor.homepage.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltelor.backend.Model;
import com.veltelor.homepage.activity.DailyAllTaskActivity;
import com.veltelor.homepage.activity.DailyTaskActivity;
import com.veltelor.homepage.fragment.ReWardDialogFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** 每日任务 from the home operations card: recent tasks, claiming the rewards, and all tasks. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class DailyTaskTest {

    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();

    @Test
    public void dailyTasksClaimTheRewardAndListAllTasks() {
        HomeScreens.login();
        Model.Driver driver = TestApp.backend().store().driverByPhone(TestApp.PHONE);
        // Taken before any claim, so the credit can be checked as an exact difference.
        long frozen = driver.tempBalance;
        View home = openHomeTab();
        await("operations card", () -> shown(home).contains("每日任务"));

        tap(home, "每日任务");
        DailyTaskActivity daily = TestApp.follow();
        await("recent tasks", () -> shown(root(daily)).containsAll(Arrays.asList("全天完成20单", "早高峰完成8单")));
        assertTrue(shown(root(daily)).containsAll(Arrays.asList("可领取", "20/20", "进行中", "完成奖励+15.00元")));
        // The count in the button is the number of claimable tasks: only 全天完成20单 stands at 20/20.
        assertEquals("一键领取(1)", text(root(daily), R.id.btn_receive));

        daily.findViewById(R.id.btn_receive).performClick();
        await("reward dialog", () -> dialog(daily) != null);
        assertEquals("1笔奖励共15.00元已发放至你的冻结余额中。", text(dialog(daily), R.id.tv_tips));
        // The balance is held in hundredths: the 15.00 reward adds 1500.
        assertEquals(frozen + 1500, driver.tempBalance);
        await("claimed", () -> shown(root(daily)).contains("已领取"));
        // Once the claim is done nothing is left to claim, so the bottom bar with the claim button
        // is hidden.
        assertFalse(daily.findViewById(R.id.layout_day_bottom).isShown());
        dialog(daily).findViewById(R.id.dialog_ok).performClick();
        await("dialog closed", () -> dialog(daily) == null);

        tap(root(daily), "全部任务");
        DailyAllTaskActivity all = TestApp.follow();
        await("all tasks", () -> shown(root(all)).containsAll(Arrays.asList("全部", "可领取", "已领取", "全天完成20单", "早高峰完成8单")));
    }

    /**
     * Returns the view of the first added reward dialog that has created its view, or null when
     * there is none. The same helper therefore tells both when the dialog has opened and when it
     * has closed.
     */
    static View dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReWardDialogFragment && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
