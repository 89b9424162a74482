/*
 * The customer-service test stores a service number in the app's preferences, opens the call
 * sheet, copies the number and places a call, checking the toast, the clipboard and the started
 * intent. The invite test checks the masked name and phone on the QR card, decodes the card's code
 * image until it reads the driver's invite link, saves the card to external storage and shares it
 * through the share dialog. scan turns the image view's bitmap into text with the ZXing QR reader,
 * or null while no code is shown.
 */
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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
        // CALL_PHONE is granted so that the call row starts an ACTION_CALL intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        CustomerCenterActivity center = open("/user/CustomerCenterActivity");
        click(center, R.id.layout_call);
        // The call row opens a DialogCallFragment sheet whose heading is 呼叫 followed by the
        // number.
        View sheet = dialogFragment(center, DialogCallFragment.class).getView();
        assertEquals("呼叫 400-800-1234", text(sheet, R.id.tv_tel_iphone));

        click(sheet, R.id.layout_copy);
        awaitToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the bare number, without the 呼叫 prefix.
        assertEquals("400-800-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(sheet, R.id.layout_call);
        // The intent started by the call row is a direct call to the tel: URI of the number.
        Intent call = TestApp.startedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving puts the image into MediaStore, which decodes it
    public void inviteCardIsSavedAndShared() {
        TestApp.login("13000000000");
        QRCodeActivity qr = open("/user/QRCodeActivity");
        // The name is masked, keeping the first and last characters.
        assertTrue(text(qr, R.id.tvName).contains("王*国"));
        // The phone keeps its first three and last four digits.
        assertEquals("130****0000", text(qr, R.id.tvMobile));
        // the code on the card scans to the invite link the app shares
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The invite link ends with the logged-in driver's id.
        String link = "https://share.example/registerCode.html#/register?driverId=" + TestApp.backend().store().driverByPhone("13000000000").id;
        // Polls because the QR image appears only after loading; scan returns null until then.
        UserScreens.await("invite code", () -> link.equals(scan(code)));

        File saved = new File(Environment.getExternalStorageDirectory(), "twocode.png");
        // An earlier file is deleted so a leftover image cannot pass the size check.
        saved.delete();
        click(qr, R.id.login_btn);
        // length() is 0 when the file does not exist, so this fails if nothing was written.
        assertTrue("card image saved", saved.length() > 0);

        click(qr, R.id.tvShare);
        ShareUserDialog share = dialogFragment(qr, ShareUserDialog.class);
        click(share.getView(), R.id.share_wx_lin);
        awaitToast("分享成功");
        // A successful share closes the dialog.
        assertFalse(share.isAdded());
    }

    /** The text of the QR code the view shows, or null while it shows none (the loading image). */
    private static String scan(ImageView view) {
        // A view showing anything but a bitmap, such as the loading image, has no code to read.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, read row by row with the image width as stride.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        try {
            // Any decode failure gives null, so the caller's wait keeps polling instead of
            // failing.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
    }
}
