/*
 * Checks NewsMoreActivity's headline list and two ways NewsActivity gets its content. In one, it
 * loads an item by the id in the "open_activity" extra. In the other, it shows a title and content
 * passed as extras. A tapped headline's intent is passed to a new NewsActivity, which then fetches
 * the item. An id the server does not hold brings up the server's message as a toast. page reads
 * the HTML last handed to the WebView.
 */
package com.melnonix.malucoach.home.newsmore;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Headlines (NewsMoreActivity) and one news item (NewsActivity) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void headlinesListTheNewsNewestFirstAndATapOpensTheItemFromTheServer() throws Exception {
        NewsMoreActivity more = Robolectric.buildActivity(NewsMoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.recycler_sort);
        StandInSession.waitUntil("headlines", () -> Ui.count(list) > 0);
        assertEquals(Arrays.asList("驾考新规：科目三取消百米加减档", "夏季练车防暑指南", "金陵驾校荣获年度优秀驾培机构"),
                Ui.texts(list, R.id.text_title));
        assertEquals("作者：驾考资讯", Ui.texts(list, R.id.text_Author).get(0));

        Ui.rows(list).get(0).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        // The tapped headline passes its item id, 2301 for the first row, in "open_activity".
        assertEquals(2301, open.getIntExtra("open_activity", 0));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        TextView title = news.findViewById(R.id.tv_title);
        // The title stays empty until the fetched item arrives.
        StandInSession.waitUntil("news item", () -> title.getText().length() > 0);
        assertEquals("驾考新规：科目三取消百米加减档", title.getText().toString());
        assertTrue(page(news).contains("各位教练请及时调整教学计划。"));
        // The image is visible for an item fetched from the server, and gone when the text came in
        // the extras.
        assertEquals(View.VISIBLE, news.findViewById(R.id.iv_img).getVisibility());
    }

    @Test
    public void newsWithItsTextInTheExtrasIsShownWithoutAskingTheServer() {
        // With -1 as the id and the text in the extras, the item is shown at once without waiting
        // for an answer.
        Intent intent = new Intent().putExtra("open_activity", -1).putExtra("title", "系统通知").putExtra("content", "教练端新版本已上线。");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals("系统通知", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page(news).contains("教练端新版本已上线。"));
        assertEquals(View.GONE, news.findViewById(R.id.iv_img).getVisibility());
    }

    @Test
    public void aNewsItemTheServerDoesNotHaveShowsItsMessage() throws Exception {
        // No item has this id, so the only visible result is the toast.
        Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("open_activity", 999999)).setup();
        StandInSession.waitUntil("error toast", () -> Ui.toast() != null);
        assertEquals("记录不存在", Ui.toast());
    }

    private static String page(NewsActivity news) {
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, and its data
        // field holds the HTML passed in.
        return shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }
}
