/*
 * Drives the leaderboard screens as the seeded captain, who is signed in before each test. The
 * captain board's team-flow and activations pages are checked, and the flow header leads to
 * LeaderFlowActviity's per-platform pages. The driver board's flow and order pages are checked,
 * and the order header leads to DriverBillFlowActviity. A city pick posted on RxBus switches the
 * city and reloads both driver pages. Screen texts come as a list in screen order, and a value is
 * found by its position next to its label. The waitFor helper here gives up after 5 s.
 */
package com.veltelor.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.leaderboard.activity.CaptainLeaderBoardActivity;
import com.veltelor.leaderboard.activity.DriverBillFlowActviity;
import com.veltelor.leaderboard.activity.DriverLeaderBoardActivity;
import com.veltelor.leaderboard.activity.LeaderFlowActviity;
import com.veltelor.leaderboard.fragment.ActivatorsNumFragment;
import com.veltelor.leaderboard.fragment.DriverBillFlowFragment;
import com.veltelor.leaderboard.fragment.DriverBillFlowTypeFragment;
import com.veltelor.leaderboard.fragment.DriverFleetFlowFragment;
import com.veltelor.leaderboard.fragment.FleetFlowFragment;
import com.veltelor.leaderboard.fragment.FleetTypeFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * 排行榜: the captain boards (team flow, activations) and the driver boards (flow, orders), with their
 * per-platform pages. The seeded captain 王建国 is the only captain whose team drives in 杭州.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LeaderBoardTest {
    /**
     * The same phone is used to sign in and to look up the captain's record in the backend store
     * for the city switch.
     */
    static final String CAPTAIN = "13000000000";
    /**
     * The month number has no leading zero: July gives "7", which is matched inside titles such as
     * "7月车队流水榜". It is taken in the Asia/Shanghai zone, not the JVM's default zone.
     */
    private final String month = String.valueOf(LocalDate.now(ZoneId.of("Asia/Shanghai")).getMonthValue());

    /**
     * Runs before each test, so every test starts signed in as the captain.
     */
    @Before
    public void signIn() {
        TestApp.login(CAPTAIN);
    }

    @Test
    public void captainBoardsAndPlatformBoard() {
        ARouter.getInstance().build("/leaderboard/CaptainLeaderBoardActivity").navigation();
        CaptainLeaderBoardActivity board = TestApp.follow();
        View flow = page(board, FleetFlowFragment.class);
        assertTrue(waitFor(() -> shown(flow).contains(month + "月车队流水榜") && shown(flow).contains("王师傅")));
        List<String> t = shown(flow);
        // own row (rank, full name, amount) above the list, whose first row is the same team
        int own = t.indexOf("王建国");
        assertEquals("1", t.get(own - 1));
        assertEquals(t.get(own + 1), t.get(t.indexOf("王师傅") + 1));

        clickText(board, "激活人数榜");
        View active = page(board, ActivatorsNumFragment.class);
        assertTrue(waitFor(() -> shown(active).contains(month + "月激活人数榜") && shown(active).contains("王师傅")));
        t = shown(active);
        // On the activations board the text right after the row's name is its count, which must be
        // 2.
        assertEquals("2", t.get(t.indexOf("王师傅") + 1));

        // the flow board's header opens the same board per platform
        clickText(board, month + "月车队流水榜");
        LeaderFlowActviity platforms = TestApp.follow();
        assertTrue(waitFor(() -> shown(platforms.getWindow().getDecorView()).contains("快程出行")
                && shown(page(platforms, FleetTypeFragment.class)).contains("王师傅")));
    }

    @Test
    public void driverBoardsPlatformPagesAndCitySwitch() {
        ARouter.getInstance().build("/leaderboard/DriverLeaderBoardActivity").navigation();
        DriverLeaderBoardActivity board = TestApp.follow();
        View flow = page(board, DriverFleetFlowFragment.class);
        // page throws if a fragment is absent, so both pages must already exist before the order
        // tab is selected.
        View orders = page(board, DriverBillFlowFragment.class);
        assertTrue(waitFor(() -> shown(flow).contains(month + "月流水榜") && shown(flow).contains("王建国")));
        clickText(board, "订单榜");
        assertTrue(waitFor(() -> shown(orders).contains(month + "月订单榜") && shown(orders).contains("订单数")));

        // the order board's header opens the order board per platform
        clickText(board, month + "月订单榜");
        // The started intent is taken without launching it, so its extra can be checked before
        // launch(next) starts the activity.
        Intent next = TestApp.startedActivity();
        // getIntExtra falls back to 0 when the extra is missing, so a missing "type" fails this
        // check.
        assertEquals(2, next.getIntExtra("type", 0));
        DriverBillFlowActviity bills = TestApp.launch(next);
        assertTrue(waitFor(() -> shown(bills.getWindow().getDecorView()).contains("快程出行")
                && shown(page(bills, DriverBillFlowTypeFragment.class)).contains(month + "月订单榜")));

        // a city picked in the city list (posted on RxBus) switches the city and reloads both boards:
        // in 上海 the captain has no orders, 赵磊 leads
        Model.Driver me = TestApp.backend().store().driverByPhone(CAPTAIN);
        // The finally block puts the captain's cityId back to 330100 even if an assertion fails,
        // because the store object is changed in place.
        try {
            // The bean carries the city's id and name, as a pick in the city list would.
            PostCarProfitBean pick = new PostCarProfitBean();
            pick.id = "310100";
            pick.cityName = "上海";
            RxBus.getDefault().post(pick);
            // All three must hold: the store's cityId has switched, and both boards show "未上榜".
            assertTrue(waitFor(() -> "310100".equals(me.cityId) && shown(flow).contains("未上榜") && shown(orders).contains("未上榜")));
            // The text after the "订单数" label is the first row's name.
            assertEquals("赵师傅", shown(orders).get(shown(orders).indexOf("订单数") + 1));
        } finally {
            me.cityId = "330100";
        }
    }

    /** The view of the activity's page fragment of this class. */
    static View page(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        // The first fragment of the given type wins. Its view can be null if the fragment has not
        // created one yet.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static void clickText(Activity a, String text) {
        // The decor view is searched so that any text in the activity's window can be clicked.
        TestApp.clickText(a.getWindow().getDecorView(), text);
    }

    static List<String> shown(View root) {
        return TestApp.shown(root);
    }

    static boolean waitFor(BooleanSupplier condition) {
        // Returns false on a timeout instead of throwing, so callers wrap it in assertTrue.
        return TestApp.idleWithFramesUntil(condition, 5000);
    }
}
