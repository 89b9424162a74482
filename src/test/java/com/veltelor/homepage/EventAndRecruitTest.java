/*
 * Opens two home cards as a seeded driver and follows them. The banner test checks the activity
 * detail and signs up once, after which the button is disabled. The recruiting test checks the
 * platform handed to the recruiting screen and uses the city picker that opens by itself. It
 * chooses a city without service, then one with service, and checks that joining opens the web
 * screen with the recruiting page. The picker helper finds the city list among the activity's
 * fragments.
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

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltelor.homepage.activity.EventActivity;
import com.veltelor.homepage.activity.RecruitDriverActivity;
import com.veltelor.homepage.activity.WebViewActivity;
import com.veltelor.homepage.fragment.CityListFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The home cards that open screens: the banner's stage-reward activity and the recruiting row. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class EventAndRecruitTest {

    @Rule
    public final TestRule drawing = HomeScreens.realDrawing();

    @Test
    public void bannerOpensTheEventAndSignsUp() {
        HomeScreens.login("13000000003");
        View home = openHomeTab();
        await("banner", () -> shown(home).contains("七月冲单挑战赛"));

        tap(home, "七月冲单挑战赛");
        EventActivity event = TestApp.follow();
        await("detail", () -> "七月冲单挑战赛".equals(text(root(event), R.id.tvTitle)));
        // The detail lists both stage targets, the required order count, the either-or revenue
        // target and both rewards.
        assertTrue(shown(root(event)).containsAll(Arrays.asList("杭州", "全部平台", "01 目标 ", "02 目标 ",
                "必完成：完成订单(单)", "多选一：流水(元)", "现金奖励(元)", "300", "加油卡(张)")));
        View submit = event.findViewById(R.id.tvEnterSubmit);
        assertTrue(submit.isShown() && submit.isEnabled());
        assertEquals("提交参加", text(root(event), R.id.tvEnterSubmit));

        submit.performClick();
        await("signed up", () -> "已报名".equals(text(root(event), R.id.tvEnterSubmit)));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // After signing up the button stays visible but disabled, so the driver cannot sign up
        // twice.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void recruitingRowOpensThePlatformAndItsCities() {
        HomeScreens.login("13000000003");
        View home = openHomeTab();
        await("recruiting row", () -> shown(home).contains("招募中"));

        tap(home, "快程出行");
        RecruitDriverActivity recruit = TestApp.follow();
        // The recruiting screen receives the home row's whole data bean under the "data" extra,
        // not just an id.
        assertEquals("p1", ((com.veltelor.homepage.bean.HomeDataBean) recruit.getIntent().getSerializableExtra("data")).netcarPlatformId);
        // no city saved yet: the city picker opens by itself, with the platform's cities
        await("city picker", () -> picker(recruit) != null && shown(picker(recruit)).contains("深圳"));
        // The picker lists the platform's cities in exactly this order.
        assertEquals(Arrays.asList("深圳", "上海", "杭州"), shown(picker(recruit).findViewById(R.id.recyerViewCitys)));

        tap(picker(recruit), "深圳");
        await("no business in 深圳", () -> "该地区业务尚未开通".equals(text(root(recruit), R.id.tvJoin)));
        // With no service in the chosen city, the join button is disabled and its text says so.
        assertFalse(recruit.findViewById(R.id.tvJoin).isEnabled());
        // The chosen city name is shown with a trailing space.
        assertEquals("深圳 ", text(root(recruit), R.id.tvCityName));

        recruit.findViewById(R.id.tvCityName).performClick();
        await("city picker again", () -> picker(recruit) != null && shown(picker(recruit)).contains("上海"));
        tap(picker(recruit), "上海");
        await("recruiting in 上海", () -> "我要加入该平台".equals(text(root(recruit), R.id.tvJoin)));
        // The platform title joins the platform and city names with a hyphen.
        assertEquals("快程出行-上海", text(root(recruit), R.id.tvNetcarPlatformCity));
        assertTrue(shown(root(recruit)).containsAll(Arrays.asList("新司机奖励", "高峰加价", "快速结算")));

        recruit.findViewById(R.id.tvJoin).performClick();
        Intent web = TestApp.startedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the page path is checked, not the part before it.
        assertTrue(web.getStringExtra("webUrl").endsWith("files/pages/recruit.html"));
    }

    /**
     * Returns the picker's view while it is added and has a view, or null otherwise, so the waits
     * can tell when it has opened.
     */
    static View picker(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CityListFragment && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
