/*
 * Drives ChooseCityActivity and SearchCityActivity under Robolectric after StandInSession.signIn.
 * It checks the order of the city list, the jump made by the side-bar letters, search filtering
 * and the guard on the back press. Each test starts from the chooser built in open(), whose list
 * fills asynchronously, so open() waits until rows appear. A chosen city is checked in two places:
 * in the result intent the activity sets (cityId, cityName), and in Posted, which collects names
 * from type-10 onEvent posts on the default EventBus. Posted is registered before each test and
 * unregistered after it.
 */
package com.melnonix.malucoach.city;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.event.onEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service-city chooser (ChooseCityActivity, SearchCityActivity) against the stand-in's regions. */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {
    /** The city names posted on EventBus (code 10). */
    public static class Posted {
        /**
         * Names in the order they were posted. JUnit builds a new test instance for each method,
         * so this list starts empty in every test.
         */
        final List<String> cities = new ArrayList<>();

        @Subscribe
        public void on(onEvent event) {
            // Only type 10 counts. For that type getCount carries the city name, as the assertions
            // show.
            if (event.getType() == 10) cities.add(event.getCount());
        }
    }

    private final Posted posted = new Posted();
    private ChooseCityActivity chooser;
    private RecyclerView cities;

    @Before
    public void open() throws Exception {
        StandInSession.signIn();
        // EventBus.getDefault is process-wide, so this registration must be undone in close().
        // Otherwise this test's subscriber would keep receiving posts after the test ends.
        EventBus.getDefault().register(posted);
        chooser = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        cities = chooser.findViewById(R.id.city_list);
        // Rows arrive after an asynchronous load, so an assertion made before this returns would
        // see an empty list.
        StandInSession.waitUntil("cities", () -> Ui.count(cities) > 0);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(posted);
    }

    @Test
    public void citiesAreListedByLetterAndTheTappedOneGoesBackAndOnEventBus() {
        // Ordered by first letter (H, N, N, S, W, Y), with the two N cities side by side.
        assertEquals(Arrays.asList("杭州市", "南京市", "宁波市", "苏州市", "无锡市", "扬州市"), Ui.texts(cities, R.id.name_tv));
        // Row 1 is 南京市, so the result must carry its id 320100, and exactly one post must follow.
        Ui.rows(cities).get(1).performClick();
        ShadowActivity shadow = shadowOf(chooser);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("320100", shadow.getResultIntent().getStringExtra("cityId"));
        assertEquals("南京市", shadow.getResultIntent().getStringExtra("cityName"));
        assertEquals(Arrays.asList("南京市"), posted.cities);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void touchingALetterOfTheSideBarScrollsToItsFirstCity() {
        // Gives the list a real 320×60 size. Without this the layout manager has no visible rows
        // to report.
        cities.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 320, 60);
        View bar = chooser.findViewById(R.id.side_bar);
        // The bar has 27 equal bands, and band 18 (zero-based) spans 18/27 to 19/27 of the height.
        // A y of 18.5/27 therefore lands in the middle of that band.
        float y = bar.getHeight() * 18.5f / 27; // S, the 19th of A-Z#
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // The scroll the touch asks for only takes effect on the next layout pass. The list is
        // therefore measured and laid out again before the first visible row is read.
        cities.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 320, 60);
        // 苏州市 is index 3 in the order asserted above, the first city under S.
        assertEquals(3, ((LinearLayoutManager) cities.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void searchFiltersByNameOrLetterAndTheFoundCityGoesBackThroughTheChooser() throws Exception {
        chooser.findViewById(R.id.search_tv).performClick();
        // The search screen is not launched by Robolectric. Its intent is taken from the queue and
        // used to build the activity by hand.
        Intent searchIntent = shadowOf(chooser).getNextStartedActivity();
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.city_list);
        EditText field = search.findViewById(R.id.search_et);
        // "N" matches by letter and gives both N cities. "苏" matches by name. An empty field lists
        // nothing.
        field.setText("N");
        assertEquals(Arrays.asList("南京市", "宁波市"), Ui.texts(found, R.id.name_tv));
        field.setText("苏");
        assertEquals(Arrays.asList("苏州市"), Ui.texts(found, R.id.name_tv));
        field.setText("");
        assertEquals(0, Ui.count(found));

        // "宁波" leaves one row, 宁波市, whose id is 330200.
        field.setText("宁波");
        Ui.rows(found).get(0).performClick();
        assertEquals("330200", shadowOf(search).getResultIntent().getStringExtra("cityId"));
        // Hands the search result to the chooser as its onActivityResult would receive it. The
        // chooser then sets its own result and posts once, as it does for a direct tap.
        shadowOf(chooser).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("宁波市", shadowOf(chooser).getResultIntent().getStringExtra("cityName"));
        assertEquals(Arrays.asList("宁波市"), posted.cities);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void backIsRefusedUntilACityIsChosenUnlessOpenedAsAChoice() {
        // Opened without the choose extra, the chooser refuses back with a toast while no city is
        // chosen.
        chooser.onBackPressed();
        assertFalse(chooser.isFinishing());
        assertEquals("您还没有选择服务城市，请先选择服务城市", Ui.toast());

        // With choose=true, back closes the chooser even though nothing was picked.
        ChooseCityActivity optional = Robolectric.buildActivity(ChooseCityActivity.class, new Intent().putExtra("choose", true)).setup().get();
        optional.onBackPressed();
        assertTrue(optional.isFinishing());
    }
}
