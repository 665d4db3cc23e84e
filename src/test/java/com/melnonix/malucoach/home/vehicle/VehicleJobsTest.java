/*
 * Robolectric tests of the vehicle screens, driven against the backend that StandInSession signs
 * into: the management screen with its warnings and monthly flow list, switching cars, the car
 * overview, and the new-flow form with its refuel, gas and charge pages. Each test starts from a
 * VehicleManagementActivity that has already shown the current car. Screens started for a result
 * are built from the recorded intent, and their results are fed back by hand through
 * receiveResult, because Robolectric does not return them on its own. Saved flows are checked
 * twice: in the refreshed list, and directly through ApiService by flowOfToday, which also hands
 * over the bill address that download fetches.
 */
package com.melnonix.malucoach.home.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.SeeFlowReq;
import com.melnonix.malucoach.bean.resp.SeeFlowResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle management (VehicleManagementActivity, SwitchingVehiclesActivity,
 * VehicleOverviewActivity, NewFlowActivity with its refuel, gas and charge pages) against the backend stand-in,
 * signed in as the seed coach 王建国: his first car 苏A·D3721学 (大众捷达, petrol; compulsory and commercial
 * insurance due in 20 days, gas cylinder 5 days overdue) and 苏A·F8826学 (比亚迪秦, hybrid). The second
 * coach's car 苏A·K1290学 (丰田卡罗拉) is a gas hybrid.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {
    /**
     * Flow dates and insurance deadlines are seeded relative to the current day, so the expected
     * dates derive from this.
     */
    private final LocalDate today = LocalDate.now();
    private VehicleManagementActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // Built with an empty Intent, the screen loads the coach's current car itself.
        screen = Robolectric.buildActivity(VehicleManagementActivity.class, new Intent()).setup().get();
        // Setup waits for a non-empty plate, so no test reads the screen before the car has
        // arrived.
        StandInSession.waitUntil("the current car", () -> text(screen, R.id.tv_license_plate).length() > 0);
    }

    @Test
    public void managementShowsTheCurrentCarItsWarningsAndAMonthsFlows() throws Exception {
        assertEquals("苏A·D3721学", text(screen, R.id.tv_license_plate));
        assertEquals("大众捷达 燃油", text(screen, R.id.tv_brand));
        assertEquals("适用于C1", text(screen, R.id.tv_train_driving_license));
        // allTexts gathers every label in the warnings container in layout order, so both the
        // three warnings and their order are checked.
        assertEquals(Arrays.asList("交强险即将到期", "商业险即将到期", "钢瓶已逾期"), allTexts(screen.findViewById(R.id.tv_pay_insurance)));

        // 35 days back always falls in an earlier month than today, because no month has more than
        // 31 days.
        LocalDate old = today.minusDays(35);
        tap(screen.findViewById(R.id.text_select_time));
        // The month picker is given the year less 1900 and the month counted from zero.
        pick(old.getYear() - 1900, old.getMonthValue() - 1);
        RecyclerView flows = screen.findViewById(R.id.recycler_road);
        // The list reloads for the chosen month; the wait ends once the seeded refuel of 275
        // appears.
        StandInSession.waitUntil("that month's flows", () -> texts(flows, R.id.tv_money).contains("￥275"));
        View refuel = row(flows, R.id.tv_money, "￥275");
        assertEquals("加油金额", text(refuel, R.id.tv_money_type));
        assertEquals("95#", text(refuel, R.id.tv_model));
        assertEquals("35.0L", text(refuel, R.id.tv_amount));
        // The refuel date is shown in LocalDate's own yyyy-MM-dd form.
        assertEquals("加油日期：" + old, text(refuel, R.id.tv_refueling_date));
        // Tapping the receipt image opens a preview whose "imgs" extra lists the bill's address.
        tap(refuel.findViewById(R.id.iv_image));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(Collections.singletonList("https://assets.example/img/bill/1203.jpg"), preview.getSerializableExtra("imgs"));
    }

    @Test
    public void switchingShowsTheOtherCarAndItsFlows() throws Exception {
        // text_right2 in the action bar opens the car picker for result, with request code 16.
        tap(screen.getSupportActionBar().getCustomView().findViewById(R.id.text_right2));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(16, open.requestCode);
        SwitchingVehiclesActivity pickCar = Robolectric.buildActivity(SwitchingVehiclesActivity.class, open.intent).setup().get();
        RecyclerView cars = pickCar.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("the coach's cars", () -> count(cars) == 2);
        assertEquals(Arrays.asList("苏A·D3721学", "苏A·F8826学"), texts(cars, R.id.tv_license_plate));
        assertEquals("C1/C2 比亚迪秦 油电混动", texts(cars, R.id.tv_introduce).get(1));

        // confirmed with no car picked: the current car stays for the overview
        tap(pickCar.findViewById(R.id.text_right2));
        // The picker's result intent is passed back by hand; reusing open.intent matches it to the
        // request that started the picker.
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(pickCar).getResultIntent());
        tap(screen.findViewById(R.id.ll_top));
        // The overview's intent carries the car id; -1 is the default, so a positive value shows
        // that a current car is still set.
        int current = shadowOf(screen).getNextStartedActivity().getIntExtra("id", -1);
        assertTrue(current > 0);

        // Selecting the second car via its row control, then confirming, finishes the picker with
        // that car in the result.
        tap(row(cars, R.id.tv_license_plate, "苏A·F8826学").findViewById(R.id.ll_switching_vehicle));
        tap(pickCar.findViewById(R.id.text_right2));
        assertTrue(pickCar.isFinishing());
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(pickCar).getResultIntent());
        StandInSession.waitUntil("the other car", () -> "苏A·F8826学".equals(text(screen, R.id.tv_license_plate)));
        assertEquals("比亚迪秦 油电混动", text(screen, R.id.tv_brand));
    }

    @Test
    public void theSecondCoachsGasHybridCarIsLabelledSo() throws Exception {
        // Signs in as the second seeded coach; the new screen then loads that coach's own car.
        StandInSession.signInAs("13912340020", "coach456");
        VehicleManagementActivity other = Robolectric.buildActivity(VehicleManagementActivity.class, new Intent()).setup().get();
        StandInSession.waitUntil("the second coach's car", () -> "苏A·K1290学".equals(text(other, R.id.tv_license_plate)));
        assertEquals("丰田卡罗拉 油气混动", text(other, R.id.tv_brand));
    }

    @Test
    public void overviewShowsTheCarsPapersAndDeadlines() throws Exception {
        tap(screen.findViewById(R.id.ll_top));
        // The overview is built from the intent that tapping the top card started.
        VehicleOverviewActivity overview = Robolectric.buildActivity(VehicleOverviewActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The VIN arrives with the car's details, so an empty VIN means they have not loaded yet.
        StandInSession.waitUntil("the car", () -> text(overview, R.id.tv_vin).length() > 0);
        assertEquals("教练车  苏A·D3721学", text(overview, R.id.tv_license_plate));
        assertEquals("LFV2A21K8K3012345", text(overview, R.id.tv_vin));
        assertEquals("燃油", text(overview, R.id.tv_transmission));
        // Compulsory insurance is seeded to expire 20 days from today, close enough for the
        // due-soon badge.
        assertEquals(today.plusDays(20).toString(), text(overview, R.id.tv_force_insurance_expire));
        assertEquals("即将到期", text(overview, R.id.tv_force_insurance_expire_expire));
        assertEquals("已逾期", text(overview, R.id.tv_cylinder_expire_expire));
        // The annual inspection is not near its date, so its badge is hidden entirely instead of
        // showing empty text.
        assertEquals(View.GONE, overview.findViewById(R.id.tv_annual_inspection_expire_expire).getVisibility());
    }

    @Test
    public void newRefuelIsCheckedThenSavedWithItsReceiptAndListed() throws Exception {
        // openNewFlow returns the form with the refuel page at fragment index 0.
        NewFlowActivity flow = openNewFlow();
        View form = page(flow, 0);
        // Saving checks the fields in order: the date, then the fuel type, then the money, showing
        // one toast for the first one missing.
        tap(form.findViewById(R.id.tv_preservation));
        assertEquals("请选择日期", toast());
        tap(form.findViewById(R.id.ll_date));
        // pick() with no arguments accepts the picker's default, today.
        pick();
        assertEquals(today.toString(), text(form, R.id.tv_date));
        tap(form.findViewById(R.id.tv_preservation));
        assertEquals("请选择加油类型", toast());
        tap(form.findViewById(R.id.tv_model));
        // Option 0 of the fuel type picker is 92.
        pick(0);
        assertEquals("92", text(form, R.id.tv_model));
        ((EditText) form.findViewById(R.id.et_money)).setText("0");
        ((EditText) form.findViewById(R.id.et_amount)).setText("25.5");
        ((EditText) form.findViewById(R.id.et_mileage)).setText("86900");
        tap(form.findViewById(R.id.tv_preservation));
        // An amount of 0 counts as not filled in, so the money toast appears even though the field
        // holds text.
        assertEquals("请填写加油金额", toast());
        ((EditText) form.findViewById(R.id.et_money)).setText("188");

        // The receipt is uploaded when it is picked, before saving, so the save can include the
        // bill address.
        byte[] receipt = attachReceipt(flow, form);
        tap(form.findViewById(R.id.tv_preservation));
        StandInSession.waitUntil("saved", flow::isFinishing);
        // The form finishes with RESULT_OK once the server has accepted the flow.
        assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());

        // A new Intent naming NewFlowActivity matches the intent that started the form, so the
        // management screen treats the result as that request and reloads its list.
        shadowOf(screen).receiveResult(new Intent(screen, NewFlowActivity.class), Activity.RESULT_OK, shadowOf(flow).getResultIntent());
        RecyclerView flows = screen.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("the new refuel listed", () -> texts(flows, R.id.tv_money).contains("￥188"));
        View row = row(flows, R.id.tv_money, "￥188");
        assertEquals("92#", text(row, R.id.tv_model));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        SeeFlowResp.SeeFlowRespRecordsResp saved = flowOfToday(188);
        // The bytes behind the saved bill address must equal those written into the receipt file,
        // which proves the upload and the save refer to the same photo.
        assertArrayEquals(receipt, download(saved.getBill()));
    }

    @Test
    public void gasAndChargePagesSaveTheirOwnKinds() throws Exception {
        NewFlowActivity flow = openNewFlow();
        // rb_charge switches the form to the charge page, fragment index 2.
        tap(flow.findViewById(R.id.rb_charge));
        View form = page(flow, 2);
        tap(form.findViewById(R.id.ll_date));
        pick();
        tap(form.findViewById(R.id.tv_preservation));
        assertEquals("请填写加电金额", toast());
        ((EditText) form.findViewById(R.id.et_money)).setText("66");
        ((EditText) form.findViewById(R.id.et_amount)).setText("44");
        ((EditText) form.findViewById(R.id.et_mileage)).setText("41500");
        tap(form.findViewById(R.id.tv_preservation));
        StandInSession.waitUntil("saved", flow::isFinishing);
        // The charge page saves a flow of type 3.
        assertEquals(Integer.valueOf(3), flowOfToday(66).getType());

        flow = openNewFlow();
        // Index 1 is the gas page; this form is a fresh one, opened after the charge form
        // finished.
        form = page(flow, 1);
        tap(form.findViewById(R.id.ll_date));
        pick();
        ((EditText) form.findViewById(R.id.et_money)).setText("77");
        ((EditText) form.findViewById(R.id.et_amount)).setText("15");
        ((EditText) form.findViewById(R.id.et_mileage)).setText("86950");
        tap(form.findViewById(R.id.tv_preservation));
        NewFlowActivity gas = flow;
        StandInSession.waitUntil("saved", gas::isFinishing);
        // The gas page saves type 2, so each page records its own kind.
        assertEquals(Integer.valueOf(2), flowOfToday(77).getType());
    }

    private NewFlowActivity openNewFlow() {
        tap(screen.findViewById(R.id.ll_new_flow));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        // The new-flow form is started for result with request code 32.
        assertEquals(32, open.requestCode);
        return Robolectric.buildActivity(NewFlowActivity.class, open.intent).setup().get();
    }

    /** Every TextView text under the view, in layout order. */
    private static List<String> allTexts(View v) {
        List<String> out = new ArrayList<>();
        // A view may be both a TextView and a ViewGroup, so both checks run, parent text first and
        // then its children depth first.
        if (v instanceof TextView) out.add(text(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(allTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static View page(NewFlowActivity flow, int index) {
        // The fragments are read in the fragment manager's order, which the tests take as refuel,
        // gas and charge.
        Fragment f = flow.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    /** Picks a receipt photo in the gallery the form opens; the app uploads it at once. */
    private static byte[] attachReceipt(NewFlowActivity flow, View form) throws Exception {
        tap(form.findViewById(R.id.iv_bill));
        ShadowActivity.IntentForResult gallery = shadowOf(flow).getNextStartedActivityForResult();
        // The image picker's CHOOSE_REQUEST code identifies the gallery request.
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        // A temporary file with known bytes lets the test compare the downloaded bill against
        // exactly what was picked.
        File photo = File.createTempFile("receipt", ".jpg");
        byte[] bytes = "receipt of 188 yuan".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // PictureSelector.putIntentResult packs the picked media into the result intent the form
        // reads.
        shadowOf(flow).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // the upload's answer comes back within a moment; the form keeps the receipt's address from it
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return bytes;
    }

    /** Today's flow of the coach's car with this money, as the stand-in lists it. */
    private SeeFlowResp.SeeFlowRespRecordsResp flowOfToday(int money) throws Exception {
        AtomicReference<SeeFlowResp.SeeFlowRespRecordsResp> found = new AtomicReference<>();
        // Each car id in the list is queried in turn, and a match in either one is kept.
        for (int car : new int[] {41, 42}) {
            SeeFlowReq req = new SeeFlowReq();
            req.setId(car);
            // The first seven characters of yyyy-MM-dd give yyyy-MM, the month the flow list is
            // filtered by.
            req.setTime(today.toString().substring(0, 7));
            Page page = new Page();
            page.setCurrent(1);
            // One page of 50 is taken as enough to hold all of the month's flows.
            page.setSize(50);
            req.setPage(page);
            AtomicBoolean answered = new AtomicBoolean();
            ApiService.getInstance().getFlowList(screen, req, new OnSuccessAndFaultListener<SeeFlowResp>() {
                @Override
                public void onSuccess(SeeFlowResp result) {
                    for (SeeFlowResp.SeeFlowRespRecordsResp r : result.getRecords()) {
                        // The server returns dates as yyyy-MM-dd 00:00:00, so today's flow is
                        // matched on that exact string together with the whole-yuan amount.
                        if (r.getMoney().intValue() == money && (today + " 00:00:00").equals(r.getDate())) found.set(r);
                    }
                    answered.set(true);
                }

                @Override
                public void onError(String msg) {
                    throw new AssertionError(msg);
                }
            });
            // The callback arrives asynchronously; answered lets the loop wait for it before
            // querying the next car.
            StandInSession.waitUntil("car " + car + "'s flows", answered::get);
        }
        // Fails with the amount in its message when neither car has a matching flow today.
        assertTrue("no flow of " + money, found.get() != null);
        return found.get();
    }

    private static byte[] download(String url) throws Exception {
        // A plain OkHttpClient fetches the bill by its address and returns the whole body as
        // bytes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
