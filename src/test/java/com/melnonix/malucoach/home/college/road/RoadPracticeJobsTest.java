/*
 * Exercises the road practice screens with a fixed coach location saved in shared preferences. The
 * tests cover the main route list, its distance, popularity, price and recommend sort buttons, the
 * four road-type lists, and a route's details with its comments. A sort click is detected by the
 * list receiving a new adapter: sortBy captures the adapter before the click, and destinations
 * waits for a different one before reading the rows. Route labels have the form "start -
 * destination", and only the part after the separator is compared, so every ordering is stated by
 * destination alone.
 */
package com.melnonix.malucoach.home.college.road;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.home.college.road.city.CityActivity;
import com.melnonix.malucoach.home.college.road.comprehensive.ComprehensiveActivity;
import com.melnonix.malucoach.home.college.road.details.RoadPracticeDetailsActivity;
import com.melnonix.malucoach.home.college.road.highspeed.HighspeedActivity;
import com.melnonix.malucoach.home.college.road.outsidecity.OutsidecityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melnonix.malucoach.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Road practice against the stand-in: the routes near the stored location (RoadPracticeActivity) with
 * its four sort orders, the lists of one road type each, and a route's details with its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadPracticeJobsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // the coach stands at the Hexi branch (route 1904's start)
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "32.005");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "118.73");
    }

    @Test
    public void allRoutesAreListedRecommendedFirstAndEachSortReordersThem() throws Exception {
        RoadPracticeActivity screen = Robolectric.buildActivity(RoadPracticeActivity.class).setup().get();
        // Passing null as before means any adapter counts, so the first list after setup is
        // accepted.
        assertEquals(Arrays.asList("仙林大学城", "新街口", "汤山", "奥体中心", "夫子庙"), destinations(screen, null));
        assertEquals(Arrays.asList("奥体中心", "夫子庙", "新街口", "仙林大学城", "汤山"), sortBy(screen, R.id.radio_distance));
        assertEquals(Arrays.asList("奥体中心", "新街口", "夫子庙", "仙林大学城", "汤山"), sortBy(screen, R.id.radio_popularity));
        assertEquals(Arrays.asList("夫子庙", "奥体中心", "新街口", "仙林大学城", "汤山"), sortBy(screen, R.id.radio_price));
        // Choosing recommend restores the initial order, which shows the default list is the
        // recommended one.
        assertEquals(Arrays.asList("仙林大学城", "新街口", "汤山", "奥体中心", "夫子庙"), sortBy(screen, R.id.radio_recommend));
    }

    @Test
    public void eachRoadTypeScreenListsOnlyItsRoutes() throws Exception {
        ComprehensiveActivity comprehensive = Robolectric.buildActivity(ComprehensiveActivity.class).setup().get();
        assertEquals(Arrays.asList("新街口", "奥体中心"), destinations(comprehensive, null));
        // The price sort swaps these two destinations, so the sort applies within the type's own
        // list.
        assertEquals(Arrays.asList("奥体中心", "新街口"), sortBy(comprehensive, R.id.radio_price));
        assertEquals(Arrays.asList("仙林大学城"), destinations(Robolectric.buildActivity(HighspeedActivity.class).setup().get(), null));
        assertEquals(Arrays.asList("汤山"), destinations(Robolectric.buildActivity(OutsidecityActivity.class).setup().get(), null));
        assertEquals(Arrays.asList("夫子庙"), destinations(Robolectric.buildActivity(CityActivity.class).setup().get(), null));
    }

    @Test
    public void aTappedRouteOpensItsDetailsWithTheRoutesComments() throws Exception {
        ComprehensiveActivity list = Robolectric.buildActivity(ComprehensiveActivity.class).setup().get();
        // Called only to wait for the rows to arrive; its result is discarded.
        destinations(list, null);
        // Row 0 is the first route of the comprehensive type in its default order.
        Ui.rows(list.findViewById(R.id.recycler_sort)).get(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        RoadPracticeDetailsActivity details = Robolectric.buildActivity(RoadPracticeDetailsActivity.class, open).setup().get();
        assertEquals("金陵驾校训练场 - 新街口", text(details, R.id.text_route_rp));
        assertEquals("199元", text(details, R.id.text_chinese_yuan_rp));
        assertEquals("只能使用教练车，购买后30天内有效。", text(details, R.id.text_notice));

        RecyclerView comments = details.findViewById(R.id.recycler_comment);
        // Comments load after the details screen opens, so their list is awaited separately.
        StandInSession.waitUntil("comments", () -> Ui.count(comments) > 0);
        assertEquals(Arrays.asList("路线安排合理，新街口路段很锻炼人。"), Ui.texts(comments, R.id.text_comment_info));
        assertEquals("刘子豪", Ui.texts(comments, R.id.text_username).get(0));
        // Each comment row holds its own photo list; the first comment has exactly one photo.
        RecyclerView photos = Ui.rows(comments).get(0).findViewById(R.id.recycler_comment_photo);
        assertEquals(1, Ui.count(photos));
    }

    /** Clicks a sort choice and returns the destinations of the list that answers it. */
    private static List<String> sortBy(Activity screen, int choice) throws Exception {
        // Captured before the click so that a list already on screen cannot satisfy the wait that
        // follows.
        RecyclerView.Adapter<?> before = ((RecyclerView) screen.findViewById(R.id.recycler_sort)).getAdapter();
        screen.findViewById(choice).performClick();
        return destinations(screen, before);
    }

    /** The destinations of the routes shown, once a list other than {@code before} has arrived. */
    private static List<String> destinations(Activity screen, RecyclerView.Adapter<?> before) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_sort);
        // A change of adapter identity is the signal of fresh data, so a sort that reused the same
        // adapter would never satisfy this wait.
        StandInSession.waitUntil(screen.getClass().getSimpleName() + " routes", () -> list.getAdapter() != null && list.getAdapter() != before);
        List<String> out = new ArrayList<>();
        // Adding 3 to indexOf(" - ") skips the three-character separator; for example, "A - B"
        // gives "B". If the separator is missing, indexOf returns -1 and substring(2) drops only
        // the first two characters.
        for (String route : Ui.texts(list, R.id.text_route)) out.add(route.substring(route.indexOf(" - ") + 3));
        return out;
    }
}
