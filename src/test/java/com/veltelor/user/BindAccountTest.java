/*
 * Walks one driver from the wallet's withdraw button into account binding and checks each step
 * against the backend's driver record. It covers the tip dialog, the name field filled and locked,
 * an empty-account refusal that leaves the record unchanged, and a successful bind that stores the
 * account and closes the screen.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.dialogFragment;
import static com.veltelor.user.UserScreens.follow;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static com.veltelor.user.WalletTest.yuan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.veltelor.backend.Model;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.BindAcountActivity;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.fragment.ReplyMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 绑定支付宝: withdrawing without an account leads to binding one in the driver's own name. */
@RunWith(AppTestRunner.class)
public class BindAccountTest {

    @Test
    public void payoutAccountIsBoundBeforeWithdrawing() {
        TestApp.login("13000000002");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000002");
        WalletActivity wallet = open("/user/WalletActivity");
        // Waiting until the shown balance equals the record's balance formatted by WalletTest.yuan
        // ensures the wallet has loaded before withdraw is tapped.
        await("balance", () -> yuan(driver.balance).equals(text(wallet, R.id.wallet_money_txt)));
        click(wallet, R.id.tv_withdrawal);
        BindAcountActivity bind = follow(BindAcountActivity.class);

        ReplyMsgDialog tip = dialogFragment(bind, ReplyMsgDialog.class);
        assertEquals("必须填写你本人的支付宝账号，否则将无法正常提现。", text(tip.getView(), R.id.tv_tips));
        click(tip.getView(), R.id.dialog_ok);
        // The name field shows the seed driver's name and is disabled, so the account can only be
        // bound in that name.
        assertEquals("张伟", text(bind, R.id.et_name));
        assertFalse(bind.findViewById(R.id.et_name).isEnabled());

        // Binding with an empty account must show the refusal toast and leave accountNumber null
        // on the record.
        click(bind, R.id.btn_bind);
        awaitToast("账户不能为空");
        assertNull(driver.accountNumber);

        // The typed address has surrounding spaces; the record must end up holding it without
        // them, with accountStatus 1.
        type(bind, R.id.et_acount, " zw@example.com ");
        click(bind, R.id.btn_bind);
        awaitToast("操作成功");
        assertEquals("zw@example.com", driver.accountNumber);
        assertEquals(1, driver.accountStatus);
        await("closed", bind::isFinishing);
    }
}
