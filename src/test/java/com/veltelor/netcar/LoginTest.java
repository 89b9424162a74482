/*
 * Each test starts the fake backend and opens the login screen through its route. One test logs in
 * with the SMS code the backend stored for the test phone. Another feeds bad inputs that must each
 * produce a toast without logging in. The third follows the register link once it appears.
 */
package com.veltelor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.LoginActivity;
import com.veltelor.user.activity.RegisterWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void openLogin() {
        TestApp.backend();
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        login = TestApp.follow();
    }

    @Test
    public void loginBySmsCodeOpensMain() {
        type(R.id.login_mobile_number_edit, TestApp.PHONE);
        TextView getCode = login.findViewById(R.id.login_verification_code_txt);
        getCode.performClick();
        // The backend keeps the last code for each phone, so the test reads the code there instead
        // of receiving an SMS.
        assertTrue("code sent", TestApp.idleUntil(() -> TestApp.backend().store().lastCode(TestApp.PHONE) != null, 5000));
        // The code button disables itself while its countdown runs.
        assertTrue("countdown runs", TestApp.idleUntil(() -> !getCode.isEnabled(), 5000));

        type(R.id.login_verification_code_edit, TestApp.backend().store().lastCode(TestApp.PHONE));
        ((CheckBox) login.findViewById(R.id.checkBoxAgreement)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();

        assertTrue(TestApp.idleUntil(UserUtil::isLogin, 5000));
        assertEquals(TestApp.PHONE, UserUtil.getPhone());
        Intent next = TestApp.startedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void harmlessMistakesShowTheirToasts() {
        // Each row holds the phone, the code, whether the agreement is ticked as "true" or
        // "false", and the expected toast; the second phone has only 10 digits.
        String[][] cases = {
                {"", "123456", "true", login.getString(R.string.toast_phone_empty_txt)},
                {"1380000000", "123456", "true", login.getString(R.string.toast_phone_err_txt)},
                {TestApp.PHONE, "", "true", login.getString(R.string.toast_code_empty_txt)},
                {TestApp.PHONE, "123456", "false", "请选中同意协议"},
        };
        for (String[] c : cases) {
            type(R.id.login_mobile_number_edit, c[0]);
            type(R.id.login_verification_code_edit, c[1]);
            ((CheckBox) login.findViewById(R.id.checkBoxAgreement)).setChecked(Boolean.parseBoolean(c[2]));
            login.findViewById(R.id.login_btn).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the cases may log the user in.
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void registerLinkOpensRegisterPage() {
        View register = login.findViewById(R.id.login_register_btn);
        // The link appears only after the server's flag arrives, so the test waits for it.
        assertTrue("shown as the server's register_flag says", TestApp.idleUntil(register::isShown, 5000));
        register.performClick();
        Intent next = TestApp.startedActivity();
        assertNotNull(next);
        assertEquals(RegisterWebActivity.class.getName(), next.getComponent().getClassName());
        // Launching the started intent must produce the register page activity.
        assertNotNull(TestApp.launch(next));
    }

    /**
     * Sets the text of the login screen's edit field with this id.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
