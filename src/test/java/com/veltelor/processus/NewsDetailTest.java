/*
 * Works through one 车友圈 article, a26, in a fixed order: open it from the column, like it, post a
 * comment and like that comment, join the author's team, then share. After each UI step it
 * confirms the backend state. info() and comment() call the backend as the signed-in driver; the
 * join is checked in the backend's store by phone. The order matters: the comment must be posted
 * before its like button exists, and the shared link is checked against the user id read right
 * after login.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.api;
import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.root;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.processus.activity.NewsDetailsActivity;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.processus.fragment.JoinFragment;
import com.veltelor.processus.fragment.ReplySendDialog;
import com.veltelor.processus.view.ShareDialog;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** An article from the 车友圈 column: like it, comment (and like the comment), join the captain's team, share. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class NewsDetailTest {
    /**
     * Kept as a constant because the join step looks up this driver's record in the backend store
     * by phone.
     */
    static final String PHONE = "13912340002";

    @Test
    public void articleLikesCommentsJoinAndShare() {
        TestApp.login(PHONE);
        // Read once after login; the copied share link must contain this id.
        String me = UserUtil.getUserId();
        MainActivity main = Ui.main();
        Ui.tab(main, 1);
        View find = Ui.fragment(main, FindFragment.class).getView();
        await("columns", () -> shown(find).contains("车友圈"));
        ((TabLayout) find.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Advances the clock one second so the 车友圈 column's delayed loading runs before its posts
        // are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("车队招募", () -> shown(find).contains("强哥车队招新，待遇从优"));
        Ui.tap(find, "强哥车队招新，待遇从优");
        NewsDetailsActivity detail = Ui.follow(NewsDetailsActivity.class);
        await("the article with its recommendations", () -> shown(root(detail)).containsAll(Arrays.asList(
                "强哥车队招新，待遇从优", "强哥车队", "车队招募", "相关推荐", "老王车队欢迎你", "全部评论")));

        // like the article from the bottom bar
        int zan = info().get("zan").getAsInt();
        // The like button is looked up inside the bottom bar, so the bottom bar's copy is clicked
        // and not a same-id view elsewhere.
        Ui.click(detail.findViewById(R.id.layouAllBottom).findViewById(R.id.layoutDianZan));
        await("liked", () -> info().get("isZan").getAsInt() == 1);
        // The count read before the click is the baseline; for example, zan 3 means the bottom bar
        // must show "4".
        await("count shown", () -> shown(detail.findViewById(R.id.layouAllBottom)).contains(String.valueOf(zan + 1)));

        // comment: an empty one is refused, a written one is posted and shown
        Ui.click(detail.findViewById(R.id.layout_send));
        await("comment box", () -> Ui.fragment(detail, ReplySendDialog.class) != null);
        // Gives the comment dialog 300 ms of looper time before its view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View box = Ui.fragment(detail, ReplySendDialog.class).getView();
        Ui.click(box.findViewById(R.id.tv_send));
        // Sending with an empty input only shows this toast; nothing is posted.
        assertEquals("请输入评论内容", Ui.toast());
        ((EditText) box.findViewById(R.id.ed_input_content)).setText("我想加入");
        Ui.click(box.findViewById(R.id.tv_send));
        // The comment must both appear on the page and be returned by the backend, so the post
        // really reached the server.
        await("comment posted", () -> shown(root(detail)).contains("我想加入") && comment("我想加入") != null);

        // like that comment
        Ui.click(((View) Ui.withText(root(detail), "我想加入").getParent().getParent()).findViewById(R.id.iv_status_zan));
        // comment() fetches the list again on each poll, so this waits until the stored like
        // status becomes 1.
        await("comment liked", () -> comment("我想加入").get("commentLikeStatus").getAsInt() == 1);

        // join the captain's team after confirming
        Ui.click(detail.findViewById(R.id.tvJoin));
        await("join dialog", () -> Ui.fragment(detail, JoinFragment.class) != null);
        Ui.click(Ui.fragment(detail, JoinFragment.class).getView().findViewById(R.id.dialog_sure_txt));
        // Joining after confirming sets the driver's inviterId in the backend store to the
        // captain's id, 10009.
        await("joined", () -> "10009".equals(TestApp.backend().store().driverByPhone(PHONE).inviterId));

        // share: copy the link, then share to WeChat
        Ui.click(detail.findViewById(R.id.ivShare));
        await("share sheet", () -> Ui.fragment(detail, ShareDialog.class) != null);
        View sheet = Ui.fragment(detail, ShareDialog.class).getView();
        Ui.click(sheet.findViewById(R.id.share_copy));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The link must carry both the article id and the sharing driver's user id; the link
        // itself is the failure message.
        assertTrue(link, link.contains("informationId=a26") && link.contains("userId=" + me));
        Ui.click(sheet.findViewById(R.id.share_wx_lin));
        await("shared", () -> "分享成功".equals(Ui.toast()));
    }

    /**
     * GETs article a26 as the signed-in driver; the body holds the like count zan and the isZan
     * flag.
     */
    private static JsonObject info() {
        return api("mobile/app/discovery/i/information/a26", null).getAsJsonObject();
    }

    /**
     * GETs a26's comments for the signed-in driver and returns the first one whose content exactly
     * equals text. It returns null when none matches, which the await after posting relies on.
     */
    private static JsonObject comment(String text) {
        for (JsonElement c : api("mobile/app/comment/getCommentForApp/a26/" + UserUtil.getUserId(), null).getAsJsonArray()) {
            if (text.equals(c.getAsJsonObject().get("content").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
