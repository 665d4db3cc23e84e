/*
 * Builds MainActivity after StandInSession.signIn and checks its HomeFragment. The checks cover
 * the banner, headline and short-video lists loaded from the server, and that each entry starts
 * the expected activity. openHome waits until both lists have laid-out rows, so each test can read
 * children directly. Started activities are read from Robolectric's queue of started intents.
 * Ui.takeStarted consumes one intent, so the next check sees the next launch. Expected counts,
 * titles and ids come from the seed data of the signed-in session.
 */
package com.melnonix.malucoach.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.adapter.banner.ImageNormalAdapter;
import com.melnonix.malucoach.city.ChooseCityActivity;
import com.melnonix.malucoach.home.clues.CluesActivity;
import com.melnonix.malucoach.home.curriculum.BrowsingModeActivity;
import com.melnonix.malucoach.home.examination.ExaminationActivity;
import com.melnonix.malucoach.home.examination_room.ExamRoomActivity;
import com.melnonix.malucoach.home.message.MessageCenterActivity;
import com.melnonix.malucoach.home.newsmore.NewsMoreActivity;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;
import com.melnonix.malucoach.home.student.StudentManagementActivity;
import com.melnonix.malucoach.home.vehicle.VehicleManagementActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.activity.home.StudentManageActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.mine.coupon.CouponActivity;
import com.melnonix.malucoach.mine.poster.PosterActivity;
import com.melnonix.malucoach.video.ShortVideoBean;
import com.melnonix.malucoach.video.VideoActivity;
import com.melnonix.malucoach.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab in its host MainActivity, signed in as the seed coach: the
 * banner, headlines and short videos from the stand-in, and the entries that open the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private View home;

    @Before
    public void openHome() throws Exception {
        StandInSession.signIn();
        PrefsUtil.setFirst(RuntimeEnvironment.getApplication(), false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by type among those MainActivity holds. If none exists, get()
        // throws and setup fails.
        home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        RecyclerView headlines = home.findViewById(R.id.recycler_sort);
        RecyclerView videos = home.findViewById(R.id.recyler_video);
        // The video adapter may still be null at first, so it is checked before rows are counted.
        StandInSession.waitUntil("headlines and videos", () -> headlines.getChildCount() > 0
                && videos.getAdapter() != null && videos.getChildCount() > 0);
    }

    /**
     * Reads a laid-out row, so row must be below the list's child count, which can be smaller than
     * its adapter count.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void theHomeShowsTheBannerTheHeadlinesAndTheShortVideosOfTheServer() throws Exception {
        RollPagerView banner = home.findViewById(R.id.rollpager_school);
        // The banner's ViewPager is the RollPagerView's first child, and the test waits until that
        // pager has an adapter.
        StandInSession.waitUntil("the banner", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // getRealCount gives the number of banner images, here 2.
        assertEquals(2, ((ImageNormalAdapter) ((ViewPager) banner.getChildAt(0)).getAdapter()).getRealCount());

        RecyclerView headlines = home.findViewById(R.id.recycler_sort);
        // The adapter holds 3 headlines. The loops below cover only the rows actually laid out.
        assertEquals(3, headlines.getAdapter().getItemCount());
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < headlines.getChildCount(); i++) titles.add(title(headlines, i));
        assertTrue(titles.toString(), titles.contains("夏季练车防暑指南"));
        // every row keeps its whole date on one line beside the author, however short the title
        for (int i = 0; i < headlines.getChildCount(); i++) {
            TextView date = headlines.getChildAt(i).findViewById(R.id.text_time);
            // A date narrower than its measured text would wrap or be cut. This check rules that
            // out for every laid-out row.
            assertTrue(date.getWidth() >= date.getPaint().measureText(date.getText().toString()));
        }

        // Short videos only: the two car-care videos of the seed are of another type.
        RecyclerView videos = home.findViewById(R.id.recyler_video);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("倒车入库三个点位", title(videos, 0));
    }

    @Test
    public void aHeadlineOpensTheNewsAndAVideoOpensThePlayerOnTheList() {
        RecyclerView headlines = home.findViewById(R.id.recycler_sort);
        // The first row's title selects the expected id from the map below, so the check holds
        // whatever order the server returns.
        String first = title(headlines, 0);
        Ui.tap(headlines.getChildAt(0));
        Intent news = Ui.started(main);
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        Map<String, Integer> seedIds = new HashMap<>();
        seedIds.put("驾考新规：科目三取消百米加减档", 2301);
        seedIds.put("夏季练车防暑指南", 2302);
        seedIds.put("金陵驾校荣获年度优秀驾培机构", 2303);
        // The news screen receives the headline's id in the open_activity extra, for example 2302
        // for 夏季练车防暑指南.
        assertEquals(seedIds.get(first).intValue(), news.getIntExtra("open_activity", -1));
        // Consumes the news launch, so the next getNextStartedActivity call returns the player.
        Ui.takeStarted(main);

        RecyclerView videos = home.findViewById(R.id.recyler_video);
        Ui.tap(videos.getChildAt(1));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        // Tapping row 1 opens the player at position 1 with the whole list of 2, whose second
        // entry is video 2402.
        assertEquals(1, player.getIntExtra("video_position", -1));
        ArrayList<ShortVideoBean.DataBean.RecordsBean> list = player.getParcelableArrayListExtra("video_list");
        assertEquals(2, list.size());
        assertEquals(2402, list.get(1).getId());

        // The more link opens the same list of 2 from position 0.
        Ui.tap(home.findViewById(R.id.text_video_more));
        player = shadowOf(main).getNextStartedActivity();
        assertEquals(0, player.getIntExtra("video_position", -1));
        assertEquals(2, player.getParcelableArrayListExtra("video_list").size());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        // The two arrays are paired by index, 13 entries each: tapping entries[i] must start
        // screens[i].
        int[] entries = {R.id.text_vehicle_management, R.id.text_clues, R.id.text_student_management,
                R.id.text_educational_management, R.id.text_exam_management, R.id.text_room_management,
                R.id.text_course_management, R.id.text_coupons, R.id.text_poster, R.id.home_more_image,
                R.id.text_headlines_more, R.id.iv_scan, R.id.city_text};
        Class<?>[] screens = {VehicleManagementActivity.class, CluesActivity.class, StudentManagementActivity.class,
                StudentManageActivity.class, ExaminationActivity.class, ExamRoomActivity.class,
                BrowsingModeActivity.class, CouponActivity.class, PosterActivity.class, MessageCenterActivity.class,
                NewsMoreActivity.class, CaptureActivity.class, ChooseCityActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Ui.tap(home.findViewById(entries[i]));
            // takeStarted returns the started class name and removes that intent, so each tap is
            // checked against its own launch only.
            assertEquals(screens[i].getName(), Ui.takeStarted(main));
        }
        Ui.tap(home.findViewById(R.id.text_more));
        // Entries without a screen show only the 敬请期待 toast.
        assertEquals("敬请期待", Ui.toast());
        Ui.tap(home.findViewById(R.id.text_malu_academy));
        assertEquals("敬请期待", Ui.toast());
    }

    @Test
    public void theEntriesBoundByNumberOpenCluesAndThePoster() {
        // HomeFragment's @OnClick names tv_clue and tv_haibao by their numbers (values/public.xml).
        assertEquals(2131298007, R.id.tv_clue);
        assertEquals(2131298067, R.id.tv_haibao);
        Ui.tap(home.findViewById(R.id.tv_clue));
        assertEquals(CluesActivity.class.getName(), Ui.takeStarted(main));
        Ui.tap(home.findViewById(R.id.tv_haibao));
        assertEquals(PosterActivity.class.getName(), Ui.takeStarted(main));
        View panel = home.findViewById(R.id.ll_zhaosheng);
        // Made visible first, so that hiding it by tapping iv_fanhui can be observed.
        panel.setVisibility(View.VISIBLE);
        Ui.tap(home.findViewById(R.id.iv_fanhui));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aCityPickedInTheChooserShowsOnTheHome() throws Exception {
        Ui.tap(home.findViewById(R.id.city_text));
        Intent choose = shadowOf(main).getNextStartedActivity();
        // Builds the chooser from the intent that tapping the city label started.
        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class, choose).setup().get();
        RecyclerView cities = chooser.findViewById(R.id.city_list);
        // Cities load asynchronously, so rows are polled before row 0 is read.
        StandInSession.waitUntil("the cities", () -> cities.getChildCount() > 0);
        String city = ((TextView) cities.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        Ui.tap(cities.getChildAt(0));
        // No result is handed back to main here, so the label must change from the tap in the
        // chooser alone.
        assertEquals(city, ((TextView) home.findViewById(R.id.city_text)).getText().toString());
    }
}
