/*
 * Opens the captain's fleet screen before each test and checks it through its shown texts and view
 * ids. One test follows the letter-grouped member list into search, the driver detail with its
 * call dialog, and the team statistics. The other test runs on a shorter screen and drives the
 * letter sidebar, the sort and area popups, and a refresh. Other tests in the package reuse the
 * captain phone and the static helpers here. These helpers work on the activity's decor view and
 * wait by running the main looper with frames.
 */
package com.veltelor.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.motorcade.activity.MotorcadeActivity;
import com.veltelor.motorcade.activity.MotorcadeDetailActivity;
import com.veltelor.motorcade.activity.MotorcadeSearchActivity;
import com.veltelor.motorcade.activity.MotorcadeTeamActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 我的车队: the member list, its popups and sidebar, search, driver detail and team statistics. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MotorcadeTest {
    /** The seeded captain 王建国: first generation 李明 (sub-captain), 张伟, 陈静, 吴敏; second 赵磊, 刘洋, one unnamed. */
    static final String CAPTAIN = "13000000000";

    private MotorcadeActivity fleet;

    @Before
    public void openMyFleet() {
        TestApp.login(CAPTAIN);
        ARouter.getInstance().build("/motorcade/MotorcadeActivity").navigation();
        fleet = TestApp.follow();
        assertTrue(waitFor(() -> shown(fleet).contains("李明")));
    }

    @Test
    public void fleetListSearchDetailAndStatistics() {
        List<String> rows = shown(fleet);
        // The letter headers, the sub-captain tag, the label for members without a name and the
        // city must all be on screen.
        assertTrue(rows.containsAll(Arrays.asList("C", "L", "W", "Z", "#", "小队长", "未认证用户", "杭州")));
        // Rows are sorted by the letter of the name, so 陈静 under C comes before 李明 under L, and
        // the unnamed member's row comes after 赵磊.
        assertTrue(rows.indexOf("陈静") < rows.indexOf("李明") && rows.indexOf("赵磊") < rows.indexOf("未认证用户"));

        // search: typed text filters the team, unnamed members match 未认证用户, an empty query clears
        fleet.findViewById(R.id.motorcade_search_lin).performClick();
        MotorcadeSearchActivity search = TestApp.follow();
        EditText query = search.findViewById(R.id.motorcade_search_edit);
        // The text is set again on each poll until the search answers with 李明.
        assertTrue(waitFor(() -> {
            query.setText("李");
            return shown(search).contains("李明");
        }));
        assertFalse(shown(search).contains("刘洋"));
        query.setText("未认证");
        assertTrue(waitFor(() -> shown(search).contains("未认证用户")));
        query.setText("不存在");
        assertTrue(waitFor(() -> search.findViewById(R.id.tv_empty).isShown()));
        query.setText("");
        // An empty query clears the list to zero rows rather than showing the whole team.
        assertTrue(waitFor(() -> ((RecyclerView) search.findViewById(R.id.m_rec)).getAdapter().getItemCount() == 0));
        search.findViewById(R.id.motorcade_finish_txt).performClick();
        assertTrue(search.isFinishing());

        // a row opens the driver detail; a team member's row offers a call
        clickRow(fleet, "李明");
        MotorcadeDetailActivity detail = TestApp.follow();
        // The row passes the member's id to the detail as a string extra.
        assertEquals("10002", detail.getIntent().getStringExtra("id"));
        assertTrue(waitFor(() -> shown(detail).containsAll(Arrays.asList("李明", "他关联的账户", "他的车队", "已关联"))));
        // The row shows the name and phone masked, while the call dialog below shows the full
        // number.
        clickRow(detail, "赵* 130****0004");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("呼叫 13000000004", ((TextView) call.findViewById(R.id.tv_tel_iphone)).getText().toString());

        // 车队数据
        fleet.findViewById(R.id.motorcade_data_lin).performClick();
        MotorcadeTeamActivity team = TestApp.follow();
        // The 4 and the 3 match the two generations listed for the captain.
        assertTrue(waitFor(() -> "4".equals(text(team, R.id.tv_frist_num))));
        assertEquals("3", text(team, R.id.tv_sec_num));
        assertEquals("3", text(team, R.id.tv_first_auth_num));
        assertEquals("3", text(team, R.id.tv_first_active_num));
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void sortAreaAndSidebarRules() {
        // the sidebar shows the touched letter and brings its first row (张伟, 5th) into view
        RecyclerView list = fleet.findViewById(R.id.m_rec);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(rows.findLastVisibleItemPosition() < 4);
        View sidebar = fleet.findViewById(R.id.motorcade_sidebar);
        long now = SystemClock.uptimeMillis();
        // With 27 equal slots, a touch at 25.5/27 of the height falls in the middle of slot 25,
        // which the next assertion shows is Z.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sidebar.getHeight() * 25.5f / 27, 0));
        assertEquals("Z", text(fleet, R.id.motorcade_dialog_txt));
        // Position 4 is the fifth row, the one under the Z header.
        assertTrue(waitFor(() -> rows.findViewByPosition(4) != null && rows.findViewByPosition(4).isShown()));
        assertEquals("Z", ((TextView) rows.findViewByPosition(4).findViewById(R.id.motorcade_catalog_txt)).getText().toString());

        // 排序 → 注册时间: month groups, no sidebar
        fleet.findViewById(R.id.layout_sort).performClick();
        ListView sorts = latestPopup().getContentView().findViewById(R.id.listview);
        // Position 1 is the second entry of the sort list. After it, some shown text has four
        // digits, a dash and two digits, the month group header.
        sorts.performItemClick(null, 1, 1);
        assertTrue(waitFor(() -> sidebar.getVisibility() == View.GONE && shown(fleet).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}"))));

        // 区域 → only sub-captains, kept in register-time order
        fleet.findViewById(R.id.layout_area).performClick();
        View area = latestPopup().getContentView();
        ((CheckBox) area.findViewById(R.id.check_capuser)).setChecked(true);
        area.findViewById(R.id.tv_ok).performClick();
        // Ticking the sub-captain box and confirming leaves one row, 李明.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && shown(fleet).contains("李明")));

        // a refresh keeps the chosen register-time sort
        fleet.onRefresh();
        // This wait must run out: the sidebar stays hidden for the whole 2000 ms, showing that the
        // refresh kept the register-time sort.
        assertFalse(waitFor(() -> sidebar.getVisibility() == View.VISIBLE, 2000));
        assertTrue(shown(fleet).contains("李明") && shown(fleet).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}")));
    }

    /**
     * Reads the popup the application showed most recently, through its Robolectric shadow.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the clickable row that holds a view showing this text. */
    static void clickRow(Activity a, String text) {
        TestApp.clickText(a.getWindow().getDecorView(), text);
    }

    /** The texts the activity shows, in screen order. */
    static List<String> shown(Activity a) {
        return TestApp.shown(a.getWindow().getDecorView());
    }

    /** Runs the main looper, with frames, until the condition holds (5 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 5000);
    }

    /**
     * Returns false when the time runs out before the condition holds; callers wrap it in
     * assertTrue or assertFalse.
     */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return TestApp.idleWithFramesUntil(condition, millis);
    }
}
