/*
 * Checks the home tab against the test backend after login. It waits for the header texts, for a
 * grid of six tiles and for the home cards. It then clears the header and pulls the refresh layout
 * down to see the header reloaded. A second test opens the invite card from the settings icon. It
 * finds the card as the view of an added QRCodeFragment, saves the QR image to external storage,
 * shares it and closes it.
 */
package com.veltelor.homepage;

import static com.veltelor.homepage.HomeScreens.await;
import static com.veltelor.homepage.HomeScreens.openHomeTab;
import static com.veltelor.homepage.HomeScreens.shown;
import static com.veltelor.homepage.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelor.backend.Model;
import com.veltelor.homepage.fragment.QRCodeFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Home tab (MainActivity tab 0): header, data grid and home cards from the backend; invite share. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabTest {

    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();

    @Test
    public void homeTabShowsBackendDataAndRefreshes() {
        HomeScreens.login();
        // The driver is read from the backend's store so the expected number of placeholders can
        // be derived from its metricIds.
        Model.Driver driver = TestApp.backend().store().driverByPhone(TestApp.PHONE);
        View home = openHomeTab();

        await("header", () -> "本月流水(元)".equals(text(home, R.id.tvtopContent)));
        assertEquals("超过了", text(home, R.id.tvContentExplain));
        assertTrue(text(home, R.id.tvRank).endsWith("%"));
        // the driver's chosen data first, then placeholders up to six tiles
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The grid always holds six items, whatever the number of metrics the driver chose.
        await("grid", () -> grid.getAdapter().getItemCount() == 6);
        List<String> texts = shown(grid);
        assertTrue(texts.containsAll(java.util.Arrays.asList("本月流水", "本周流水", "今日订单", "本月车队流水")));
        // Placeholders fill the tiles the driver's metrics leave empty. With four metricIds there
        // are 6 − 4 = 2 "可添加数据" tiles.
        assertEquals(6 - driver.metricIds.size(), java.util.Collections.frequency(texts, "可添加数据"));
        // the home cards: banner, tips, operations, recruiting, platforms, recommendations
        await("cards", () -> shown(home).containsAll(java.util.Arrays.asList(
                "七月冲单挑战赛", "本周五起早高峰流水加成20%", "热门活动", "每日任务", "快程出行", "注册送奖励")));

        // pull to refresh: the header comes back from the server again
        ((android.widget.TextView) home.findViewById(R.id.tvtopContent)).setText("");
        // pullDown presses at y 10 and makes 20 moves of 20 px each, 16 ms apart, ending at y 410.
        // It then releases and idles the main looper for 1 s.
        HomeScreens.pullDown(home.findViewById(R.id.home_refresh));
        // The header was cleared just before the pull, so this wait passes only when the text has
        // been set again after the refresh.
        await("refreshed header", () -> "本月流水(元)".equals(text(home, R.id.tvtopContent)));
    }

    @Test
    public void inviteIconSharesAndSavesTheQrCard() {
        HomeScreens.login();
        View home = openHomeTab();
        // Here a non-empty header is enough to show that the tab has finished its first load.
        await("header", () -> !text(home, R.id.tvtopContent).isEmpty());

        home.findViewById(R.id.iv_setting).performClick();
        FragmentActivity main = (FragmentActivity) home.getContext();
        // dialogView gives null until the QR fragment is added and has a view, so the card may
        // show up some frames after the click.
        await("invite card", () -> dialogView(main) != null);
        View card = dialogView(main);
        assertTrue(text(card, R.id.tvName).contains("李明"));
        // The masked number keeps the first three and the last four digits of the phone.
        assertEquals("130****0001", text(card, R.id.tvMobile));

        card.findViewById(R.id.login_btn).performClick();
        // The toast is read right after the click, with no wait, so the save must finish within
        // the click.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A length above 0 shows that the image bytes were written, not just that the file exists.
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "twocode.png").length() > 0);

        card.findViewById(R.id.share_wx_lin).performClick();
        // The share result comes back later than the click, so this toast is awaited and not read
        // straight away.
        await("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        card.findViewById(R.id.iv_close).performClick();
        // Closing counts as done once no added QRCodeFragment with a view is left.
        await("closed", () -> dialogView(main) == null);
    }

    static View dialogView(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment must be added and have a view. One that is being removed, or whose view
            // is gone, does not count as a showing card.
            if (f instanceof QRCodeFragment && f.getView() != null && f.isAdded()) {
                return f.getView();
            }
        }
        // null means that no invite card is on screen.
        return null;
    }

}
