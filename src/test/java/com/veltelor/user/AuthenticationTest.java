/*
 * Drives the qualification screens end to end against the backend replacement. One test goes from
 * a passed real-name page to the submission form, uploads a photo into each of the eight slots,
 * accepts the agreement, and then checks the stored driver record. The other opens the info page
 * for a driver whose review failed, checks the shown reason and status, and follows the button
 * back to the form.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.awaitScreen;
import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.grantPhotoPermissions;
import static com.veltelor.user.UserScreens.nextScreen;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.pickAndUpload;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.waitBetweenTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.AuthenticationInfoActivity;
import com.veltelor.user.activity.AuthenticationSubmitActivity;
import com.veltelor.user.activity.RealNameInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 资质认证: eight uploaded photos and the agreement, submitted from the passed real-name page; a failed review. */
@RunWith(AppTestRunner.class)
public class AuthenticationTest {

    @Test
    public void qualificationIsSubmittedWithEightUploadedPhotos() throws Exception {
        // The driver record fetched here is read again after submitting, so the final assertions
        // check what the backend stored rather than what a screen shows.
        TestApp.login("13000000009");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13000000009");
        grantPhotoPermissions();
        // userStatus 20 goes in as a route extra; the test waits for the passed status text before
        // tapping through to the form.
        RealNameInfoActivity realName = open(ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", 20));
        await("passed", () -> "认证通过".equals(text(realName, R.id.real_name_status_txt)));
        click(realName, R.id.tv_certification);
        AuthenticationSubmitActivity form = awaitScreen(AuthenticationSubmitActivity.class);
        View submit = form.findViewById(R.id.authentication_btn);

        // Slots are filled in order, and each one must switch to the re-upload label before the
        // next is tapped, so a failed upload is caught at its own slot.
        int[] slots = {R.id.authentication_txt, R.id.authentication_txt2, R.id.authentication_txt3, R.id.authentication_txt4,
                R.id.authentication_txt5, R.id.authentication_txt6, R.id.authentication_txt7, R.id.authentication_txt8};
        for (int i = 0; i < slots.length; i++) {
            waitBetweenTaps();
            click(form, slots[i]);
            pickAndUpload("licence" + i);
            assertEquals("重新上传", text(form, slots[i]));
        }
        // Submit must stay disabled with all eight photos in place until the agreement row is
        // tapped, so these checks depend on this order.
        assertFalse("submit before the agreement", submit.isEnabled());
        waitBetweenTaps();
        click(form, R.id.authenticationLin);
        assertTrue(submit.isEnabled());
        waitBetweenTaps();
        click(form, R.id.authentication_btn);

        // The success toast arrives before the form is checked for finishing; only then is the
        // backend record read.
        awaitToast("提交成功");
        assertTrue(form.isFinishing());
        // The record must now hold status 10 and a carPicture path under files/uploads/, showing
        // the photo went through the upload.
        assertEquals(10, driver.qualificationAuthStatus);
        assertTrue(driver.qualification.get("carPicture").getAsString().contains("files/uploads/"));
    }

    @Test
    public void failedQualificationShowsItsReasonAndOffersResubmission() {
        TestApp.login("13000000007");
        // userStatus 30 opens the info page; the failure remark for this seed driver must arrive
        // before the status label is checked.
        AuthenticationInfoActivity info = open(ARouter.getInstance().build("/user/AuthenticationInfoActivity").withInt("userStatus", 30));
        await("reason", () -> "失败原因:行驶证已过期".equals(text(info, R.id.authentication_remark_txt)));
        assertEquals("认证失败", text(info, R.id.authentication_status_txt));

        click(info, R.id.authentication_btn);
        // nextScreen is compared by simple class name, so only the screen the retry button asked
        // to start is checked.
        assertEquals("AuthenticationSubmitActivity", nextScreen());
    }
}
