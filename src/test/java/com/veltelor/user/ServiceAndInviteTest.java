package com.veltelor.user;

import static com.veltelor.user.UserScreens.awaitToast;
import static com.veltelor.user.UserScreens.click;
import static com.veltelor.user.UserScreens.dialogFragment;
import static com.veltelor.user.UserScreens.open;
import static com.veltelor.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.veltelor.basemodule.widget.DialogCallFragment;
import com.veltelor.framework.utils.SHPUtil;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.veltelor.user.activity.CustomerCenterActivity;
import com.veltelor.user.activity.QRCodeActivity;
import com.veltelor.user.widget.pop.ShareUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** 客服中心 (copy and call the service number) and 我的二维码 (save the card, share the invite). */
@RunWith(AppTestRunner.class)
public class ServiceAndInviteTest {

    @Test
    public void customerServiceCopiesAndCallsTheServiceNumber() {
        TestApp.login("13000000001");
        Context app = RuntimeEnvironment.getApplication();
        // MainActivity keeps the service number from the server's sysparam here at start.
        new SHPUtil(app, app.getString(R.string.shp_user_configure_fileName)).saveParam("iphone_kefu", "400-800-1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        CustomerCenterActivity center = open("/user/CustomerCenterActivity");
        click(center, R.id.layout_call);
        View sheet = dialogFragment(center, DialogCallFragment.class).getView();
        assertEquals("呼叫 400-800-1234", text(sheet, R.id.tv_tel_iphone));

        click(sheet, R.id.layout_copy);
        awaitToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-800-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(sheet, R.id.layout_call);
        Intent call = TestApp.startedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving puts the image into MediaStore, which decodes it
    public void inviteCardIsSavedAndShared() {
        TestApp.login("13000000000");
        QRCodeActivity qr = open("/user/QRCodeActivity");
        assertTrue(text(qr, R.id.tvName).contains("王*国"));
        assertEquals("130****0000", text(qr, R.id.tvMobile));

        File saved = new File(Environment.getExternalStorageDirectory(), "twocode.png");
        saved.delete();
        click(qr, R.id.login_btn);
        assertTrue("card image saved", saved.length() > 0);

        click(qr, R.id.tvShare);
        ShareUserDialog share = dialogFragment(qr, ShareUserDialog.class);
        click(share.getView(), R.id.share_wx_lin);
        awaitToast("分享成功");
        assertFalse(share.isAdded());
    }
}
