/*
 * Drives the flow screen as the seeded captain in both of its modes: type 1 for the team flow and
 * type 2 for the driver's own flow. The team-flow test walks the week list, the month tab, the
 * month detail and the city switch posted on RxBus. The other test pages the week list, checks
 * that own-flow rows start nothing and opens the weekly detail with extras built by hand. Both
 * tests compute expected dates in the Asia/Shanghai zone, and the city test puts the captain's
 * seeded city back afterwards.
 */
package com.veltelor.motorcade;

import static com.veltelor.motorcade.MotorcadeTest.CAPTAIN;
import static com.veltelor.motorcade.MotorcadeTest.clickRow;
import static com.veltelor.motorcade.MotorcadeTest.shown;
import static com.veltelor.motorcade.MotorcadeTest.text;
import static com.veltelor.motorcade.MotorcadeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.basemodule.bean.ChannelBean;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.motorcade.activity.CarProfitActivity;
import com.veltelor.motorcade.activity.CarProfitMonthlyDetailActivity;
import com.veltelor.motorcade.activity.CarProfitWeeklyDetailActivity;
import com.veltelor.motorcade.fragment.CarProfitChildPlatFragment;
import com.veltelor.motorcade.fragment.CarProfitPlatFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** 车队流水 / 我的流水: platform tabs, week and month pages, city switch and the two detail screens. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CarProfitTest {

    /**
     * Opens the flow screen in the given mode and waits until the platform tab name and that
     * mode's total label are both shown; any type other than 1 expects the own-flow label.
     */
    private CarProfitActivity open(int type) {
        TestApp.login(CAPTAIN);
        ARouter.getInstance().build("/motorcade/CarProfitActivity").withInt("type", type).navigation();
        CarProfitActivity flows = TestApp.follow();
        String total = type == 1 ? "车队总流水（元）" : "订单总额（元）";
        assertTrue(waitFor(() -> shown(flows).contains("快程出行") && shown(flows).contains(total)));
        return flows;
    }

    @Test
    public void teamFlowWeekMonthDetailAndCitySwitch() {
        CarProfitActivity flows = open(1);
        assertEquals("车队流水", text(flows, R.id.title_text));
        assertTrue(waitFor(() -> "杭州".equals(text(flows, R.id.title_right_text))));
        // Monday of the current week in a pattern with zero-padded month and day; some shown row
        // must start with this text.
        String thisWeek = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).with(java.time.DayOfWeek.MONDAY).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertTrue(shown(flows).stream().anyMatch(t -> t.startsWith(thisWeek)));

        // 月: month rows; a row opens the members' contributions of that month
        flows.findViewById(R.id.profit_title_second_radio).performClick();
        // Unlike the week text, the month number here is not padded, so month 3 gives 年3月 and not
        // 年03月.
        String thisMonth = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).getYear() + "年" + LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).getMonthValue() + "月";
        assertTrue(waitFor(() -> shown(flows).contains(thisMonth)));
        clickRow(flows, thisMonth);
        Intent next = TestApp.startedActivity();
        // The month row starts the monthly detail with a type extra of 2.
        assertEquals(2, next.getIntExtra("type", 0));
        CarProfitMonthlyDetailActivity detail = TestApp.launch(next);
        assertEquals(thisMonth, text(detail, R.id.profit_date_txt));
        assertTrue(waitFor(() -> shown(detail).containsAll(java.util.Arrays.asList("李明", "张伟", "陈静", "吴敏"))));

        // the title city opens the city picker; its pick (posted on RxBus) switches the city on the server
        flows.findViewById(R.id.title_right_text).performClick();
        Intent picker = TestApp.startedActivity();
        assertTrue(picker.getComponent().getClassName().endsWith(".SelectCityActivity"));
        assertEquals(12, picker.getIntExtra("type", 0));
        PostCarProfitBean pick = new PostCarProfitBean();
        pick.id = "310100";
        pick.cityName = "上海";
        RxBus.getDefault().post(pick);
        // The test checks the switch on the backend's own driver record. The finally block
        // restores the seeded city id even when an assertion fails, so later tests see the
        // original data.
        Model.Driver me = TestApp.backend().store().driverByPhone(CAPTAIN);
        try {
            assertTrue(waitFor(() -> "310100".equals(me.cityId)));
            assertEquals("上海", text(flows, R.id.title_right_text));
        } finally {
            me.cityId = "330100";
        }
    }

    @Test
    public void flowPagingDriverRowsAndWeeklyDetail() {
        // week pages of the team flow append (24 weeks in pages of 10)
        CarProfitActivity team = open(1);
        // Keeps the first platform fragment it finds, while the loop below keeps the last matching
        // child fragment; with one of each, the two choices agree.
        CarProfitPlatFragment platform = null;
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (platform == null && f instanceof CarProfitPlatFragment) {
                platform = (CarProfitPlatFragment) f;
            }
        }
        CarProfitChildPlatFragment week = null;
        for (Fragment f : platform.getChildFragmentManager().getFragments()) {
            if (f instanceof CarProfitChildPlatFragment) {
                week = (CarProfitChildPlatFragment) f;
            }
        }
        RecyclerView weekRows = week.getView().findViewById(R.id.m_rec);
        // The first page holds 10 of the 24 weeks. onLoad asks for the next page, and the count of
        // 20 shows that the page was appended rather than swapped in.
        assertTrue(waitFor(() -> weekRows.getAdapter().getItemCount() == 10));
        week.onLoad();
        assertTrue(waitFor(() -> weekRows.getAdapter().getItemCount() == 20));

        // my flow: order totals, rows open nothing
        CarProfitActivity mine = open(2);
        assertEquals("我的流水", text(mine, R.id.title_text));
        assertTrue(shown(mine).contains("订单数（单）"));
        String thisWeek = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).with(java.time.DayOfWeek.MONDAY).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        // The result is ignored; the call comes before the tap so that the null check below
        // concerns this row tap alone.
        TestApp.startedActivity();
        clickRow(mine, shown(mine).stream().filter(t -> t.startsWith(thisWeek)).findFirst().get());
        assertNull(TestApp.startedActivity());

        // the weekly detail (opened as the weekly summary page opens it)
        Parcel p = Parcel.obtain();
        p.writeString("p1");
        p.writeString("快程出行");
        p.setDataPosition(0);
        ChannelBean channel = ChannelBean.CREATOR.createFromParcel(p);
        // Monday of last week; profitDate joins that Monday's calendar year and ISO week number
        // with two colons.
        LocalDate monday = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).with(java.time.DayOfWeek.MONDAY).minusWeeks(1);
        ARouter.getInstance().build("/motorcade/CarProfitWeeklyDetailActivity").withParcelable("channelBean", channel)
                .withString("profitTitle", "上周")
                .withString("profitDate", monday.getYear() + "::" + monday.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                .withDouble("profitTeamMonth", 12.5).withDouble("profitCaptainMoney", 3).navigation();
        CarProfitWeeklyDetailActivity weekly = TestApp.follow();
        assertEquals("快程出行车队流水明细", text(weekly, R.id.title_text));
        // The 12.5 passed as profitTeamMonth shows with two decimals in this view; the
        // profitCaptainMoney extra of 3 is not what it shows.
        assertEquals("12.50", text(weekly, R.id.profit_captain_money_txt));
        assertTrue(waitFor(() -> shown(weekly).containsAll(java.util.Arrays.asList("李明", "陈静"))));
    }
}
