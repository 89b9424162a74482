/*
 * Submits the real-name form with a name, an ID number and four photos, checking that submit stays
 * disabled until every photo has been picked and uploaded. After submission the driver record
 * holds status 10, the name and an uploads path for each of four pictures, and the info screen
 * opened with status 10 shows the pending text. A second test opens the info screen with status 30
 * for a driver whose review failed, checks the server's reason and status, and checks that the
 * button leads back to the form.
 */
package com.veltelor.user;

import static com.veltelor.user.UserScreens.await;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.grantPhotoPermissions;
import static com.veltelor.user.UserScreens.nextScreen;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.pickAndUpload;
import static com.veltelor.user.UserScreens.text;
import static com.veltelor.user.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.backend.Model;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.RealNameInfoActivity;
import com.veltelor.user.activity.RealNameSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 实名认证: the form with four uploaded photos, then the review states (pending, failed with its reason). */
@RunWith(AppTestRunner.class)
public class RealNameTest {

    @Test
    public void realNameIsSubmittedWithFourUploadedPhotos() throws Exception {
        TestApp.login("13900000201");
        Model.Driver driver = TestApp.backend().store().driverByPhone("13900000201");
        // Photo permissions are granted before the form opens, so picking photos needs no prompt.
        grantPhotoPermissions();
        RealNameSubmitActivity form = open(ARouter.getInstance().build("/user/RealNameSubmitActivity").withBoolean("isRegister", false));
        View submit = form.findViewById(R.id.real_name_btn);

        type(form, R.id.real_name_nick_edit, "赵小刚");
        type(form, R.id.real_name_id_card_edit, "330102199001011238");
        click(form, R.id.real_name_Lin);
        int[] photos = {R.id.real_name_img, R.id.real_name_img2, R.id.real_name_img3, R.id.real_name_img4};
        // Before each photo submit is still disabled, so it becomes enabled only after the fourth;
        // each upload is labelled "id" plus its index.
        for (int i = 0; i < photos.length; i++) {
            assertFalse("submit before all photos", submit.isEnabled());
            click(form, photos[i]);
            pickAndUpload("id" + i);
        }
        assertTrue(submit.isEnabled());
        click(form, R.id.real_name_btn);

        await("submitted", form::isFinishing);
        // Status 10 is the value passed as userStatus below to show the pending state.
        assertEquals(10, driver.identityAuthStatus);
        assertEquals("赵小刚", driver.name);
        // Each of the four picture fields in the driver's identity data must hold a path under
        // files/uploads/.
        for (String picture : new String[]{"frontPicture", "idFront", "idBack", "handIdCard"}) {
            assertTrue(picture, driver.identity.get(picture).getAsString().contains("files/uploads/"));
        }

        RealNameInfoActivity info = open(ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", 10));
        await("status", () -> text(info, R.id.real_name_status_txt).startsWith("您的信息正在审核中"));
    }

    @Test
    public void failedReviewShowsItsReasonAndOffersResubmission() {
        TestApp.login("13000000006");
        // Status 30 shows the failed state; the reason text comes from the server, so it is
        // awaited.
        RealNameInfoActivity info = open(ARouter.getInstance().build("/user/RealNameInfoActivity").withInt("userStatus", 30));
        await("reason", () -> "失败原因:身份证照片模糊，请重新上传".equals(text(info, R.id.real_name_remark_txt)));
        assertEquals("认证失败", text(info, R.id.real_name_status_txt));

        click(info, R.id.real_name_btn);
        // The button offers resubmission by opening the form again.
        assertEquals("RealNameSubmitActivity", nextScreen());
    }
}
