/*
 * Checks where taps in a column's feed lead. An article row starts the detail page with its id, a
 * banner topic opens that topic's article list, an author name opens the author's page, and 我的 →
 * 我喜欢的 opens the liked articles. Ui.started only reads the started intent, while Ui.follow also
 * launches the screen, so the article tap leaves the same feed in front for the banner tap that
 * follows. Each column switch advances the looper one second before await polls for the new texts.
 */
package com.veltelor.processus;

import static com.veltelor.processus.Ui.await;
import static com.veltelor.processus.Ui.root;
import static com.veltelor.processus.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.processus.activity.MyFollowUserActivity;
import com.veltelor.processus.activity.NewsDetailsActivity;
import com.veltelor.processus.activity.NewsinfoListActivity;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.testsupport.AppTestRunner;
import com.veltelor.testsupport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The feed of a column (banner, rows, authors) and the news list (a topic's articles, favourites). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class NewsFeedTest {

    @Test
    public void feedOpensTopicsArticlesAuthorsAndFavourites() {
        TestApp.login("13000000004");
        MainActivity main = Ui.main();
        Ui.tab(main, 1);
        View find = Ui.fragment(main, FindFragment.class).getView();
        await("资讯 sections", () -> shown(find).containsAll(Arrays.asList("热门专题", "网约车合规新规解读")));

        // a row opens its article
        Ui.tap(find, "网约车合规新规解读");
        // The article screen is only asked for, not launched; its intent must carry article id a1.
        Intent article = Ui.started(NewsDetailsActivity.class);
        assertEquals("a1", article.getStringExtra("id"));

        // a topic of the banner opens the topic's list with its title
        Ui.tap(find.findViewById(R.id.bannerView), "政策解读");
        // Tapping the banner topic opens the topic's list, and that list shows the topic name as
        // its title.
        NewsinfoListActivity topic = Ui.follow(NewsinfoListActivity.class);
        await("the topic's articles", () -> shown(root(topic)).containsAll(Arrays.asList(
                "政策解读", "网约车合规新规解读", "新能源车运营补贴申领指南")));

        // another column; an author opens the author's page
        TabLayout columns = find.findViewById(R.id.tablayout);
        columns.getTabAt(2).select();
        // Lets the column switch's posted work run before the 车友圈 rows are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("车友圈", () -> shown(find).contains("新车提车啦"));
        // Ui.tap climbs from the name's TextView to the nearest ancestor that has a click
        // listener, so a name inside a larger clickable row still works.
        Ui.tap(find, "明哥");
        MyFollowUserActivity author = Ui.follow(MyFollowUserActivity.class);
        assertEquals("10002", author.getIntent().getStringExtra("id"));
        await("the author's page", () -> shown(root(author)).containsAll(Arrays.asList("明哥", "新车提车啦")));

        // 我的 → 我喜欢的: the articles this driver liked
        columns.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 我的 entry is clickable only once its layout is both inflated and shown.
        await("my page", () -> find.findViewById(R.id.layoutLike) != null && find.findViewById(R.id.layoutLike).isShown());
        Ui.click(find.findViewById(R.id.layoutLike));
        NewsinfoListActivity liked = Ui.follow(NewsinfoListActivity.class);
        await("favourites", () -> shown(root(liked)).containsAll(Arrays.asList("我喜欢的", "平台抽成规则说明")));
    }
}
