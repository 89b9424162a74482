/*
 * Sets a pay password after SMS verification. The verify screen, opened with type 1, shows the
 * logged-in phone and locks it; the code taken from the backend store leads on to the password
 * form. A mismatched second entry is rejected with a toast and nothing is stored; after the second
 * entry is corrected, the password is saved on the driver record and the form closes.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.backend.Store;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.PwdCardActivity;
import com.veltelor.user.activity.UpdateIphoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 设置支付密码: the phone verified by SMS, the password entered twice and stored by the server. */
@RunWith(AppTestRunner.class)
public class PayPasswordTest {

    @Test
    public void payPasswordIsSetAfterSmsVerification() {
        TestApp.login("13000000004");
        Store store = TestApp.backend().store();
        Model.Driver driver = store.driverByPhone("13000000004");
        // With type 1 the phone field holds the logged-in number and cannot be edited.
        UpdateIphoneActivity verify = open(ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 1));
        assertEquals("13000000004", text(verify, R.id.login_mobile_number_edit));
        assertFalse(verify.findViewById(R.id.login_mobile_number_edit).isEnabled());

        click(verify, R.id.login_verification_code_txt);
        await("code sent", () -> text(verify, R.id.login_verification_code_txt).contains("s后重发"));
        // The code just sent is read from the store, keyed by the phone.
        type(verify, R.id.login_verification_code_edit, store.lastCode("13000000004"));
        click(verify, R.id.tv_next);
        PwdCardActivity pwd = awaitScreen(PwdCardActivity.class);

        type(pwd, R.id.et_frist_pwd, "246810");
        // The second entry differs from the first in its last two digits.
        type(pwd, R.id.et_second_pwd, "246801");
        click(pwd, R.id.tv_submit);
        awaitToast("两次密码不一致");
        // A mismatch is caught before sending: the driver still has no pay password.
        assertNull(driver.payPwd);

        // Only the second field is retyped; the first still holds 246810.
        type(pwd, R.id.et_second_pwd, "246810");
        click(pwd, R.id.tv_submit);
        awaitToast("操作成功");
        assertEquals("246810", driver.payPwd);
        await("closed", pwd::isFinishing);
    }
}
