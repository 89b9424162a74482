/*
 * Checks the input mistakes the screens catch locally. On the phone-change screen an empty phone,
 * a ten-digit phone and a missing code each give a toast, and the stored code for the phone stays
 * the same, so no code was sent. On the withdrawal form an amount of 1 shows the limit hint and a
 * toast on submit, and no activity is started.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.follow;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.UpdateIphoneActivity;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.activity.WithdrawalSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The harmless mistakes the screens check before anything is sent. */
@RunWith(AppTestRunner.class)
public class UserChecksTest {

    @Test
    public void phoneAndAmountMistakesAreToldBeforeSending() {
        TestApp.login("13000000001");
        // The stored code is remembered here, so the check below can show that no new code was
        // issued.
        String code = TestApp.backend().store().lastCode("13000000001");
        UpdateIphoneActivity phone = open(ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 2));
        click(phone, R.id.login_verification_code_txt);
        awaitToast("请输入手机号");
        // Ten digits, one short of a phone number, so it is refused as wrong.
        type(phone, R.id.login_mobile_number_edit, "1300000000");
        click(phone, R.id.login_verification_code_txt);
        awaitToast("请输入正确的手机号");
        // A valid phone with an empty code field is refused at the next button.
        type(phone, R.id.login_mobile_number_edit, "13000000001");
        click(phone, R.id.tv_next);
        awaitToast("请输入验证码");
        assertEquals("no code was sent", code, TestApp.backend().store().lastCode("13000000001"));

        WalletActivity wallet = open("/user/WalletActivity");
        // The balance has loaded once its text contains a decimal point.
        UserScreens.await("wallet", () -> UserScreens.text(wallet, R.id.wallet_money_txt).contains("."));
        click(wallet, R.id.tv_withdrawal);
        // The withdrawal form is the screen opened by the withdraw button.
        WithdrawalSubmitActivity form = follow(WithdrawalSubmitActivity.class);
        type(form, R.id.et_with_drawal_money, "1");
        // The hint appears as soon as 1 is typed, before submitting.
        assertEquals("输入金额要大于1元", UserScreens.text(form, R.id.tvMoneyLimit));
        click(form, R.id.btn_withdrawal);
        awaitToast("提现金额必须大于1元");
        // Null here means the refused withdrawal started no further screen.
        assertNull(TestApp.startedActivity());
    }
}
