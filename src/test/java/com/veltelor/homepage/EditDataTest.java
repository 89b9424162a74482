/*
 * Edits which metrics the home grid shows, in a tall 1600dp window. The first test reorders tiles
 * by dragging, adds and removes tiles, saves, checks the ids stored for the driver and then
 * restores them. The second checks the limits of six tiles and one tile. The static helpers read
 * the grid in adapter order, find tiles and rows by their text and click their checkbox or delete
 * icon. After each action they advance the main looper so the lists update before the next read.
 */
package com.veltelor.homepage;

import static com.veltelor.homepage.HomeScreens.await;
import static com.veltelor.homepage.HomeScreens.openHomeTab;
import static com.veltelor.homepage.HomeScreens.root;
import static com.veltelor.homepage.HomeScreens.shown;
import static com.veltelor.homepage.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.homepage.activity.EditDataActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 自定义数据: the home grid's items, dragged into order, added, removed and saved. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class EditDataTest {

    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();
    /** 张伟: shows 本月流水, 本周流水, 今日订单. */
    static final String PHONE = "13000000002";

    @Test
    public void editHomeDataDragAddRemoveAndSave() {
        HomeScreens.login(PHONE);
        Model.Driver driver = TestApp.backend().store().driverByPhone(PHONE);
        View home = openHomeTab();
        await("home grid", () -> shown(home.findViewById(R.id.recyclerView)).contains("今日订单"));

        home.findViewById(R.id.layout_edit).performClick();
        EditDataActivity edit = TestApp.follow();
        RecyclerView grid = edit.findViewById(R.id.recy);
        // The driver starts with these three metrics, seeded with ids 1, 2 and 3 in this order.
        await("shown items", () -> tiles(grid).equals(Arrays.asList("本月流水", "本周流水", "今日订单")));

        // Dragging the first tile onto the last shifts the others up: [本月流水, 本周流水, 今日订单] becomes
        // [本周流水, 今日订单, 本月流水].
        drag(grid, 0, 2);
        assertEquals(Arrays.asList("本周流水", "今日订单", "本月流水"), tiles(grid));
        check(edit, "车队人数");
        removeTile(grid, "今日订单");
        assertEquals(Arrays.asList("本周流水", "本月流水", "车队人数"), tiles(grid));

        tap(root(edit), "完成");
        await("saved", () -> edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Saved ids follow the tile order: 本周流水 is 2 and 本月流水 is 1 as seeded, and 车队人数 is stored
        // as 5.
        assertEquals(Arrays.asList(2, 1, 5), driver.metricIds);
        // the home grid reloads in the new order
        await("home grid order", () -> shown(home.findViewById(R.id.recyclerView)).indexOf("本周流水") == 1);
        // The store is shared with other tests, so the seeded list is put back here; any assertion
        // failing above skips this reset.
        driver.metricIds = new ArrayList<>(Arrays.asList(1, 2, 3)); // the shared backend as seeded
    }

    @Test
    public void atMostSixAndAtLeastOne() {
        HomeScreens.login(PHONE);
        ARouter.getInstance().build("/homepage/EditDataActivity").navigation();
        EditDataActivity edit = TestApp.follow();
        RecyclerView grid = edit.findViewById(R.id.recy);
        await("shown items", () -> !tiles(grid).isEmpty());

        for (String name : new String[]{"车队人数", "激活人数", "激活率", "认证率", "本月订单", "本月车队流水"}) {
            // Only names not yet shown are checked, and adding stops at six, so the loop works
            // whatever set the driver started with.
            if (tiles(grid).size() < 6 && !tiles(grid).contains(name)) {
                check(edit, name);
            }
        }
        assertEquals(6, tiles(grid).size());
        List<String> six = tiles(grid);
        // A seventh pick is refused with a toast, the grid stays at six and the row's checkbox is
        // left unchecked.
        String more = unshown(edit, six);
        check(edit, more);
        assertEquals("最多6个", ShadowToast.getTextOfLatestToast());
        assertEquals(six, tiles(grid));
        assertTrue(!((CheckBox) row(edit, more).findViewById(R.id.checkbox)).isChecked());

        while (tiles(grid).size() > 1) {
            removeTile(grid, tiles(grid).get(0));
        }
        // Removing the last remaining tile is refused, so it stays in the grid.
        String last = tiles(grid).get(0);
        removeTile(grid, last);
        assertEquals("至少一个", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(last), tiles(grid));
    }

    /**
     * Child order can differ from adapter order after items move, so the names are sorted by
     * adapter position to give the order the user sees.
     */
    static List<String> tiles(RecyclerView grid) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        out.sort((a, b) -> Integer.compare(position(grid, a), position(grid, b)));
        return out;
    }

    /**
     * Returns -1 when no laid-out tile shows the name; if two tiles share a name, the first child
     * wins.
     */
    private static int position(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            if (name.contentEquals(((TextView) c.findViewById(R.id.tv)).getText())) {
                return grid.getChildAdapterPosition(c);
            }
        }
        return -1;
    }

    /**
     * Throws instead of returning null, so a missing tile fails the test at the lookup.
     */
    static View tile(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            if (name.contentEquals(((TextView) c.findViewById(R.id.tv)).getText())) {
                return c;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    static void removeTile(RecyclerView grid, String name) {
        // The tile's delete icon removes it from the grid.
        tile(grid, name).findViewById(R.id.img_edit).performClick();
        settle();
    }

    /** The row of the all-data list that shows this name. */
    static View row(EditDataActivity edit, String name) {
        // Only rows currently laid out as children are searched.
        RecyclerView list = edit.findViewById(R.id.recyLiner);
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (name.contentEquals(((TextView) c.findViewById(R.id.tvTitle)).getText())) {
                return c;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the first laid-out row whose name is not among the shown tiles.
     */
    static String unshown(EditDataActivity edit, List<String> shown) {
        RecyclerView list = edit.findViewById(R.id.recyLiner);
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
            if (!shown.contains(name)) {
                return name;
            }
        }
        throw new AssertionError("every item is shown");
    }

    static void check(EditDataActivity edit, String name) {
        row(edit, name).findViewById(R.id.checkbox).performClick();
        settle();
    }

    /**
     * Advances the main looper by 50 ms so posted work and short animations run before the next
     * read.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Long-presses the tile at position from and drags it onto the tile at position to. */
    static void drag(RecyclerView grid, int from, int to) {
        View a = grid.getLayoutManager().findViewByPosition(from);
        View b = grid.getLayoutManager().findViewByPosition(to);
        // The drag starts at the source's centre and ends past the target's centre in the
        // direction of travel. With the source at left 0 and the target at left 200, both 100
        // wide, x1 = 250 + 60 = 310; on the same row signum is 0, so y1 stays at the target's
        // centre.
        float x0 = a.getLeft() + a.getWidth() / 2f;
        float y0 = a.getTop() + a.getHeight() / 2f;
        // past the middle of the target: a tile is dropped on a neighbour once it passes its far edge
        float x1 = b.getLeft() + b.getWidth() / 2f + Math.signum(b.getLeft() - a.getLeft()) * b.getWidth() * 0.6f;
        float y1 = b.getTop() + b.getHeight() / 2f + Math.signum(b.getTop() - a.getTop()) * b.getHeight() * 0.6f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Waits past the long-press timeout so the touch becomes a drag before it moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long now = SystemClock.uptimeMillis();
        // Thirty moves, 50 ms apart, with step capped at 20: the end point is reached at move 20
        // and held for ten more, so the grid has time to swap while the finger rests on the
        // target.
        for (int i = 1; i <= 30; i++) {
            int step = Math.min(i, 20);
            grid.dispatchTouchEvent(MotionEvent.obtain(t, now + i * 50, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 20, y0 + (y1 - y0) * step / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The up event comes 100 ms after the last move at now + 1500, and the final 500 ms lets
        // the drop settle before the tiles are read.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, now + 1600, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
