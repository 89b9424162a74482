/*
 * Follows the home screen's 本月流水 data tile into FristFleetFlowActivity and checks its title and
 * its four platform tabs. It then waits for the chart to hold six points and for the ranking list
 * to fill. A touch down and up is sent on the chart's first point, and the test expects both the
 * tvCurrment text and the ranking rows to change. The realDrawing rule switches on real draw
 * traversals and view animations for the test and switches them off again afterwards.
 */
package com.veltelor.homepage;

import static com.veltelor.homepage.HomeScreens.await;
import static com.veltelor.homepage.HomeScreens.openHomeTab;
import static com.veltelor.homepage.HomeScreens.root;
import static com.veltelor.homepage.HomeScreens.shown;
import static com.veltelor.homepage.HomeScreens.tap;
import static com.veltelor.homepage.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.fleet.activity.FristFleetFlowActivity;
import com.veltelor.fleet.view.ScrollChartView;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** 车队统计排名: a home data tile opens its chart per platform; picking a point loads that period's ranking. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class FleetFlowTest {

    /**
     * The rule wraps each test in this class and switches real drawing off after it, so other
     * classes keep Robolectric's default drawing.
     */
    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();

    @Test
    public void homeTileOpensTheChartAndAPickedPointLoadsItsRanking() {
        HomeScreens.login("13000000006");
        View home = openHomeTab();
        // await runs the main looper with frames for up to 8 s. On a timeout it throws an
        // AssertionError naming "data tiles".
        await("data tiles", () -> shown(home.findViewById(R.id.recyclerView)).contains("本月流水"));

        // tap finds the shown TextView with exactly this text, then climbs to the nearest ancestor
        // that has a click listener and clicks it.
        tap(home.findViewById(R.id.recyclerView), "本月流水");
        FristFleetFlowActivity flow = TestApp.follow();
        assertEquals("本月流水", text(root(flow), R.id.tvTitle));
        TabLayout tabs = flow.findViewById(R.id.tablayoutFleet);
        // The tabs can be added after the activity starts, so the test waits for exactly four
        // before reading them.
        await("platform tabs", () -> tabs.getTabCount() == 4);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("快程出行", tabs.getTabAt(1).getText().toString());

        // six months are drawn; the one before the last is picked first and its ranking shown
        ScrollChartView chart = flow.findViewById(R.id.scroll_chart_main);
        await("chart", () -> chart.getList().size() == 6);
        RecyclerView ranks = flow.findViewById(R.id.recyclerView);
        // Both conditions must hold: the ranking adapter has rows, and tvCurrment is no longer
        // empty because a point has been picked.
        await("ranking", () -> ranks.getAdapter().getItemCount() > 0 && !text(root(flow), R.id.tvCurrment).isEmpty());
        String picked = text(root(flow), R.id.tvCurrment);
        assertTrue(picked, picked.endsWith("元"));
        assertTrue(shown(ranks).toString(), shown(ranks).get(0).endsWith("师傅"));

        // a tap on the first point picks it: its label and value, and that month's ranking
        String label = picked.split("\n")[0];
        // The rows are copied before the touch so that the last await can tell when a different
        // month's ranking has replaced them.
        List<String> monthRanks = shown(ranks);
        // Subtracting the scroll offset turns the point's x into a position on the visible view; a
        // point at 100 with scrollX 40 is touched at 60.
        float x = chart.getList().get(0).x - chart.getScrollX();
        long t = SystemClock.uptimeMillis();
        // Down and up land at the same spot, halfway down the chart, 50 ms apart, so the chart
        // gets a tap and not a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
        // tvCurrment holds the label, a newline, then the value, for example "label\n…元". Once it
        // stops starting with the old label plus a newline, another point has been picked.
        await("first month picked", () -> !text(root(flow), R.id.tvCurrment).startsWith(label + "\n"));
        await("its ranking", () -> !shown(ranks).equals(monthRanks));
    }
}
