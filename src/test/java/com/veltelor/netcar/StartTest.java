/*
 * Checks what a signed-out user sees on launch: the package's launcher intent must resolve to
 * StartActivity, which opens LoginActivity only after its splash delay. The test advances the main
 * looper's clock by hand and reads started intents from TestApp, launching each screen itself
 * before checking the login form's views.
 */
package com.veltelor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.veltelor.netcar.activity.StartActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void loggedOutLauncherShowsLoginAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        StartActivity start = TestApp.launch(launcher);

        // At 1500 ms nothing may have been started yet; 600 ms more (2100 ms in all) must trigger
        // the jump, so the splash delay has to fall between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull("no jump before the splash delay", TestApp.startedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent next = TestApp.startedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("back from login does not return to the splash", start.isFinishing());
        LoginActivity login = TestApp.launch(next);
        // Each of these views must exist in the login layout; findViewById returns null for an id
        // the layout lacks.
        for (int id : new int[]{R.id.login_mobile_number_edit, R.id.login_verification_code_edit,
                R.id.login_verification_code_txt, R.id.checkBoxAgreement, R.id.login_btn}) {
            assertNotNull(login.findViewById(id));
        }
    }
}
