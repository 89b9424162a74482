/*
 * Walks one withdrawal from the wallet through the submit form, the success screen, the record
 * list and the record's details, for a driver whose balance the backend store holds in fen. The
 * form's input rules are checked first: a disabled button on empty input, at most two decimals,
 * and the over-balance warning and toast. A refused submit must leave the store's balance
 * unchanged. After that, 100.5 yuan must lower the balance by 10050 fen and show as pending in the
 * details.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.follow;
import static com.veltelor.user.UserScreens.idle;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.row;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static com.veltelor.user.UserScreens.typeKeys;
import static com.veltelor.user.WalletTest.yuan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.veltelor.backend.Model;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.activity.WithdrawalDetailsActivity;
import com.veltelor.user.activity.WithdrawalRecordActivity;
import com.veltelor.user.activity.WithdrawalSubmitActivity;
import com.veltelor.user.activity.WithdrawalSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 提现: amount rules, the application lowering the server's balance, the record and its details. */
@RunWith(AppTestRunner.class)
public class WithdrawalTest {

    @Test
    public void withdrawalLowersTheBalanceAndIsRecorded() {
        TestApp.login("13000000001");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000001");
        // The starting balance is captured once, so every later check compares the store against
        // this amount.
        long before = driver.balance;
        WalletActivity wallet = open("/user/WalletActivity");
        await("balance", () -> yuan(before).equals(text(wallet, R.id.wallet_money_txt)));
        click(wallet, R.id.tv_withdrawal);
        WithdrawalSubmitActivity form = follow(WithdrawalSubmitActivity.class);
        assertEquals(yuan(before), text(form, R.id.tv_money));
        assertFalse("empty amount", form.findViewById(R.id.btn_withdrawal).isEnabled());

        // typeKeys appends one character at a time, so the field's input filter sees each key. The
        // filter drops the third decimal, and 100.567 ends as 100.56.
        typeKeys(form, R.id.et_with_drawal_money, "100.567");
        assertEquals("two decimals at most", "100.56", text(form, R.id.et_with_drawal_money));
        // type replaces the whole text with one setText call. The field then holds 99999, which
        // the asserted warning shows to be over the balance.
        type(form, R.id.et_with_drawal_money, "99999");
        assertEquals("输入金额超过账户余额", text(form, R.id.tvMoneyLimit));
        click(form, R.id.btn_withdrawal);
        awaitToast("输入金额超出账户余额");
        // driver is the object the store returned, so reading balance again reflects any change
        // the server made.
        assertEquals(before, driver.balance);

        // The field is cleared first because typeKeys appends to whatever text is already there.
        type(form, R.id.et_with_drawal_money, "");
        typeKeys(form, R.id.et_with_drawal_money, "100.5");
        click(form, R.id.btn_withdrawal);
        // awaitScreen waits for the submit reply to request a screen, then checks that the screen
        // is the success screen.
        WithdrawalSuccessActivity success = awaitScreen(WithdrawalSuccessActivity.class);
        assertEquals("100.5", text(success, R.id.tv_money));
        // 100.5 yuan is 10050 fen.
        assertEquals(before - 10050, driver.balance);
        click(success, R.id.btn_withdrawal);

        WithdrawalRecordActivity records = open("/user/WithdrawalRecordActivity");
        row(records, R.id.wallet_rec, 0).performClick();
        idle();
        WithdrawalDetailsActivity details = follow(WithdrawalDetailsActivity.class);
        // The status comes with the details reply, so it is awaited rather than asserted right
        // away.
        await("details", () -> "处理中".equals(text(details, R.id.tv_status)));
        // The success screen shows the amount as typed ("100.5"), while the details screen shows
        // two decimals ("100.50").
        assertEquals("100.50", text(details, R.id.tv_money));
    }
}
