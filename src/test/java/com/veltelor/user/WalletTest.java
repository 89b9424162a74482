/*
 * Drives the wallet screen as a logged-in driver and checks what it shows against that driver's
 * record in the backend store: the balance, the frozen balance, the card list's placement, and the
 * screen that a card row, the invalid-cards link and the frozen-balance area each start. The store
 * keeps amounts in fen, and yuan turns them into the screens' two-decimal text. Each tap is
 * followed by follow, which asserts the class of the requested screen before starting it.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.follow;
import static com.veltelor.user.UserScreens.idle;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.row;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.veltelor.backend.Model;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.activity.WalletCardListActivity;
import com.veltelor.user.activity.WalletIntegralActivity;
import com.veltelor.user.activity.WalletInvalidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Locale;

/** 我的钱包: balance, frozen balance, effective cards and what each leads to. */
@RunWith(AppTestRunner.class)
public class WalletTest {

    static String yuan(long fen) {
        // Dividing by 100.0 keeps the fraction, so 10050 fen gives "100.50" and 5 gives "0.05".
        // Locale.ROOT keeps the decimal mark a dot on any machine locale.
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    @Test
    public void walletShowsBalancesAndCards() {
        TestApp.login("13000000000");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000000");
        WalletActivity wallet = open("/user/WalletActivity");
        // This uses await rather than assert because the balance arrives with a server reply. The
        // text is polled until it matches or WAIT (5 s) runs out.
        await("balance", () -> yuan(driver.balance).equals(text(wallet, R.id.wallet_money_txt)));
        await("frozen balance", () -> ("冻结余额：" + yuan(driver.tempBalance)).equals(text(wallet, R.id.tv_balance)));
        View card = row(wallet, R.id.wallet_rec, 0);
        assertEquals(View.GONE, wallet.findViewById(R.id.iv_empty_card).getVisibility());
        // the list sits below the balances: its content fits it, so the last rows are not cut off
        ViewGroup list = wallet.findViewById(R.id.wallet_rec);
        assertTrue(list.getTop() > 0);
        assertEquals(list.getHeight(), list.getChildAt(0).getBottom());

        String reward = text(card, R.id.tv_reward);
        // The card is clicked directly, without the enabled and shown checks of tap. The idle call
        // then runs the queued work so that the start request is recorded for follow.
        card.performClick();
        idle();
        WalletCardListActivity income = follow(WalletCardListActivity.class);
        // The reward is read from the card before the tap, and the income screen must show that
        // same text.
        assertEquals(reward, text(income, R.id.wallet_money_txt));

        click(wallet, R.id.tv_invalid_card);
        WalletInvalidActivity invalid = follow(WalletInvalidActivity.class);
        row(invalid, R.id.wallet_rec, 0);

        click(wallet, R.id.layout_integral);
        WalletIntegralActivity frozen = follow(WalletIntegralActivity.class);
        await("frozen", () -> yuan(driver.tempBalance).equals(text(frozen, R.id.wallet_money_txt)));
        // row waits until the adapter has more than position items, so position 1 requires at
        // least two frozen-balance rows from the server.
        row(frozen, R.id.wallet_rec, 1);
    }
}
