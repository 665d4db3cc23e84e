package com.melnonix.malucoach.lt;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.lt.activity.home.order.OrderDetailsActivity;
import com.melnonix.malucoach.lt.fragment.home.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.melnonix.malucoach.StandInSession.call;
import static com.melnonix.malucoach.Ui.host;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Service orders: OrderFragment (its host is not in the app, so a plain activity
 * holds it) and OrderDetailsActivity, signed in as the seed coach. Order 2101 is open to any coach,
 * 2102 is assigned to him; 2103 is taken, 2104 running, 2105 done, 2106 cancelled by the student.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void signIn() throws Exception {
        // Only the plain sign-in runs here, with no signInAs as in the timing tests.
        StandInSession.signIn();
    }

    @Test
    public void openOrdersAreListedAndTakingOneOpensIt() throws Exception {
        // The test expects newInstance(0) to show the same students as the backend's isAcceptOrder
        // "0" list.
        OrderFragment open = host(OrderFragment.newInstance(0));
        RecyclerView list = list(open);
        // The adapter fills after the request returns, so rows are read only once it holds at
        // least one item.
        StandInSession.waitUntil("the open orders", () -> list.getAdapter().getItemCount() > 0);
        // Both sides use the first page of ten records, so a longer open list would still compare
        // only that page.
        assertEquals(names("0"), texts(list, R.id.tv_user_name));
        View assigned = row(list, R.id.tv_user_name, "孙晓雯");
        assertEquals(View.VISIBLE, assigned.findViewById(R.id.tv_assign).getVisibility());
        assertEquals("培训金额：150元", text(assigned, R.id.tv_price));
        assertEquals("陪练类型：高峰路段\n陪练地点：江宁区胜太路地铁站\n车辆提供：教练带车", text(assigned, R.id.tv_address));

        // an order of nobody's is grabbed, one assigned to this coach is confirmed: both become his
        tap(row(list, R.id.tv_user_name, "张雨涵").findViewById(R.id.tv_jiedan));
        // The toast marks the grab as done; only after it is the detail intent read from the
        // hosting activity.
        StandInSession.waitUntil("taken", () -> "接单成功".equals(Ui.toast()));
        Intent detail = shadowOf(open.getActivity()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2101", detail.getStringExtra("id"));
        // Taking an order, whether grabbed or confirmed, leaves its status at "4".
        assertEquals("4", order(2101).get("status").getAsString());

        // The open list reloads after the grab; waiting until 张雨涵 is gone makes the next tap act
        // on the refreshed rows.
        StandInSession.waitUntil("the list reloaded", () -> !texts(list, R.id.tv_user_name).contains("张雨涵"));
        tap(row(list, R.id.tv_user_name, "孙晓雯").findViewById(R.id.tv_jiedan));
        AtomicReference<Intent> opened = new AtomicReference<>();
        // getNextStartedActivity hands each intent out once, so the first non-null one is kept in
        // the reference; a null stored while waiting still lets the wait loop retry.
        StandInSession.waitUntil("confirmed", () -> opened.compareAndSet(null, shadowOf(open.getActivity()).getNextStartedActivity()) && opened.get() != null);
        assertEquals("2102", opened.get().getStringExtra("id"));
        assertEquals("4", order(2102).get("status").getAsString());
    }

    @Test
    public void myOrdersAreListedAndOpenTheirDetail() throws Exception {
        OrderFragment mine = host(OrderFragment.newInstance(1));
        RecyclerView list = list(mine);
        StandInSession.waitUntil("my orders", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(names("1"), texts(list, R.id.tv_user_name));
        View row = row(list, R.id.tv_user_name, "刘子豪");
        // Rows in the coach's own list have no take button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_jiedan).getVisibility());
        // The status icon is checked by the resource the drawable was made from.
        assertEquals(R.mipmap.tips02, shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());

        tap(row);
        Intent detail = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals("2105", detail.getStringExtra("id"));
        // The intent from the row tap builds the details screen, so it opens the same order 2105
        // the list showed.
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup().get();
        // The root layout becomes visible only once the order has loaded.
        StandInSession.waitUntil("the order", () -> screen.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE);
        assertEquals("刘子豪", text(screen.getWindow().getDecorView(), R.id.tv_coach_name));
        assertEquals("订单已完成！", text(screen.getWindow().getDecorView(), R.id.iv_tips1));
        assertEquals("C1  科目二", text(screen.getWindow().getDecorView(), R.id.tv_kq_pxkm));
    }

    @Test
    public void takenOrderIsCancelledByTheCoach() throws Exception {
        OrderDetailsActivity screen = details("2103");
        // A taken order offers cancelling and shows its timer.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_chronometer).getVisibility());

        tap(screen.findViewById(R.id.tv_cancel));
        StandInSession.waitUntil("cancelled", () -> "订单已取消！".equals(text(screen.getWindow().getDecorView(), R.id.iv_tips1)));
        // A coach's cancel stores status "7".
        assertEquals("7", order(2103).get("status").getAsString());
        assertEquals("您已取消订单，培训金额将在3个工作日内\n原路返回学员账户", text(screen.getWindow().getDecorView(), R.id.tv_tips));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void runningOrderIsEnded() throws Exception {
        OrderDetailsActivity screen = details("2104");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_end_time).getVisibility());
        assertEquals("高峰路段", text(screen.getWindow().getDecorView(), R.id.tv_qh_pllx));

        tap(screen.findViewById(R.id.tv_end_time));
        StandInSession.waitUntil("ended", () -> "订单已完成！".equals(text(screen.getWindow().getDecorView(), R.id.iv_tips1)));
        // Ending a running order stores status "6" and hides the timer.
        assertEquals("6", order(2104).get("status").getAsString());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_chronometer).getVisibility());
    }

    @Test
    public void aStudentsLateCancelTellsTheCoachHeIsPaid() throws Exception {
        OrderDetailsActivity screen = details("2106");
        assertEquals("订单已取消！", text(screen.getWindow().getDecorView(), R.id.iv_tips1));
        // The expected text keeps the line break exactly where the screen shows it.
        assertEquals("学员已超出免责时间（接单时间2小时）取\n消，将从培训金额中扣除违约金至您的账户", text(screen.getWindow().getDecorView(), R.id.tv_tips));
    }

    private static RecyclerView list(OrderFragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Opens the details screen for an order id and returns only after the order has loaded.
     */
    private static OrderDetailsActivity details(String id) throws Exception {
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        StandInSession.waitUntil("the order", () -> screen.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static JsonObject order(int id) throws Exception {
        // The order as the backend stores it, for checking status after a tap.
        return call("GET", "train/service_order/orderDetail/" + id, null).getAsJsonObject();
    }

    /** The students of the stand-in's order list (isAcceptOrder "0" open, "1" the coach's). */
    private static List<String> names(String isAcceptOrder) throws Exception {
        List<String> out = new ArrayList<>();
        // Requests page 1 with size 10 and reads the records array of the response.
        for (JsonElement o : call("POST", "train/service_order/orderList",
                "{\"isAcceptOrder\":\"" + isAcceptOrder + "\",\"page\":{\"current\":1,\"size\":10}}").getAsJsonObject().getAsJsonArray("records")) {
            // A record without a studentName makes this call fail rather than add an empty name.
            out.add(o.getAsJsonObject().get("studentName").getAsString());
        }
        return out;
    }
}
