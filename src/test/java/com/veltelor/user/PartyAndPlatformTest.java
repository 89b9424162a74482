/*
 * Covers two flows. The party-member test opens the form, checks that the seeded name and ID card
 * are shown and that submit stays disabled until the agreement box is ticked, submits, and checks
 * the review screen and the stored certification value. The platform test counts the seeded
 * driver's platform accounts, then logs in as another driver and activates an account via an SMS
 * code taken from the backend store, checking the driver's stored active flag.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.row;
import static com.veltelor.user.UserScreens.rows;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.veltelor.backend.Model;
import com.veltelor.backend.Store;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.AssociationActivationActivity;
import com.veltelor.user.activity.AssociationActivity;
import com.veltelor.user.activity.AssociationRemindActivity;
import com.veltelor.user.activity.PartyMemberActivity;
import com.veltelor.user.activity.PartyMemberRealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 党员认证 and 我的平台 (list, activation of a platform account). */
@RunWith(AppTestRunner.class)
public class PartyAndPlatformTest {

    @Test
    public void partyMemberCertificationIsSubmittedAndShownUnderReview() {
        TestApp.login("13000000001");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000001");
        PartyMemberActivity form = open("/user/PartyMemberActivity");
        // The name loads from the server, so this waits before the ID card is read.
        await("name", () -> "李明".equals(text(form, R.id.tvUserName)));
        assertEquals("330102198503052211", text(form, R.id.tvUserIdCard));
        View submit = form.findViewById(R.id.tvSubmit);
        // Submit starts disabled; ticking the check box enables it.
        assertFalse(submit.isEnabled());

        click(form, R.id.check);
        click(form, R.id.tvSubmit);
        PartyMemberRealActivity result = awaitScreen(PartyMemberRealActivity.class);
        assertEquals("审核中", text(result, R.id.real_name_status_txt));
        // After submission the driver's certification field holds "0", the state this screen shows
        // as 审核中.
        assertEquals("0", driver.partyMemberCertification);
    }

    @Test
    public void platformAccountsAreListedAndOneIsActivated() {
        TestApp.login("13000000000");
        AssociationActivity list = open("/user/AssociationActivity");
        row(list, R.id.association_rec, 1);
        // The first driver's seed gives exactly two platform accounts.
        assertEquals(2, rows(list, R.id.association_rec));

        // Activation uses a second driver; its store record is fetched after login and kept, so
        // the same object shows the change made by the activation.
        TestApp.login("13000000007");
        Store store = TestApp.backend().store();
        Model.Driver driver = store.driverByPhone("13000000007");
        AssociationRemindActivity remind = open("/user/AssociationRemindActivity");
        click(row(remind, R.id.association_remind_rec, 0), R.id.association_container_rel);
        AssociationActivationActivity activation = awaitScreen(AssociationActivationActivity.class);
        // The number is masked as seven asterisks followed by the last four digits.
        assertEquals("*******0007", text(activation, R.id.association_mobile_txt));

        type(activation, R.id.association_mobile_number_edit, "13000000007");
        click(activation, R.id.association_verification_code_txt);
        // The button turns into a countdown ending in s后重发 once the code has been requested.
        await("code sent", () -> text(activation, R.id.association_verification_code_txt).contains("s后重发"));
        // The code is read from the backend store, where the sent code is recorded for the phone.
        type(activation, R.id.association_verification_code_edit, store.lastCode("13000000007"));
        click(activation, R.id.association_btn);

        // The screen finishes on success; only then is the stored flag checked.
        await("activated", activation::isFinishing);
        assertEquals(1, driver.active);
    }
}
