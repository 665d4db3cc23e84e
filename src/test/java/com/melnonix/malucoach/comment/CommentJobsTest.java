/*
 * Exercises three comment screens after StandInSession.signIn: the PostCommentActivity of the post
 * package, the older PostCommentActivity of this package, and ReplayCommentActivity. Checks that
 * need server data read it through comments(). That method calls MainService.queryComments
 * synchronously and parses the body with JSONTOBean. The tests use it to poll until a released
 * comment appears, and to pick a seed comment to open.
 */
package com.melnonix.malucoach.comment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.comment.bean.CommentsBean;
import com.melnonix.malucoach.comment.replay.ReplayCommentActivity;
import com.melnonix.malucoach.services.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Comments against the stand-in: writing one on a route, the older rating-only page, and one comment with its thread. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void aCommentReleasedOnARouteIsListedWithTheRoutesComments() throws Exception {
        // the extras the route details' write button gives
        Intent intent = new Intent().putExtra("comment_type", "ROAD_PRACTICE").putExtra("target_id", 1903);
        // Fully qualified because this package has its own PostCommentActivity, the older page
        // used in the next test.
        com.melnonix.malucoach.comment.post.PostCommentActivity post =
                Robolectric.buildActivity(com.melnonix.malucoach.comment.post.PostCommentActivity.class, intent).setup().get();
        // The nanoTime suffix makes the text unique, so a comment left by an earlier run cannot
        // satisfy the wait.
        String text = "山路弯多，适合练习会车 " + System.nanoTime();
        ((EditText) post.findViewById(R.id.edit_comment)).setText(text);
        // The release button is not in the content view; it lives in the action bar's custom view.
        View release = post.getSupportActionBar().getCustomView().findViewById(R.id.text_setting);
        assertEquals("发布", ((TextView) release).getText().toString());
        release.performClick();
        // Saving is asynchronous, so this polls route 1903's comments until the text is among
        // them.
        StandInSession.waitUntil("comment saved", () -> routeComments(1903).contains(text));
    }

    @Test
    public void olderCommentPageShowsTheChosenStars() {
        PostCommentActivity page = Robolectric.buildActivity(PostCommentActivity.class).setup().get();
        ((RatingBar) page.findViewById(R.id.ratingbar)).setRating(3.5f);
        // A rating of 3.5 stars is shown as the number followed by the 分 suffix.
        assertEquals("3.5分", ((TextView) page.findViewById(R.id.text_score)).getText().toString());
    }

    @Test
    public void replyPageShowsTheCommentWithItsPhotosAndTheCommentsOfItsTarget() throws Exception {
        // The first comment of route 1901 is passed whole as the replay_comment extra. The page
        // can therefore show its author, text and photos from the extra.
        CommentsBean.DataBean.RecordsBean comment = comments(1901).get(0);
        ReplayCommentActivity page = Robolectric.buildActivity(ReplayCommentActivity.class,
                new Intent().putExtra("replay_comment", comment)).setup().get();
        assertEquals("刘子豪", ((TextView) page.findViewById(R.id.text_username)).getText().toString());
        assertEquals("路线安排合理，新街口路段很锻炼人。", ((TextView) page.findViewById(R.id.text_comment_info)).getText().toString());
        // Counts whole days since 18:00 four days ago. At 10:00 the gap is 3 days 16 hours, so
        // toDays gives 3; from 18:00 on it gives 4. The expected label therefore depends on the
        // time of day.
        long days = Duration.between(LocalDate.now().minusDays(4).atTime(18, 0), LocalDateTime.now()).toDays(); // written {{d-4}} 18:00
        assertEquals(days + "天前", ((TextView) page.findViewById(R.id.text_time)).getText().toString());
        // The chosen seed comment carries exactly one photo.
        assertEquals(1, Ui.count(page.findViewById(R.id.recycler_comment_photo)));
        RecyclerView thread = page.findViewById(R.id.recycler_comment);
        // The thread loads separately, so it is polled before being read. The comment itself is
        // expected to appear among its rows.
        StandInSession.waitUntil("thread", () -> Ui.count(thread) > 0);
        assertTrue(Ui.texts(thread, R.id.text_info).contains("路线安排合理，新街口路段很锻炼人。"));
    }

    /** A route's comments as the details screen reads them. */
    private static List<CommentsBean.DataBean.RecordsBean> comments(int route) throws Exception {
        // execute() runs the Retrofit call on this thread, so the method returns only after the
        // whole body has been read.
        String json = ApiRequest.create(MainService.class).queryComments(1, 50, route, "ROAD_PRACTICE").execute().body().string();
        // Returns the parsed records in the order the server sent them.
        return ((CommentsBean) JSONTOBean.getInstance().JSONTOBean(json, CommentsBean.class)).getData().getRecords();
    }

    private static List<String> routeComments(int route) throws Exception {
        List<String> out = new ArrayList<>();
        // Keeps only each record's text, for a plain contains check.
        for (CommentsBean.DataBean.RecordsBean c : comments(route)) out.add(c.getContent());
        return out;
    }
}
