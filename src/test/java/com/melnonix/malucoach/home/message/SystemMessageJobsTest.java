/*
 * Opens SystemMessageActivity after StandInSession.signIn and waits for the day list, then checks
 * day grouping and how read and unread messages open. Each day row holds a ListView. message()
 * binds one of its rows through that ListView's adapter, so tests can read and click a message
 * without the nested list being laid out. isRead fetches one message from the server through
 * ApiRequest and the Messages interface, so the read flag is checked where it is stored rather
 * than in the UI.
 */
package com.melnonix.malucoach.home.message;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.home.message.system.SystemMessageActivity;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** System messages (SystemMessageActivity) against the stand-in: grouped by day; a tap marks read and opens the text. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageJobsTest {

    /**
     * Retrofit interface used only by isRead, returning one message's raw JSON body.
     */
    interface Messages {
        @GET("/app/v2/sys/message/{id}")
        Call<ResponseBody> message(@Path("id") int id);
    }

    private SystemMessageActivity screen;
    private RecyclerView days;

    @Before
    public void open() throws Exception {
        StandInSession.signIn();
        screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        days = screen.findViewById(R.id.recycler_system);
        // Every test starts after the first answer has filled the day list.
        StandInSession.waitUntil("messages", () -> Ui.count(days) > 0);
    }

    @Test
    public void messagesAreGroupedByDayNewestFirst() {
        LocalDate today = LocalDate.now();
        // Three day headers, for today, yesterday and ten days back, in that order.
        assertEquals(Arrays.asList(today.toString(), today.minusDays(1).toString(), today.minusDays(10).toString()),
                Ui.texts(days, R.id.roundText));
        assertEquals(Arrays.asList("新学员待确认", "约课提醒"), titles(0));
        assertEquals(Arrays.asList("考试结果通知", "系统通知"), titles(2));
    }

    @Test
    public void tappingAnUnreadMessageMarksItReadAndOpensItsText() throws Exception {
        // 2205 is unread (0) before the tap and read (1) afterwards, according to the server.
        assertEquals(0, isRead(2205));
        message(2, 1).findViewById(R.id.ll_top).performClick();
        // Unlike the read case below, the unread case is polled because the news screen is opened
        // asynchronously.
        StandInSession.waitUntil("news opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("系统通知", open.getStringExtra("title"));
        assertEquals("教练端新版本已上线，新增课程复制功能。", open.getStringExtra("content"));
        assertEquals(1, isRead(2205));
    }

    @Test
    public void aReadMessageOpensAtOnce() {
        // The first message of the second day is already read, so the news screen is started
        // straight away with no wait.
        message(1, 0).findViewById(R.id.ll_top).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertNotNull(open);
        assertEquals("学员拒绝邀约", open.getStringExtra("title"));
    }

    /** The row of message i of day d, bound as its list shows it. */
    private View message(int d, int i) {
        ListView list = Ui.rows(days).get(d).findViewById(R.id.sysem_message_list);
        // Passing a null convertView makes the adapter build a fresh row on each call.
        return list.getAdapter().getView(i, null, list);
    }

    private List<String> titles(int d) {
        ListView list = Ui.rows(days).get(d).findViewById(R.id.sysem_message_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((TextView) message(d, i).findViewById(R.id.text_title)).getText().toString());
        return out;
    }

    private static int isRead(int id) throws Exception {
        // Reads data.isRead from the message's JSON, 0 for unread and 1 for read in these tests.
        return JsonParser.parseString(ApiRequest.create(Messages.class).message(id).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").get("isRead").getAsInt();
    }
}
