/*
 * Tests the short-video feed under Robolectric for the signed-in coach. open() starts the
 * activity, optionally with a caller's list and position, and waits for the adapter. The tests use
 * the visible controls even though they are hidden. video() and comments() read the current state
 * back through StandInSession.call, so likes and comments are checked where they are stored rather
 * than only on screen.
 */
package com.melnonix.malucoach.lt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.video.ShortVideoBean;
import com.melnonix.malucoach.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melnonix.malucoach.StandInSession.call;
import static com.melnonix.malucoach.Ui.laidOut;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The short-video feed (VideoActivity, from MainActivity's video tab or HomeFragment's videos), signed in
 * as the seed coach: 倒车入库三个点位 (2 likes, 2 comments) and 侧方停车一把进 (liked by him). The first
 * commit hides the like, comment and share controls (GONE) when the screen starts; their handlers are
 * driven here as they are written.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Before
    public void signIn() throws Exception {
        // The feed and the like state depend on the signed-in coach, so each test signs in before
        // opening the screen.
        StandInSession.signIn();
    }

    @Test
    public void feedIsFetchedFromTheStandIn() throws Exception {
        // Without extras the activity fetches the feed itself.
        VideoActivity feed = open(null);
        RecyclerView videos = feed.findViewById(R.id.recycler_view);
        assertEquals(2, videos.getAdapter().getItemCount());
        // The counters show the first video's stored values even though the views are hidden.
        assertEquals(String.valueOf(video(0).get("praiseCount").getAsInt()), text(feed.getWindow().getDecorView(), R.id.text_like));
        assertEquals(String.valueOf(video(0).get("commentCount").getAsInt()), text(feed.getWindow().getDecorView(), R.id.text_comment));
        // All four controls must be GONE right after start.
        for (int id : new int[] {R.id.chb_like, R.id.text_like, R.id.text_comment, R.id.text_share}) {
            assertEquals(View.GONE, feed.findViewById(id).getVisibility());
        }
    }

    @Test
    public void listFromTheCallerOpensAtItsPosition() throws Exception {
        ArrayList<ShortVideoBean.DataBean.RecordsBean> list = new ArrayList<>();
        // The caller's items are built from the same JSON the query returns, so their fields match
        // the stored videos.
        for (int i = 0; i < 2; i++) list.add(new Gson().fromJson(video(i), ShortVideoBean.DataBean.RecordsBean.class));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("video_list", list);
        // Position 1 makes the screen open on the second item, the one the coach has liked.
        extras.putInt("video_position", 1);
        VideoActivity feed = open(extras);
        // The box is checked from the item's like flag.
        assertTrue(((CheckBox) feed.findViewById(R.id.chb_like)).isChecked());
        assertEquals(String.valueOf(video(1).get("praiseCount").getAsInt()), text(feed.getWindow().getDecorView(), R.id.text_like));
        // binding the box to the item sent no like
        assertEquals(1, video(1).get("isPraise").getAsInt());
    }

    @Test
    public void likeAndUnlikeTheVideoOnScreen() throws Exception {
        VideoActivity feed = open(null);
        CheckBox like = feed.findViewById(R.id.chb_like);
        // The stored count before the tap is the base for both checks below.
        int likes = video(0).get("praiseCount").getAsInt();
        tap(like);
        // The like is sent in the background, so the test polls the stored flag rather than the
        // box.
        StandInSession.waitUntil("liked", () -> video(0).get("isPraise").getAsInt() == 1);
        assertEquals(likes + 1, video(0).get("praiseCount").getAsInt());
        tap(like);
        StandInSession.waitUntil("unliked", () -> video(0).get("isPraise").getAsInt() == 0);
        // Unliking restores the count to its starting value.
        assertEquals(likes, video(0).get("praiseCount").getAsInt());
    }

    @Test
    public void swipingToTheLikedVideoLikesNothing() throws Exception {
        VideoActivity feed = open(null);
        RecyclerView videos = feed.findViewById(R.id.recycler_view);
        videos.smoothScrollToPosition(1);
        // Two seconds of looper time let the smooth scroll finish and the page change settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((CheckBox) feed.findViewById(R.id.chb_like)).isChecked());
        // A real half second gives any request started on the page change time to finish on
        // background threads before idle runs its callbacks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither stored flag changed: binding the liked item sent no request.
        assertEquals(0, video(0).get("isPraise").getAsInt());
        assertEquals(1, video(1).get("isPraise").getAsInt());
    }

    @Test
    public void commentsPopupListsTheCommentsAndPostsOne() throws Exception {
        VideoActivity feed = open(null);
        tap(feed.findViewById(R.id.text_comment));
        // The popup is opened after the comments are fetched, so the test waits until the shadow
        // application has recorded one.
        StandInSession.waitUntil("the comments popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView comments = content.findViewById(R.id.recycler_comment);
        // laidOut forces a layout so the rows are bound before their texts are read; the list must
        // match the stored comments in order.
        assertEquals(comments(), texts(laidOut(comments), R.id.text_info));
        assertTrue(texts(comments, R.id.text_info).containsAll(Arrays.asList("看完这个视频一次就过了！", "点位讲得很清楚。")));

        ((EditText) content.findViewById(R.id.edit_comment)).setText("注意方向盘回正的时机");
        // Posting sends the edit text; the toast repeats the posted content.
        tap(content.findViewById(R.id.text_determine));
        StandInSession.waitUntil("posted", () -> "注意方向盘回正的时机".equals(Ui.toast()));
        // The new comment is read back from storage, not from the popup.
        assertTrue(comments().contains("注意方向盘回正的时机"));
    }

    @Test
    public void shareToWeChatFailsWithoutTheShareClient() throws Exception {
        VideoActivity feed = open(null);
        tap(feed.findViewById(R.id.text_share));
        // The share popup shows right after the tap, with no wait.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Clearing the log keeps only messages from the tap below.
        ShadowLog.clear();
        tap(popup.getContentView().findViewById(R.id.text_weixin));
        List<String> said = new ArrayList<>();
        // Collects the listener's messages under the tag zxl; both the start and the error message
        // must appear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zxl")) said.add(item.msg);
        assertTrue(said.toString(), said.containsAll(Arrays.asList("shareListener() --onStart() ", "shareListener() --onError() ")));
    }

    private static VideoActivity open(Bundle extras) throws Exception {
        Intent intent = new Intent();
        // Extras are optional; null leaves the intent empty.
        if (extras != null) intent.putExtras(extras);
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        RecyclerView videos = feed.findViewById(R.id.recycler_view);
        // The adapter is set once the feed is ready, so both a null adapter and an empty one count
        // as not loaded.
        StandInSession.waitUntil("the videos", () -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** The feed's video at index as the stand-in answers it for the coach. */
    private static JsonObject video(int index) throws Exception {
        // Reads the first page of ten short videos; an index past the returned records throws.
        return call("POST", "sys/video/query", "{\"type\":\"SHORT_VIDEO\",\"page\":{\"current\":1,\"size\":10}}")
                .getAsJsonObject().getAsJsonArray("records").get(index).getAsJsonObject();
    }

    /** The texts of the first video's comments, as the stand-in keeps them. */
    private static List<String> comments() throws Exception {
        List<String> out = new ArrayList<>();
        // Comments are fetched by the first video's id and returned in the order stored.
        for (JsonElement c : call("GET", "sys/comment/reply/" + video(0).get("id").getAsString(), null).getAsJsonArray()) {
            out.add(c.getAsJsonObject().get("content").getAsString());
        }
        return out;
    }
}
