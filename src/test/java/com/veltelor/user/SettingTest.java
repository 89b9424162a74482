/*
 * Opens the settings screen for a seeded driver, checks the version label and that the version
 * check reports the newest version, then taps the phone, pay-password and about rows and checks
 * the screen each opens. Signing out after confirming the dialog clears the login, opens the login
 * screen and finishes the settings screen.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.confirmDialog;
import static com.veltelor.user.UserScreens.nextScreen;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** 设置: version check against the server, the rows it offers, sign out back to the login screen. */
@RunWith(AppTestRunner.class)
public class SettingTest {

    @Test
    public void settingsCheckTheVersionOpenTheirRowsAndSignOut() {
        TestApp.login("13000000001");
        // Camera, location and storage permissions are granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity setting = open("/user/SettingActivity");
        assertEquals("V3.1.2", text(setting, R.id.setting_version_txt));

        click(setting, R.id.setting_version_rel);
        // The server reports no version newer than the installed one.
        awaitToast("已是最新版本");

        click(setting, R.id.setting_update_mobile);
        assertEquals("UpdateIphoneActivity", nextScreen());
        click(setting, R.id.setting_password_card);
        // The pay-password row opens the same verify screen as the phone row.
        assertEquals("UpdateIphoneActivity", nextScreen());
        click(setting, R.id.setting_about_us_rel);
        assertEquals("WebViewActivity", nextScreen());

        click(setting, R.id.setting_sign_out_btn);
        // Sign out takes effect only after the confirm dialog is accepted.
        confirmDialog();
        assertFalse(UserUtil.isLogin());
        assertEquals("LoginActivity", nextScreen());
        assertTrue(setting.isFinishing());
    }
}
