/*
 * Exercises the equity-card shop and purchase flow against the backend replacement, all as one
 * seed driver. It covers filtering the catalogue by card type, filtering again after a second page
 * has loaded, and buying from the wallet balance after a wrong and then a right pay password. It
 * also covers the external payment choices that end unpaid. Data that arrives asynchronously is
 * reached by polling with await, and popups and sheets are reopened until the page's data is
 * there, as a person would retry.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.chooseRow;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.dialogFragment;
import static com.veltelor.user.UserScreens.follow;
import static com.veltelor.user.UserScreens.idle;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.row;
import static com.veltelor.user.UserScreens.rows;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.widget.PasswordInputView;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.CardStateActivity;
import com.veltelor.user.activity.EquityCardActivity;
import com.veltelor.user.activity.EquityCardDetailsActivity;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.fragment.PayDialogFragment;
import com.veltelor.user.fragment.WxAliPaymentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

/** 权益卡: the catalogue and its filters, buying from the wallet balance with the pay password, external payments. */
@RunWith(AppTestRunner.class)
public class EquityCardTest {

    @Test
    public void catalogueIsFilteredByCardType() {
        TestApp.login("13000000000");
        EquityCardActivity shop = open("/user/EquityCardActivity");
        // Row 0 is fetched before counting, and the first page must hold ten of the seed's twelve
        // cards.
        row(shop, R.id.motorcade_rec, 0);
        assertEquals(10, rows(shop, R.id.motorcade_rec));

        // the card types come with the page; a person opens the filter again until they are there
        await("card types", () -> {
            click(shop, R.id.motorcade_type_lin);
            PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The instanceof test guards against a popup without the list; a count above one is
            // taken as the card types having arrived.
            if (filter.getContentView().findViewById(R.id.listview) instanceof ListView
                    && ((ListView) filter.getContentView().findViewById(R.id.listview)).getCount() > 1) {
                return true;
            }
            // Dismissing before returning false leaves one open popup per retry, so
            // getLatestPopupWindow after the loop finds the filled one.
            filter.dismiss();
            return false;
        });
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooseRow((ListView) filter.getContentView().findViewById(R.id.listview), "年卡");
        assertEquals("年卡", text(shop, R.id.tv_card_type));
        // Three annual cards are expected; each row's name is checked too, so a right count with
        // wrong cards still fails.
        await("filtered", () -> rows(shop, R.id.motorcade_rec) == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(shop, R.id.motorcade_rec, i), R.id.tv_name).endsWith("年卡"));
        }
        // Tapping the first filtered row must ask for the details screen, which follow then
        // launches.
        row(shop, R.id.motorcade_rec, 0).performClick();
        idle();
        follow(EquityCardDetailsActivity.class);
    }

    @Test
    public void filterAfterTheSecondPageStartsAgainFromPageOne() {
        TestApp.login("13000000000");
        EquityCardActivity shop = open("/user/EquityCardActivity");
        XRecyclerView list = shop.findViewById(R.id.motorcade_rec);
        // the seed has 12 cards, 10 to a page
        await("first page", () -> rows(shop, R.id.motorcade_rec) == 10);
        // a person swipes up to the end of the list, where pulling up brings the next page
        await("end of the first page", () -> {
            // Each pass drags once and stops when the list can scroll no further down, where
            // pulling up asks for the next page.
            TestApp.dragUp(shop, list);
            return !list.getRecyclerView().canScrollVertically(1);
        });
        // Twelve rows means the second page, with the remaining two cards, was appended.
        await("second page", () -> rows(shop, R.id.motorcade_rec) == 12);

        await("card types", () -> {
            click(shop, R.id.motorcade_type_lin);
            PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (((ListView) filter.getContentView().findViewById(R.id.listview)).getCount() > 1) {
                return true;
            }
            filter.dismiss();
            return false;
        });
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooseRow((ListView) filter.getContentView().findViewById(R.id.listview), "年卡");
        // After the filter, exactly the three annual cards must show, so the list was reloaded
        // rather than extended from the second page.
        await("only the annual cards, from page 1", () -> rows(shop, R.id.motorcade_rec) == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(shop, R.id.motorcade_rec, i), R.id.tv_name).endsWith("年卡"));
        }
    }

    @Test
    public void cardIsBoughtFromTheBalanceWithThePayPassword() {
        TestApp.login("13000000000");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000000");
        // The balance before buying anchors both checks: unchanged after the wrong password, lower
        // by 9900 after the right one.
        long before = driver.balance;
        EquityCardDetailsActivity details = openCard("c11", "杭州蓝鲸月卡");

        WxAliPaymentDialog sheet = openPaymentSheet(details);
        chooseRow((ListView) sheet.getView().findViewById(R.id.listview), "余额支付");
        click(sheet.getView(), R.id.tv_buy);
        PayDialogFragment pay = dialogFragment(details, PayDialogFragment.class);
        PasswordInputView password = pay.getView().findViewById(R.id.passwordView);

        // A wrong password must show the error line, clear the input, and leave the balance
        // untouched.
        password.setText("000000");
        click(pay.getView(), R.id.tv_buy);
        await("refused", () -> pay.getView().findViewById(R.id.tv_error_msg).getVisibility() == View.VISIBLE);
        assertEquals("", password.getText().toString());
        assertEquals(before, driver.balance);

        // The right password must open the result screen in its success state and finish the
        // details page.
        password.setText("135790");
        click(pay.getView(), R.id.tv_buy);
        CardStateActivity result = awaitScreen(CardStateActivity.class);
        assertEquals("支付成功", text(result, R.id.tv_status));
        assertEquals(before - 9900, driver.balance);
        assertTrue(details.isFinishing());

        click(result, R.id.tv_submit);
        WalletActivity wallet = follow(WalletActivity.class);
        // After the tap from the result screen, the wallet list is expected to settle at two rows.
        await("card in wallet", () -> rows(wallet, R.id.wallet_rec) == 2);
    }

    @Test
    public void alipayWechatPayAndUnionPayAnswerUnpaid() throws Exception {
        TestApp.login("13000000000");
        EquityCardDetailsActivity details = openCard("c6", "双平台月卡");

        WxAliPaymentDialog sheet = openPaymentSheet(details);
        chooseRow((ListView) sheet.getView().findViewById(R.id.listview), "微信支付");
        click(sheet.getView(), R.id.tv_buy);
        // The WeChat choice only shows a toast, leaving the sheet open so it is reused for the
        // next two choices.
        awaitToast("未安装微信");

        chooseRow((ListView) sheet.getView().findViewById(R.id.listview), "支付宝");
        click(sheet.getView(), R.id.tv_buy);
        // The Alipay choice leads to the result screen in its failed state, with the button
        // offering to buy again.
        CardStateActivity result = awaitScreen(CardStateActivity.class);
        assertEquals("支付失败", text(result, R.id.tv_status));
        assertEquals("重新购买", text(result, R.id.tv_submit));

        chooseRow((ListView) sheet.getView().findViewById(R.id.listview), "云闪付");
        click(sheet.getView(), R.id.tv_buy);
        // peekNextStartedActivity leaves the request queued, so startedActivity can take it and
        // read its webUrl extra.
        await("UnionPay page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String page = TestApp.startedActivity().getStringExtra("webUrl");
        // The page at that address is read whole (the \A delimiter yields the entire stream) and
        // must contain the unpaid text.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("订单未支付"));
        }
        // The details page stays open because none of the three payments bought the card.
        assertFalse("not bought", details.isFinishing());
    }

    /**
     * Opens card details by id and waits for the expected name, so callers start from a loaded
     * page.
     */
    private static EquityCardDetailsActivity openCard(String id, String name) {
        EquityCardDetailsActivity details = open(ARouter.getInstance().build("/user/EquityCardDetailsActivity").withString("id", id));
        await("card", () -> name.equals(text(details, R.id.tv_card_name)));
        return details;
    }

    /** The buy sheet, opened again (as a person would) until it knows the wallet balance. */
    private static WxAliPaymentDialog openPaymentSheet(EquityCardDetailsActivity details) {
        // While any method's label contains the insufficient-balance marker, the sheet has not yet
        // got the balance, so it is closed and buy is tapped again.
        await("wallet balance in the buy sheet", () -> {
            click(details, R.id.buy_btn);
            WxAliPaymentDialog sheet = dialogFragment(details, WxAliPaymentDialog.class);
            ListView methods = sheet.getView().findViewById(R.id.listview);
            // Nested wait, because the method list also fills asynchronously after the sheet
            // opens.
            await("payment methods", () -> methods.getCount() > 0);
            for (int i = 0; i < methods.getCount(); i++) {
                if (text(methods.getAdapter().getView(i, null, methods), R.id.tv_pay_name).contains("余额不足")) {
                    click(sheet.getView(), R.id.iv_close);
                    return false;
                }
            }
            return true;
        });
        // Returns the sheet left open by the last pass, the one that saw the balance.
        return dialogFragment(details, WxAliPaymentDialog.class);
    }
}
