/*
 * Drives the city picker from a logged-in home tab in a window only 400dp high, so the city list
 * does not fit on screen. The first test jumps through the letter sidebar, picks a city and checks
 * that the home tab and its recruiting row follow it. The second searches for a name with no
 * match, then for one that matches, and expects the pick to come back as an OK result. Each newly
 * opened screen is fetched with TestApp.follow().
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

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.homepage.activity.RecruitDriverActivity;
import com.veltelor.homepage.activity.SelectCityActivity;
import com.veltelor.homepage.activity.SerachCityActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** 选择城市 from the home tab: the A–Z list with its sidebar, and the search screen. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h400dp")
public class CityTest {

    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();

    @Test
    public void pickedCityReloadsTheHomeTab() {
        HomeScreens.login();
        View home = openHomeTab();
        await("recommendations row", () -> home.findViewById(R.id.tvCityName) != null
                && home.findViewById(R.id.tvCityName).isShown());

        home.findViewById(R.id.tvCityName).performClick();
        SelectCityActivity select = TestApp.follow();
        await("cities", () -> shown(root(select)).containsAll(Arrays.asList("B", "北京", "C", "成都")));

        // the sidebar letter brings its first city into view
        View sidebar = select.findViewById(R.id.motorcade_sidebar);
        RecyclerView list = select.findViewById(R.id.m_rec);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Before the sidebar is touched, the row at position 7, which the later wait expects to be
        // 武汉, is not yet fully on screen; without this the scroll check would pass with no help
        // from the sidebar.
        assertTrue(rows.findLastCompletelyVisibleItemPosition() < 7);
        long now = SystemClock.uptimeMillis();
        // The touch lands halfway down the 23rd of 27 equal bands of the sidebar (22.5 / 27 of its
        // height), the band the next line expects to read W; x = 5 keeps it near the sidebar's
        // left edge.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sidebar.getHeight() * 22.5f / 27, 0));
        assertEquals("W", text(root(select), R.id.motorcade_dialog_txt));
        await("武汉 in view", () -> rows.findLastCompletelyVisibleItemPosition() == 7);

        tap(root(select), "武汉");
        assertTrue(select.isFinishing());
        // The expected city text starts with a space, as the home tab prints it.
        await("home in 武汉", () -> " 武汉".equals(text(home, R.id.tvCityName)));

        // the recruiting banner now recruits for 武汉
        await("recruiting row", () -> shown(home).contains("快程出行"));
        tap(home, "快程出行");
        RecruitDriverActivity recruit = TestApp.follow();
        // The recruiting screen gets the picked city's code in its "id" extra, so this fails if
        // the home tab kept the old city.
        assertEquals("420100", recruit.getIntent().getStringExtra("id"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() {
        HomeScreens.login();
        ARouter.getInstance().build("/homepage/SelectCityActivity").navigation();
        SelectCityActivity select = TestApp.follow();
        await("cities", () -> shown(root(select)).contains("杭州"));

        select.findViewById(R.id.layout_serach).performClick();
        SerachCityActivity search = TestApp.follow();
        EditText query = search.findViewById(R.id.motorcade_search_edit);
        // The query is typed inside the condition, so each check types it again instead of relying
        // on one entry made before the list may have loaded.
        HomeScreens.waitFor(() -> {
            query.setText("纽约");
            return search.findViewById(R.id.tv_empty).isShown();
        });
        assertTrue(search.findViewById(R.id.tv_empty).isShown());
        assertFalse(search.findViewById(R.id.motorcade_rec).isShown());

        await("杭州 found", () -> {
            query.setText("杭");
            return shown(root(search)).contains("杭州");
        });
        assertFalse(search.findViewById(R.id.tv_empty).isShown());
        tap(root(search), "杭州");
        assertTrue(search.isFinishing());
        // Picking a search result finishes the search screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
    }
}
