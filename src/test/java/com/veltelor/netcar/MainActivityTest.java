/*
 * Checks the main screen against a fake backend whose store the tests change: app version,
 * download link, driver auth status, account activation and campaign popups. The teardown restores
 * the version, the link and the popup list. Each test logs in with its own phone and opens the
 * main screen through its route. Dialogs are found by their text through a helper that waits for
 * the latest dialog. Push links are checked by launching the intents the app starts.
 */
package com.veltelor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.veltelor.basemodule.bean.JumpBean;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.veltelor.backend.BackendServer;
import com.veltelor.backend.Model;
import com.veltelor.message.fragment.MessageFragment;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.netcar.activity.StartActivity;
import com.veltelor.netcar.activity.view.HomeActiveDialog;
import com.veltelor.netcar.widget.alphatabs.AlphaTabsIndicator;
import com.veltelor.notification.utils.ARouterUtil;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.AssociationRemindActivity;
import com.veltelor.user.activity.RealNameInfoActivity;
import com.veltelor.user.activity.RealNameSubmitActivity;
import com.veltelor.user.activity.WalletActivity;
import com.veltelor.user.fragment.DriverUserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;
    private String downloadUrl;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        // Saved so the teardown can put back the link that one test rewrites.
        downloadUrl = backend.store().settings.version.downloadUrl;
        Application app = RuntimeEnvironment.getApplication();
        // Granted in every test, before any screen opens; the update tests download a file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void restoreBackend() {
        // 72 is the version restored after the update tests raise it to 73.
        backend.store().setVersionNumber(72);
        backend.store().settings.version.downloadUrl = downloadUrl;
        // Removes every popup past the first two, such as the copy the campaign test appends.
        while (backend.store().popups.size() > 2) {
            backend.store().popups.remove(2);
        }
    }

    private MainActivity openMain(String phone) {
        TestApp.login(phone);
        ARouter.getInstance().build("/app/MainActivity").navigation();
        return TestApp.follow();
    }

    /**
     * Polls for up to 5 s until the latest dialog has a tip view whose tip or content text holds
     * the given text. It then returns the latest dialog even if the wait ran out.
     */
    private static Dialog latestDialogWith(String text) {
        TestApp.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView tip = d == null ? null : d.findViewById(R.id.dialog_tip_txt);
            TextView content = d == null ? null : d.findViewById(R.id.dialog_content_txt);
            return tip != null && (tip.getText().toString().contains(text) || content.getText().toString().contains(text));
        }, 5000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsSwitchFragmentsAndDoubleBackExits() {
        MainActivity main = openMain(TestApp.PHONE);
        AlphaTabsIndicator tabs = main.findViewById(R.id.main_tab_menu);
        // Tab 3 shows the fragment tagged iKai_Fragment4; the message fragment stays added but
        // hidden.
        tabs.getTabView(3).performClick();
        TestApp.idleUntil(() -> false, 300);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("iKai_Fragment4");
        assertTrue(mine instanceof DriverUserFragment);
        assertFalse(mine.isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("iKai_Fragment3") instanceof MessageFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("iKai_Fragment3").isHidden());

        // The first back press only shows the exit toast; a second press right after it finishes
        // the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.toast_app_exit_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() {
        // 73 is above the 72 restored after each test, so the app offers the update.
        backend.store().setVersionNumber(73);
        MainActivity main = openMain(TestApp.PHONE);
        Dialog update = latestDialogWith(main.getString(R.string.dialog_update_forced_txt));
        update.findViewById(R.id.dialog_sure_txt).performClick();
        Dialog install = latestDialogWith(main.getString(R.string.dialog_installation_forced_txt));
        assertTrue(install.isShowing());
    }

    @Test
    public void updateWithoutApkUrlShowsError() {
        backend.store().setVersionNumber(73);
        // Points the download at an HTML page instead of an APK file; confirming the update must
        // end in the download error toast.
        backend.store().settings.version.downloadUrl = backend.baseUrl() + "files/pages/notice.html";
        MainActivity main = openMain(TestApp.PHONE);
        latestDialogWith(main.getString(R.string.dialog_update_forced_txt)).findViewById(R.id.dialog_sure_txt).performClick();
        assertEquals(main.getString(R.string.toast_download_err_txt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginStatusPromptsLeadToCertification() {
        // Each row holds the driver phone, the auth status set in the store, the dialog text to
        // wait for, and the activity that the dialog's confirm button must start.
        Object[][] cases = {
                {"13000000005", 0, "您还没有实名认证", RealNameSubmitActivity.class},
                {"13000000006", 30, "审核未通过", RealNameInfoActivity.class},
        };
        for (Object[] c : cases) {
            backend.store().driverByPhone((String) c[0]).identityAuthStatus = (Integer) c[1];
            MainActivity main = openMain((String) c[0]);
            latestDialogWith((String) c[2]).findViewById(R.id.dialog_sure_txt).performClick();
            assertTrue(TestApp.started((Class<? extends android.app.Activity>) c[3]));
            // Closed so that the next case opens its own main screen.
            main.finish();
        }
        // This driver has status 20, is inactive and has no activated account. The app starts the
        // association reminder on its own, with no dialog to confirm.
        Model.Driver inactive = backend.store().driverByPhone("13000000007");
        inactive.identityAuthStatus = 20;
        inactive.active = 0;
        backend.store().accountsOf(inactive).forEach(a -> a.activated = false);
        openMain("13000000007");
        assertTrue(TestApp.idleUntil(() -> TestApp.started(AssociationRemindActivity.class), 5000));
    }

    @Test
    public void campaignPopupIsConfirmedAndChecksLinks() {
        // A deep copy of the second popup with a relative jump link is appended as the third
        // entry, which position 2 below taps.
        JsonObject bad = backend.store().popups.get(1).deepCopy();
        bad.addProperty("androidJumpLink", "files/pages/activity.html");
        backend.store().popups.add(bad);
        // Left unconfirmed so that the popup dialog shows; the test then waits for the store to
        // record it as confirmed.
        backend.store().driverByPhone(TestApp.PHONE).popupsConfirmed = false;
        MainActivity main = openMain(TestApp.PHONE);
        assertTrue(TestApp.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeActiveDialog), 5000));
        assertTrue(TestApp.idleUntil(() -> backend.store().driverByPhone(TestApp.PHONE).popupsConfirmed, 5000));

        HomeActiveDialog dialog = (HomeActiveDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeActiveDialog).findFirst().get();
        ListView list = dialog.getView().findViewById(R.id.switch_recent_rec);
        assertEquals(3, list.getAdapter().getCount());
        // the list scrolls inside the container that the dialog sizes
        assertEquals(dialog.getView().findViewById(R.id.mlayout_all), list.getParent());
        list.performItemClick(null, 2, 2);
        assertEquals("跳转链接不正确", ShadowToast.getTextOfLatestToast());
        // The bad link only shows the toast; the dialog stays added.
        assertTrue(dialog.isAdded());
        ImageView close = dialog.getView().findViewById(R.id.iv_close);
        assertNotNull(close.getDrawable());
        close.performClick();
        // Runs the looper for 100 ms so that the dismissal completes.
        TestApp.idleUntil(() -> false, 100);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void pushLinkOpensItsScreen() {
        TestApp.login();
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        // An INCOME push must lead through the start screen to the wallet.
        message.getExtrasMap().put("sendType", "INCOME");
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("msg", message);
        TestApp.launch(launcher);
        TestApp.idleUntil(() -> false, 2500);
        Intent main = TestApp.startedActivity();
        // The start screen forwards the push to the main screen with isJump set.
        assertTrue(main.getBooleanExtra("isJump", false));
        TestApp.launch(main);
        assertTrue(TestApp.started(WalletActivity.class));
    }

    @Test
    public void communityPushLinkShowsItsTabInTheRunningMainScreen() throws Exception {
        MainActivity main = openMain(TestApp.PHONE);
        JumpBean push = new JumpBean();
        push.sendType = "FANS";
        ARouterUtil.navigation(push);
        Intent intent = TestApp.startedActivity();
        // the system hands the intent to the running screen only for a single-task launch mode
        ActivityInfo info = main.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Delivers the intent to the open main screen, as the system would for a single-task
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        TestApp.idleUntil(() -> false, 300);
        // The FANS link shows the message tab, tagged iKai_Fragment3.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("iKai_Fragment3").isHidden());
    }
}
