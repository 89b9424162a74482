/*
 * Each test logs in and opens the car model list through its route, waiting for a model row first.
 * The tests cover three cases. A full submit closes the screen, shows a toast and stores the
 * chosen row's position in the user preferences. A missing model, an empty phone and a ten-digit
 * phone are each rejected with their toast while the dialog stays open. A stored position past the
 * end of the list still shows the models.
 */
package com.veltelor.motorcade;

import static com.veltelor.motorcade.MotorcadeTest.clickRow;
import static com.veltelor.motorcade.MotorcadeTest.shown;
import static com.veltelor.motorcade.MotorcadeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.motorcade.activity.CarSelectedActivity;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 车型选择: pick a model, leave an 11-digit phone, submit. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CarSelectedTest {
    /**
     * Set fresh by the setup for every test.
     */
    private CarSelectedActivity cars;

    @Before
    public void openCarSelection() {
        TestApp.login();
        ARouter.getInstance().build("/motorcade/CarSelectedActivity").navigation();
        cars = TestApp.follow();
        assertTrue(waitFor(() -> shown(cars).contains("启程 E5")));
    }

    @Test
    public void pickModelAndSubmitPhone() {
        assertTrue(shown(cars).contains("纯电动 网约车"));
        clickRow(cars, "启程 E5");
        cars.findViewById(R.id.car_selected_btn).performClick();
        // The phone is entered in the latest dialog, the one the submit button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.car_selected_edit)).setText("13912345678");
        dialog.findViewById(R.id.car_selected_btn).performClick();

        assertTrue(waitFor(cars::isFinishing));
        assertEquals(cars.getString(R.string.toast_refresh_over_txt), ShadowToast.getTextOfLatestToast());
        String prefs = cars.getString(R.string.shp_user_configure_fileName);
        // The first row has index 0, which is stored as the string "0".
        assertEquals("0", cars.getSharedPreferences(prefs, Context.MODE_PRIVATE).getString("selectedPosition", null));
    }

    @Test
    public void missingModelEmptyOrShortPhoneShowTheirChecks() {
        cars.findViewById(R.id.car_selected_btn).performClick();
        assertEquals(cars.getString(R.string.toast_car_selected_empty_txt), ShadowToast.getTextOfLatestToast());

        clickRow(cars, "启程 E5");
        // The condition never holds, so this only runs the looper for 100 ms before the next tap.
        waitFor(() -> false, 100); // a later tap: the button ignores a second tap in the same frame
        cars.findViewById(R.id.car_selected_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.car_selected_edit);
        String[][] cases = {{"", cars.getString(R.string.toast_phone_empty_txt)},
                {"1391234567", cars.getString(R.string.toast_phone_err_txt)}};
        for (String[] c : cases) {
            phone.setText(c[0]);
            dialog.findViewById(R.id.car_selected_btn).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // A rejected phone leaves the dialog open, so the next case reuses the same field.
            assertTrue(dialog.isShowing());
        }
        assertFalse(cars.isFinishing());
    }

    @Test
    public void savedPositionBeyondTheListStillShowsTheModels() {
        String prefs = cars.getString(R.string.shp_user_configure_fileName);
        // commit writes at once, so the activity opened next reads position 9, which lies past the
        // end of the model list.
        cars.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString("selectedPosition", "9").commit();
        ARouter.getInstance().build("/motorcade/CarSelectedActivity").navigation();
        CarSelectedActivity again = TestApp.follow();
        assertTrue(waitFor(() -> shown(again).contains("启程 E5")));
    }
}
