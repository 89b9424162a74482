/*
 * Changes a driver's login phone in two steps: the old number is verified by an SMS code, then the
 * new number is verified by its own code. Both codes are read from the backend store. On success
 * the driver record carries the new phone, the old phone finds no driver, the user is logged out
 * and the login screen opens.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.nextScreen;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.backend.Store;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.UpdateIphoneActivity;
import com.veltelor.user.activity.UpdateIphoneSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 更改登录手机号: the current phone verified by SMS, then the new one; the user signs in again. */
@RunWith(AppTestRunner.class)
public class PhoneChangeTest {
    /**
     * OLD must belong to a seeded driver; NEW is the number it changes to.
     */
    private static final String OLD = "13900000101";
    private static final String NEW = "13900000102";

    @Test
    public void phoneChangeStoresTheNewPhoneAndSignsOut() {
        TestApp.login(OLD);
        Store store = TestApp.backend().store();
        Model.Driver driver = store.driverByPhone(OLD);

        // With type 2 the phone field is editable, so the current number is typed in.
        UpdateIphoneActivity step1 = open(ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 2));
        type(step1, R.id.login_mobile_number_edit, OLD);
        click(step1, R.id.login_verification_code_txt);
        await("code sent", () -> text(step1, R.id.login_verification_code_txt).contains("s后重发"));
        type(step1, R.id.login_verification_code_edit, store.lastCode(OLD));
        click(step1, R.id.tv_next);
        UpdateIphoneSubmitActivity step2 = awaitScreen(UpdateIphoneSubmitActivity.class);

        type(step2, R.id.login_mobile_number_edit, NEW);
        click(step2, R.id.login_verification_code_txt);
        // The second screen's countdown is not read; a code stored for NEW shows the request
        // reached the backend.
        await("code sent", () -> store.lastCode(NEW) != null);
        type(step2, R.id.login_verification_code_edit, store.lastCode(NEW));
        click(step2, R.id.tv_next);

        awaitToast("修改成功，请用新号码登录");
        assertEquals(NEW, driver.phone);
        // The same record is moved to the new phone, so looking up the old phone returns null.
        assertNull(store.driverByPhone(OLD));
        assertFalse(UserUtil.isLogin());
        assertEquals("LoginActivity", nextScreen());
    }
}
