/*
 * Drives the income-statistics screen through its month picker and checks that the heading, the
 * withdrawal caption and the month total follow the picked month, then switches to the withdrawal
 * tab and reads its first row. A second test opens the flow screen with type 1 and with type 3 and
 * checks the first row of each list. The shared helper pick opens the picker dialog from tv_month,
 * sets the year and month wheels, and taps complete. Each test first logs in a seeded driver, so
 * the lists and totals come from that driver's seed data.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.dialogFragment;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.row;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.framework.widget.addressAdministration.WheelView;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.IncomeStatisticsActivity;
import com.veltelor.user.activity.RunningWaterActivity;
import com.veltelor.user.fragment.IncomeDateDialog;
import com.veltelor.user.fragment.StatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/** 收益统计 (month totals, income and withdrawal lists, the month picker) and 账号明细 / 购卡记录. */
@RunWith(AppTestRunner.class)
public class IncomeAndFlowTest {

    @Test
    public void incomeStatisticsFollowThePickedMonth() {
        TestApp.login("13000000000");
        // The current year and month are taken in GMT+8 and the heading is compared with them, so
        // near midnight at a month's end the test depends on the same zone being used for the
        // heading.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("GMT+8"));
        // the seed's latest withdrawal of this driver was made 1.2 days ago
        ZonedDateTime paid = now.minusHours(29);
        IncomeStatisticsActivity stats = open("/user/IncomeStatisticsActivity");
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", text(stats, R.id.tv_year_month));

        // In December there is no later month in the current year, so the rejection of a future
        // month is checked only for months 1 to 11. The month wheel index is 0-based, so index
        // getMonthValue() is the month after the current one.
        if (now.getMonthValue() < 12) {
            IncomeDateDialog picker = pick(stats, 4, now.getMonthValue());
            awaitToast("只能选择当前月及以前的月份");
            // Cancel closes the rejected picker, so the next pick opens a fresh dialog.
            click(picker.getView(), R.id.tv_cancel);
        }
        // Year index 4 is the current year and smaller indexes are earlier years, so a withdrawal
        // in the previous year gives 4 - 1 = 3; the month index is one less than the month, so
        // March is 2.
        pick(stats, 4 - (now.getYear() - paid.getYear()), paid.getMonthValue() - 1);
        assertEquals(paid.getYear() + "年" + paid.getMonthValue() + "月", text(stats, R.id.tv_year_month));
        assertEquals(paid.getMonthValue() + "月提现金额", text(stats, R.id.tv_with_month));
        // The total loads after the pick, so this waits; 500 is a floor that the seeded
        // withdrawals are expected to reach.
        await("month totals", () -> Double.parseDouble(text(stats, R.id.tv_with_month_money)) >= 500);

        click(stats, R.id.staistics_second_radio);
        // The second radio button selects page 1 of the pager, the withdrawal list.
        assertEquals(1, ((ViewPager) stats.findViewById(R.id.staistics_viewpager)).getCurrentItem());
        // Of all attached fragments, the StatisticsFragment whose "type" argument is WITH_MONTH is
        // taken; get() throws if there is none.
        View withdrawals = stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatisticsFragment && f.getArguments().getInt("type") == StatisticsFragment.WITH_MONTH)
                .findFirst().get().getView();
        assertEquals("提现明细", text(withdrawals, R.id.tv_content));
        // The first withdrawal row's name begins with 提现.
        assertTrue(text(row(withdrawals, R.id.walletRec, 0), R.id.running_water_name_txt).startsWith("提现"));
    }

    @Test
    public void accountFlowAndCardPurchasesAreListed() {
        TestApp.login("13000000000");
        // Type 1 lists account flow; each amount carries a sign and exactly two decimals, as in
        // "+12.50".
        RunningWaterActivity flow = open(ARouter.getInstance().build("/user/RunningWaterActivity").withInt("type", 1));
        assertTrue(text(row(flow, R.id.running_water_rec, 0), R.id.running_water_money_txt).matches("[+-]\\d+\\.\\d{2}"));

        // Type 3 lists card purchases, whose names contain 卡.
        RunningWaterActivity purchases = open(ARouter.getInstance().build("/user/RunningWaterActivity").withInt("type", 3));
        assertTrue(text(row(purchases, R.id.running_water_rec, 0), R.id.running_water_name_txt).contains("卡"));
    }

    /**
     * Opens the picker, sets both wheels by index and taps complete; returns the dialog so a
     * caller can cancel it when the choice is rejected and it stays open.
     */
    private static IncomeDateDialog pick(IncomeStatisticsActivity stats, int yearIndex, int monthIndex) {
        click(stats, R.id.tv_month);
        IncomeDateDialog picker = dialogFragment(stats, IncomeDateDialog.class);
        ((WheelView) picker.getView().findViewById(R.id.wheel_year)).setCurrentItem(yearIndex);
        ((WheelView) picker.getView().findViewById(R.id.wheel_month)).setCurrentItem(monthIndex);
        click(picker.getView(), R.id.tv_complete);
        return picker;
    }
}
