/*
 * Publishes a post from the discovery tab. The agreement dialog comes first, then the publish page
 * refuses each send with one toast per missing field, in a fixed order. A picture is picked
 * through the album's result callback, deleted once to force a failed upload, and written again so
 * the retry posts. The backend is checked twice: in its store for agreementAccepted, and through
 * Ui.api for the stored post and its cover URL. ossClient reads the page's private client
 * reflectively, because a send only uploads once the STS answer has built that client.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.api;
import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.processus.activity.MyPushNewsActivity;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.processus.fragment.PushAgreementDialog;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 发布 from the discovery tab: the agreement, the empty-field checks, a picture to OSS, the post. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PublishTest {
    /**
     * Kept as a constant to find this driver in the backend store after accepting the agreement.
     */
    static final String PHONE = "13912340003";

    @Test
    public void publishAfterAgreementUploadsPictureAndPosts() throws Exception {
        TestApp.login(PHONE);
        MainActivity main = Ui.main();
        Ui.tab(main, 1);
        View find = Ui.fragment(main, FindFragment.class).getView();
        await("columns", () -> shown(find).contains("资讯"));

        // the agreement comes first; accepting it opens the publish page
        Ui.click(find.findViewById(R.id.layoutSend));
        await("agreement", () -> Ui.fragment(main, PushAgreementDialog.class) != null);
        View agreement = Ui.fragment(main, PushAgreementDialog.class).getView();
        // The agreement only has to contain its heading somewhere in a shown text, not match a
        // whole text.
        assertTrue(shown(agreement).stream().anyMatch(t -> t.contains("车友圈发布须知")));
        Ui.click(agreement.findViewById(R.id.dialog_sure_txt));
        MyPushNewsActivity push = Ui.follow(MyPushNewsActivity.class);
        assertTrue(TestApp.backend().store().driverByPhone(PHONE).agreementAccepted);

        // the empty-field checks, in order
        String[] toasts = {"标题不能为空", "内容不能为空", "作者不能为空", "图片至少选择一张"};
        int[] fields = {R.id.etTitle, R.id.etInputContent, R.id.etNickContent};
        String[] values = {"第一次发帖", "今天天气不错，跑了二十单。", "小周"};
        // Each pass sends, expects toast i, then fills field i. At i=0 the empty title gives
        // 标题不能为空; at i=3 no field is left, so the picture check's toast comes last.
        for (int i = 0; i < toasts.length; i++) {
            Ui.click(push.findViewById(R.id.ivSend));
            assertEquals(toasts[i], Ui.toast());
            if (i < fields.length) {
                ((EditText) push.findViewById(fields[i])).setText(values[i]);
            }
        }

        // a picture from the album
        RecyclerView pictures = push.findViewById(R.id.recycler_view);
        // Before anything is picked, the grid holds a single add tile.
        await("add tile", () -> pictures.getChildCount() == 1);
        Ui.click(pictures.getChildAt(0));
        ArrayList<AlbumFile> picked = new ArrayList<>();
        AlbumFile file = new AlbumFile();
        file.setPath(picture().getPath());
        picked.add(file);
        // Calls the album's static result callback directly with the picked file, as the album
        // would on closing.
        AlbumActivity.sResult.onAction(picked);
        // Two children means the picked picture plus the add tile.
        await("picture shown", () -> pictures.getChildCount() == 2);

        // send: the picture goes to the object store (its client is built once the STS answer is
        // in), then the post to the server
        await("object store client", () -> ossClient(push) != null);
        // a picture gone from the phone fails its upload: the dialog closes and the text stays
        assertTrue(new File(file.getPath()).delete());
        // The file was deleted just before this send, so its upload fails.
        Ui.click(push.findViewById(R.id.ivSend));
        await("upload failed", () -> "图片上传失败，请重试".equals(Ui.toast()));
        // A failed upload must close the progress dialog and keep the typed title.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("第一次发帖", ((EditText) push.findViewById(R.id.etTitle)).getText().toString());
        // Writes the image to the same path again, so the retry can upload it.
        picture();
        Ui.click(push.findViewById(R.id.ivSend));
        await("posted", () -> "已提交审核，审核通过后会显示".equals(Ui.toast()) && push.isFinishing());
        // The author field's value is saved as the driver's nickname when the post goes out.
        assertEquals("小周", UserUtil.getNickName());
        // POSTs the first page of this driver's posts (10 per page) and takes the first entry of
        // dataList.
        JsonObject mine = api("mobile/app/discovery/myInformation",
                "{\"authorId\":\"" + UserUtil.getUserId() + "\",\"pageNum\":1,\"pageSize\":\"10\"}")
                .getAsJsonObject().getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals("第一次发帖", mine.get("title").getAsString());
        String cover = mine.get("coverPhoto").getAsString();
        // The cover must point into the publish folder under the backend's netcar-oss/netcar-data
        // path.
        assertTrue(cover, cover.startsWith(TestApp.backend().baseUrl() + "netcar-oss/netcar-data/publish/"));
    }

    /**
     * Writes an 8×8 bitmap as JPEG, quality 90, to pick.jpg in the cache dir. Each call overwrites
     * the same file and returns it.
     */
    private static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Reads the page's private ossClient field; a renamed or missing field fails the test with an
     * AssertionError.
     */
    private static Object ossClient(MyPushNewsActivity push) {
        try {
            java.lang.reflect.Field field = MyPushNewsActivity.class.getDeclaredField("ossClient");
            field.setAccessible(true);
            return field.get(push);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
