/*
 * Shows CommentPopuWindow and SharePopuWindow over a DetailsActivity built after
 * StandInSession.signIn. It checks what the popups display and what they pass to their listeners.
 * Listener callbacks append to calls. Each test ends by comparing calls with exactly the callbacks
 * it expects, so a tap that should only dismiss must leave calls unchanged. The comment popup is
 * given replies read directly from MainService.queryReplyComments, the same data type it lists.
 */
package com.melnonix.malucoach.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.comment.bean.ReplyCommentsBean;
import com.melnonix.malucoach.home.message.details.DetailsActivity;
import com.melnonix.malucoach.services.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bottom popups of the video feed (CommentPopuWindow, SharePopuWindow), shown over a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Anchor for the popups, which are shown at the bottom of its decor view.
     */
    private Activity host;
    /**
     * Listener callbacks in the order they happened. It is a fresh list for each test, since JUnit
     * makes a new instance per method.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void open() throws Exception {
        StandInSession.signIn();
        host = Robolectric.buildActivity(DetailsActivity.class).setup().get();
    }

    @Test
    public void commentPopupShowsTheVideosCommentsAndHandsOverTheTypedReply() throws Exception {
        // Fetches the replies of video 2401 synchronously. The popup then receives the same list
        // the assertions count.
        String json = ApiRequest.create(MainService.class).queryReplyComments(2401).execute().body().string();
        List<ReplyCommentsBean.DataBean> replies = ((ReplyCommentsBean) JSONTOBean.getInstance().JSONTOBean(json, ReplyCommentsBean.class)).getData();
        CommentPopuWindow popup = new CommentPopuWindow(host, new CommentPopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, boolean isSelected) {
            }

            @Override
            public void onDetermineClick(String comment) {
                calls.add(comment);
            }
        }, replies);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View content = popup.getContentView();
        // The header count is the size of the list passed in, for example 共3条评论 for three replies.
        assertEquals("共" + replies.size() + "条评论", ((TextView) content.findViewById(R.id.text_comment_count)).getText().toString());
        assertTrue(Ui.texts((RecyclerView) content.findViewById(R.id.recycler_comment), R.id.text_info).contains("点位讲得很清楚。"));

        ((EditText) content.findViewById(R.id.edit_comment)).setText("学到了");
        // The typed text reaches onDetermineClick unchanged, and the popup closes.
        content.findViewById(R.id.text_determine).performClick();
        assertEquals(Collections.singletonList("学到了"), calls);
        assertFalse(popup.isShowing());
    }

    @Test
    public void commentPopupWithoutCommentsHidesTheList() {
        // A null listener is acceptable here because nothing is tapped. The checks read the
        // content view without ever showing the popup.
        CommentPopuWindow popup = new CommentPopuWindow(host, null, new ArrayList<ReplyCommentsBean.DataBean>());
        assertEquals("共0条评论", ((TextView) popup.getContentView().findViewById(R.id.text_comment_count)).getText().toString());
        // With no replies, the scroll area that holds the list is GONE.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.nestedScrollView).getVisibility());
    }

    @Test
    public void sharePopupPassesTheChosenTargetAndCloseOnlyDismisses() {
        SharePopuWindow.OnItemClickListener listener = new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, boolean isSelected) {
            }

            @Override
            public void onWeiXinClick() {
                calls.add("weixin");
            }

            @Override
            public void onQuanClick() {
                calls.add("moments");
            }
        };
        SharePopuWindow popup = new SharePopuWindow(host, listener);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Tapping moments both calls onQuanClick and dismisses the popup.
        popup.getContentView().findViewById(R.id.text_quan).performClick();
        assertFalse(popup.isShowing());

        // A second popup is needed because the first is already dismissed.
        SharePopuWindow again = new SharePopuWindow(host, listener);
        again.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Close dismisses without calling any listener method.
        again.getContentView().findViewById(R.id.image_close).performClick();
        assertFalse(again.isShowing());
        // Only the moments tap reached the listener. The close tap added nothing, and weixin was
        // never tapped.
        assertEquals(Collections.singletonList("moments"), calls);
    }
}
