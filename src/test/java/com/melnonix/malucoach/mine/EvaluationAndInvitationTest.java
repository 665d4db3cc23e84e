/*
 * Checks the coach's evaluations, which load in pages, and two invitation screens:
 * MyInvitationActivity2, with rows from the server, and MyInvitationActivity, whose tabs each show
 * three fixed rows. Status icons are compared by the drawable resource each image was created
 * from, read through Robolectric's shadow in drawable(). On the tab screen, tabList() idles the
 * main looper before each lookup, so a tab switch has been applied before its list is read.
 */
package com.melnonix.malucoach.mine;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.myevaluation.MyEvaluationActivity;
import com.melnonix.malucoach.mine.myinvitation.MyInvitationActivity;
import com.melnonix.malucoach.mine.myinvitation.MyInvitationActivity2;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine: my evaluations (paged) and my invitations (waiting for students; the four placeholder tabs). */
@RunWith(RobolectricTestRunner.class)
public class EvaluationAndInvitationTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void evaluationsShowNewestFirstAndLoadMoreEndsAtTheLastPage() throws Exception {
        MyEvaluationActivity activity = Robolectric.buildActivity(MyEvaluationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_invitation);
        // The first page already holds all three evaluations, newest first, which the name and
        // content checks below depend on.
        StandInSession.waitUntil("evaluations", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("孙晓雯", "陈思远", "刘子豪"), Ui.texts(list, R.id.text_name));
        assertEquals(Arrays.asList("很有耐心，推荐！", "路考练得很扎实，就是车里有点热。", "王教练讲解很细，倒库一下午就学会了。"),
                Ui.texts(list, R.id.text_content));
        assertEquals(LocalDate.now().minusDays(2) + " 19:30:00", Ui.texts(list, R.id.text_time).get(0));
        View second = Ui.rows(list).get(1);
        // The second row carries four stars; the tolerance allows for the float rating.
        assertEquals(4f, ((RatingBar) second.findViewById(R.id.rating_star)).getRating(), 0.01);

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Asking for another page brings the end-of-data toast instead of new rows.
        StandInSession.waitUntil("last page", () -> Ui.frame() && "数据全部加载完毕".equals(Ui.toast()));
        // The count stays at three, so the empty last page appends nothing.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void invitationsWaitingForStudentsShowAndPullToRefreshReloadsThem() throws Exception {
        MyInvitationActivity2 activity = Robolectric.buildActivity(MyInvitationActivity2.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("invitations", () -> list.getAdapter().getItemCount() > 0);
        // Rows are found by name, so these checks do not depend on list order.
        View row = Ui.row(list, R.id.text_name, "陈思远");
        assertEquals("C1 VIP一对一班", Ui.text(row, R.id.text_type));
        assertEquals("科目三", Ui.text(row, R.id.text_subject));
        assertEquals(LocalDate.now().plusDays(1) + "  09:30-10:30", Ui.text(row, R.id.text_time));
        // Each invitation state has its own status drawable, compared by resource id.
        assertEquals(R.drawable.daitongyi, drawable(row));
        assertEquals(R.drawable.yitongyi, drawable(Ui.row(list, R.id.text_name, "孙晓雯")));
        assertEquals(R.drawable.beijujue, drawable(Ui.row(list, R.id.text_name, "杨梦瑶")));

        int shown = list.getAdapter().getItemCount();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The refresh starts asynchronously; seeing Refreshing first keeps the next wait from
        // passing before the reload has even begun.
        StandInSession.waitUntil("refreshing", () -> Ui.frame() && refresh.getState() == RefreshState.Refreshing);
        StandInSession.waitUntil("refreshed", () -> Ui.frame() && refresh.getState() != RefreshState.Refreshing);
        // A reload replaces the rows rather than appending them, so the count matches what was
        // shown before.
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void invitationTabsShowTheirSampleRows() {
        MyInvitationActivity activity = Robolectric.buildActivity(MyInvitationActivity.class).setup().get();
        // Before any tab is picked, the list holds nine rows; each of the three tabs below narrows
        // it to three.
        assertEquals(9, tabList(activity).getAdapter().getItemCount());
        // Each pair holds a tab button and the one status drawable that every row of that tab must
        // show.
        int[][] tabs = {{R.id.radio_agreed_to, R.drawable.yitongyi}, {R.id.radio_was_rejected, R.drawable.beijujue},
                {R.id.radio_pending_consent, R.drawable.daitongyi}};
        for (int[] tab : tabs) {
            ((RadioButton) activity.findViewById(tab[0])).setChecked(true);
            RecyclerView list = tabList(activity);
            assertEquals(3, list.getAdapter().getItemCount());
            for (View row : Ui.rows(list)) assertEquals(tab[1], drawable(row));
        }
    }

    /**
     * Idles the main looper so a pending tab switch has landed, then looks for the list only
     * inside R.id.linear.
     */
    private static RecyclerView tabList(MyInvitationActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.linear).findViewById(R.id.recycler_invitation);
    }

    private static int drawable(View row) {
        ImageView status = row.findViewById(R.id.image_status);
        // A missing drawable fails here with an assertion rather than a null pointer in the shadow
        // call below.
        assertTrue(status.getDrawable() != null);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }
}
