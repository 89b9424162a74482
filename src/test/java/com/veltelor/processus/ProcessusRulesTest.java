/*
 * Checks three discovery rules with little need for the backend. First, a draft kept through the
 * save dialog when leaving the publish page is filled in again on return. Second, the feed adapter
 * places a group's children by displayType. Third, an article's video block plays its URL, and an
 * author list renders a row next to a child of another type. The adapter checks build bare beans
 * with child() and show each adapter in a plain RecyclerView through list(), hosted by an
 * ExtendedImageActivity that Robolectric builds.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.framework.customjzvd.MyJzvdStd;
import com.veltelor.message.activity.ExtendedImageActivity;
import com.veltelor.processus.activity.MyPushNewsActivity;
import com.veltelor.processus.adapter.NewsDetailsPageAdapter;
import com.veltelor.processus.adapter.NewsPageAdapter;
import com.veltelor.processus.adapter.NewsPushPageAdapter;
import com.veltelor.processus.bean.ControlSortBean;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.InformationItemBean;
import com.veltelor.processus.fragment.SaveFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Rules the discovery jobs rest on: the draft, feed groups by display type, the video block. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ProcessusRulesTest {

    @Test
    public void leavingThePublishPageKeepsTheDraftWhenSaved() {
        TestApp.login("13912340004");
        // Opens the publish page through its ARouter route; TestApp.follow launches the screen
        // that navigation asked for.
        ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();
        MyPushNewsActivity push = TestApp.follow();
        ((EditText) push.findViewById(R.id.etTitle)).setText("草稿标题");
        ((EditText) push.findViewById(R.id.etInputContent)).setText("草稿内容");
        Ui.click(push.findViewById(R.id.tvCancel));
        await("save dialog", () -> Ui.fragment(push, SaveFragment.class) != null);
        // Confirming the save dialog closes the page; reopening it through the same route must
        // restore both fields.
        Ui.click(Ui.fragment(push, SaveFragment.class).getView().findViewById(R.id.dialog_sure_txt));
        assertTrue(push.isFinishing());

        ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();
        MyPushNewsActivity again = TestApp.follow();
        assertEquals("草稿标题", ((EditText) again.findViewById(R.id.etTitle)).getText().toString());
        assertEquals("草稿内容", ((EditText) again.findViewById(R.id.etInputContent)).getText().toString());
    }

    @Test
    public void feedGroupsAndVideoBlocksFollowTheirDisplayTypes() {
        // The activity only provides a context and window for the lists; no screen data is loaded
        // into it.
        ExtendedImageActivity host = Robolectric.buildActivity(ExtendedImageActivity.class).setup().get();

        // a group: title, banner (5), cards (4), rows (1/2/3)
        ControlSortBean group = new ControlSortBean();
        group.title = "专题";
        // The four children use display types 5, 4, 1 and 3, and their titles are the texts the
        // check expects to see.
        group.controlDtoList = Arrays.asList(child(5, "横幅"), child(4, "卡片"), child(1, "小图"), child(3, "大图"));
        RecyclerView feed = list(host, new NewsPageAdapter(Collections.singletonList(group), 0));
        await("a group by display types", () -> shown(feed).containsAll(Arrays.asList("专题", "横幅", "卡片", "小图", "大图")));
        // The nested lists hold 1 and 2 items; of the four children, only the two row types, 1 and
        // 3, form a pair.
        assertEquals(1, ((RecyclerView) feed.findViewById(R.id.recycler_school)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) feed.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // an article's video block plays its url with the poster as thumbnail
        InformationItemBean video = new InformationItemBean();
        // Setting type to the adapter's VIDEO_TYPE constant is what selects the video block for
        // this item.
        video.type = NewsDetailsPageAdapter.VIDEO_TYPE;
        video.video = "http://video.example/a.mp4";
        RecyclerView detail = list(host, new NewsDetailsPageAdapter("a1", new ArrayList<>(Collections.singletonList(video))));
        await("video block", () -> detail.findViewById(R.id.jzVideoPlayerStandard) != null);
        MyJzvdStd player = detail.findViewById(R.id.jzVideoPlayerStandard);
        // The player's data source must point at the bean's video URL.
        assertEquals("http://video.example/a.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void anAuthorsListShowsItsRowsBesideOneOfAnotherDisplayType() {
        ExtendedImageActivity host = Robolectric.buildActivity(ExtendedImageActivity.class).setup().get();
        // An author list with a type-4 child first must still render the type-1 row after it.
        RecyclerView mine = list(host, new NewsPushPageAdapter(Arrays.asList(child(4, "卡片"), child(1, "小图")), 1));
        await("the small row", () -> shown(mine).contains("小图"));
    }

    /**
     * Builds a bare child bean whose id equals its title, so children with different titles have
     * different ids.
     */
    private static ControlSortChildBean child(int displayType, String title) {
        ControlSortChildBean c = new ControlSortChildBean();
        c.displayType = displayType;
        c.title = title;
        c.id = title;
        return c;
    }

    /**
     * Each call replaces the host's content view, so only the latest list stays attached; the
     * earlier checks are finished before it is replaced.
     */
    private static RecyclerView list(ExtendedImageActivity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        host.setContentView(rv);
        return rv;
    }
}
