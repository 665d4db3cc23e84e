/*
 * Drives the two order screens under Robolectric after signing in. MyOrderActivity2 holds a pager
 * of three order tabs, and each tab's list is checked once it has loaded. MyOrderActivity switches
 * its lists with radio buttons, and its lists are read only after the main looper has been
 * drained. The private list helper is the one place that drains the looper, so every read sees the
 * list as it stands after all pending work.
 */
package com.melnonix.malucoach.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.myorder.MyOrderActivity;
import com.melnonix.malucoach.mine.myorder.MyOrderActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mine: my orders (road-practice orders by completion; the placeholder learn-drive / road-practice tabs). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every screen is built with a session already in place.
        StandInSession.signIn();
    }

    @Test
    public void roadPracticeOrderTabsFilterByCompletionAndCallTheStudent() throws Exception {
        MyOrderActivity2 activity = Robolectric.buildActivity(MyOrderActivity2.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.content_pager);
        // The pager must have exactly three pages, in the order pending, completed, all; the
        // fragment indices used below rely on that order.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("待完成", "已完成", "全部"), Arrays.asList(pager.getAdapter().getPageTitle(0).toString(),
                pager.getAdapter().getPageTitle(1).toString(), pager.getAdapter().getPageTitle(2).toString()));
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Exactly three fragments are expected in the manager, so tabs.get(0), get(1) and get(2)
        // line up with the page order checked above; an extra fragment would shift them.
        assertEquals(3, tabs.size());

        RecyclerView pending = tabs.get(0).getView().findViewById(R.id.recycler_road);
        // The pending tab holds two orders. The checks that follow read rows in the adapter's
        // order, so index 1 is the second pending order.
        StandInSession.waitUntil("pending orders", () -> pending.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("学员姓名：孙晓雯", "学员姓名：陈思远"), Ui.texts(pending, R.id.tv_name));
        assertEquals(Arrays.asList("未完成", "未完成"), Ui.texts(pending, R.id.tv_static));
        assertEquals("绕城高速体验", Ui.texts(pending, R.id.tv_title).get(1));
        assertEquals("订单编号：RP202401180002", Ui.texts(pending, R.id.tv_code).get(1));

        RecyclerView done = tabs.get(1).getView().findViewById(R.id.recycler_road);
        StandInSession.waitUntil("completed orders", () -> done.getAdapter().getItemCount() == 1);
        assertEquals("学员姓名：刘子豪", Ui.texts(done, R.id.tv_name).get(0));
        assertEquals("已完成", Ui.texts(done, R.id.tv_static).get(0));

        RecyclerView all = tabs.get(2).getView().findViewById(R.id.recycler_road);
        // The all tab shows 3 rows: the two pending orders plus the one completed order.
        StandInSession.waitUntil("all orders", () -> all.getAdapter().getItemCount() == 3);

        // Tapping the phone field on the second pending row must hand off a dial intent with the
        // student's number as a tel: URI, not place the call itself.
        Ui.rows(pending).get(1).findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000005", dial.getDataString());
    }

    @Test
    public void learnDriveAndRoadPracticeTabsShowTheirSampleRows() {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        List<String> learn = Ui.texts(list(activity, R.id.recycler_learn), R.id.text_type);
        assertEquals(Arrays.asList("C1 普通班", "C1 普通班", "C1 普通班"), learn);

        ((RadioButton) activity.findViewById(R.id.radio_road_practice)).setChecked(true);
        List<View> road = Ui.rows(list(activity, R.id.recycler_road));
        assertEquals(20, road.size());
        assertEquals("样本城花园大道8号", Ui.text(road.get(0), R.id.text_starting));

        ((RadioButton) activity.findViewById(R.id.radio_driving_test)).setChecked(true);
        // After the switch to the driving-test tab, the list read is recycler_learn again, with 3
        // items.
        assertEquals(3, list(activity, R.id.recycler_learn).getAdapter().getItemCount());
    }

    /**
     * Idles the main looper before the lookup, then searches only inside the view with id linear,
     * so a list with the same id elsewhere in the layout is not matched.
     */
    private static RecyclerView list(MyOrderActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.linear).findViewById(id);
    }
}
