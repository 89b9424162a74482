/*
 * Opens the 我的 tab of MainActivity for a seeded driver and waits for the server-loaded profile
 * name and certification status. It then taps each row in turn and checks the screen that row
 * opens. Screens opened by MainActivity at start are drained first, so that each nextScreen call
 * afterwards answers exactly one row click. tagOf finds the tab's fragment so that its view can be
 * read.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.nextScreen;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.veltelor.backend.Model;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.fragment.DriverUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 我的 tab (MainActivity tab 3): profile and status from the server, rows opening their screens. */
@RunWith(AppTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsProfileAndOpensItsRows() {
        TestApp.login("13000000000");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000000");
        UserScreens.grantAllPermissions();
        MainActivity main = TestApp.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_tab_menu)).getChildAt(3).performClick();
        View mine = main.getSupportFragmentManager().findFragmentByTag(tagOf(main)).getView();

        // The name is shown as the driver's name followed by 师傅; this waits because the profile
        // comes from the server.
        await("profile", () -> (driver.name + "师傅").equals(text(mine, R.id.user_name_txt)));
        assertEquals("已认证", text(mine, R.id.user_id_txt));
        // Empties the queue of started screens, so the first nextScreen in the loop below returns
        // the screen opened by the first row.
        while (nextScreen() != null) {
            // screens MainActivity itself opened at start
        }

        // rows and screens are parallel arrays: clicking rows[i] must open screens[i], so both
        // need the same length and order.
        int[] rows = {R.id.user_wallet_rel, R.id.user_setting_rel, R.id.user_qr_rel, R.id.setting_phone_rel,
                R.id.user_association_rel, R.id.layout_income, R.id.user_id_rel};
        String[] screens = {"WalletActivity", "SettingActivity", "QRCodeActivity", "CustomerCenterActivity",
                "AssociationActivity", "IncomeStatisticsActivity", "RealNameInfoActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(mine, rows[i]);
            assertEquals(screens[i], nextScreen());
        }
    }

    /**
     * Returns the tag of the first attached DriverUserFragment, or throws AssertionError when none
     * is attached yet.
     */
    private static String tagOf(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DriverUserFragment) {
                return f.getTag();
            }
        }
        throw new AssertionError("no 我的 tab");
    }
}
