/*
 * Shows a coach's course screen with seven day buttons, a list of class types and a publish
 * button. The day buttons are labelled with today and the next six dates. The class types are
 * fetched from ApiService for the logged-in coach. initView starts the fetch and sets up both
 * recycler views, and the success callback refills listData in place and switches between the
 * empty text and the course grid. Clicking publish opens a dialog whose hour, minute and subject
 * wheels write their picks into the shared string fields startHour, startMinute, endHour,
 * endMinute and subject.
 */
package com.melnonix.malucoach.home.course.release;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.RecycleViewDivider;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CoachClassTypeResp;
import com.melnonix.malucoach.home.adapter.MyClassAdapter;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 @description 我的课程->我发布的课程
 */
public class MyReleaseFragment extends BaseMvpFragment<MyReleasePresenter> implements MyReleaseContract.View {

    /**
     * Static because the static getOldDate logs with it.
     */
    private static String TAG = "devlog/MyReleaseFragment";

    @BindView(R.id.radio_day1)
    RadioButton radioDay1;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;
    @BindView(R.id.radio_subject_two)
    RadioButton radioSubjectTwo;
    @BindView(R.id.radio_subject_three)
    RadioButton radioSubjectThree;
    @BindView(R.id.text_course)
    TextView textCourse;
    @BindView(R.id.recycler_course)
    RecyclerView recyclerCourse;
    @BindView(R.id.text_to_publish)
    RoundTextView textToPublish;
    @BindView(R.id.radio_day2)
    RadioButton radioDay2;
    @BindView(R.id.radio_day3)
    RadioButton radioDay3;
    @BindView(R.id.radio_day4)
    RadioButton radioDay4;
    @BindView(R.id.radio_day5)
    RadioButton radioDay5;
    @BindView(R.id.radio_day6)
    RadioButton radioDay6;
    @BindView(R.id.radio_day7)
    RadioButton radioDay7;

    /**
     * Wraps listData itself, so listData must be changed in place and each change followed by
     * notifyDataSetChanged, not replaced with a new list.
     */
    MyClassAdapter adapter;
    List<CoachClassTypeResp> listData = new ArrayList<>();

    /**
     * Dialog widgets, looked up again from a freshly inflated layout on every dialogShow call, so
     * they always refer to the most recently opened dialog.
     */
    WheelView startWheelviewHour, startWheelviewMinute, endWheelviewHour, endWheelviewMinute;
    TextView textClassHours;
    RoundTextView textCancel, textDetermine;
    WheelView wheelviewSubject;
    /**
     * Backing list of the subject wheel: ArrayWheelAdapter is built over it and the wheel listener
     * indexes into it, so its order is the wheel's order.
     */
    final List<String> mOptionsItems = new ArrayList<>();
    /**
     * Current wheel picks as unpadded decimal strings, for example hour 5 is stored as "5", not
     * "05". dialogShow seeds them and the wheel listeners update them.
     */
    private String subject, startHour, startMinute, endHour, endMinute;

    @Override
    protected int getLayoutId() {
        return R.layout.my_release_layout;
    }

    @Override
    protected void initView(View view) {
        init();
        // The buttons show offsets 0 to 6 from today, so radioDay1 is always today and radioDay7
        // is six days ahead.
        radioDay1.setText(getOldDate(0));
        radioDay2.setText(getOldDate(1));
        radioDay3.setText(getOldDate(2));
        radioDay4.setText(getOldDate(3));
        radioDay5.setText(getOldDate(4));
        radioDay6.setText(getOldDate(5));
        radioDay7.setText(getOldDate(6));

        // Vertical list of class types, drawn from listData through adapter.
        recyclerClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerClass.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 2
                , ContextCompat.getColor(getActivity(), R.color.bg_color_efefef), 30));
        adapter = new MyClassAdapter(getActivity(), listData);
        recyclerClass.setAdapter(adapter);

        // Three-column grid with 15 units of spacing between items; no adapter is attached to it
        // here.
        recyclerCourse.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerCourse.addItemDecoration(new SpacesItemDecoration(15));

        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    private void init() {
        // Adds the call to the inherited requests collection. The coach id is taken from the
        // stored account info and converted with StringUtils.IntegerConversionInt.
        requests.add(ApiService.getInstance().getCoachClassType(getActivity(), StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getId()), new OnSuccessAndFaultListener<List<CoachClassTypeResp>>() {
            @Override
            public void onSuccess(List<CoachClassTypeResp> list) {
                // Old items are dropped before the response is checked, so a null or empty
                // response leaves the list empty.
                listData.clear();
                adapter.notifyDataSetChanged();
                // A null list leaves the empty text and the grid as they were, while an empty list
                // shows the empty text and hides the grid.
                if (list != null) {
                    if (list.size() > 0) {
                        listData.addAll(list);
                        adapter.notifyDataSetChanged();
                        textCourse.setVisibility(View.GONE);
                        recyclerCourse.setVisibility(View.VISIBLE);
                    } else {
                        textCourse.setVisibility(View.VISIBLE);
                        recyclerCourse.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the message is only shown; listData and visibility stay unchanged.
                ToastUtil.show(msg);
            }
        }));
    }


    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * The view binding attaches this to text_to_publish through a debouncing listener.
     */
    @OnClick(R.id.text_to_publish)
    public void onViewClicked() {
        dialogShow();
    }

    /**
     * Builds and shows a new publish dialog on every call. It inflates a fresh layout, refills the
     * subject options, configures the four time wheels and the subject wheel, and seeds the pick
     * fields from the wheel defaults. Only then does it show the dialog with that layout as its
     * content.
     */
    private void dialogShow() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_release_dialog, null);
        textClassHours = view.findViewById(R.id.text_class_hours);
        wheelviewSubject = view.findViewById(R.id.wheelview_subject);
        textCancel = view.findViewById(R.id.text_cancel);
        textDetermine = view.findViewById(R.id.text_determine);
        startWheelviewHour = view.findViewById(R.id.start_wheelview_hour);
        startWheelviewMinute = view.findViewById(R.id.start_wheelview_minute);
        endWheelviewHour = view.findViewById(R.id.end_wheelview_hour);
        endWheelviewMinute = view.findViewById(R.id.end_wheelview_minute);
        // Cleared before adding, so repeated openings keep exactly two options instead of piling
        // up duplicates.
        mOptionsItems.clear();
        mOptionsItems.add(getActivity().getString(R.string.subjects_two));
        mOptionsItems.add(getActivity().getString(R.string.subjects_three));

        initWheelView(startWheelviewHour, "hour", 1);
        initWheelView(startWheelviewMinute, "minute", 1);
        initWheelView(endWheelviewHour, "hour", 2);
        initWheelView(endWheelviewMinute, "minute", 2);
        // Configured after mOptionsItems is filled because its adapter reads that list.
        initWheelView(wheelviewSubject, "subject", 0);
        // Hour and minute adapters start at 0, so item index equals the value: the defaults are a
        // start of 05:30 and an end of 06:00.
        startWheelviewHour.setCurrentItem(5);
        startWheelviewMinute.setCurrentItem(30);
        endWheelviewHour.setCurrentItem(6);
        endWheelviewMinute.setCurrentItem(0);
        Log.i("devlog", "小时 -- " + startWheelviewHour.getCurrentItem());
        Log.i("devlog", "分钟 -- " + startWheelviewMinute.getCurrentItem());
        // The fields are read back from the wheels so they hold the defaults even if the user
        // never scrolls.
        startHour = String.valueOf(startWheelviewHour.getCurrentItem());
        startMinute = String.valueOf(startWheelviewMinute.getCurrentItem());
        endHour = String.valueOf(endWheelviewHour.getCurrentItem());
        endMinute = String.valueOf(endWheelviewMinute.getCurrentItem());
        subject = mOptionsItems.get(wheelviewSubject.getCurrentItem());
        final Dialog dialog = builder.create();
        dialog.show();
        // The custom layout is installed after show(), because AlertDialog builds its own content
        // when first shown and would replace a view set earlier.
        Window window = dialog.getWindow();
        window.setContentView(view);

        // Cancel only dismisses; the pick fields keep their values until the next dialogShow
        // reseeds them.
        textCancel.setOnClickListener(v -> dialog.dismiss());
        textDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Gives every wheel the same look: text size 18, double line spacing, a transparent wrap
     * divider and one visible item. str then picks the adapter and listener: "hour" gives 0 to 23,
     * "minute" gives 0 to 59, and any other value gives the subject list. start picks the fields
     * written: 1 writes startHour or startMinute, and any other value writes endHour or endMinute.
     * The subject branch ignores start.
     */
    private void initWheelView(WheelView wheelView, String str, final int start) {
        wheelView.setTextSize(18f);
        wheelView.setLineSpacingMultiplier(2.0f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setDividerColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        wheelView.setItemsVisibleCount(1);
        if (str.equals("hour")) {
            wheelView.setAdapter(new NumericWheelAdapter(0, 23));
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (start == 1) {
                        startHour = String.valueOf(index);
                    } else {
                        endHour = String.valueOf(index);
                    }
                    Log.i("devlog", "当前小时 -- " + index);
                }
            });
        } else if (str.equals("minute")) {
            wheelView.setAdapter(new NumericWheelAdapter(0, 59));
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (start == 1) {
                        startMinute = String.valueOf(index);
                    } else {
                        endMinute = String.valueOf(index);
                    }
                    Log.i("devlog", "当前分钟 -- " + index);
                }
            });
        } else {
            // The subject wheel does not wrap from the last option back to the first.
            wheelView.setCyclic(false);
            wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // index is a position in mOptionsItems, so index 1 gives the subjects_three
                    // string.
                    subject = mOptionsItems.get(index);
                    Log.i("devlog", "当前 -- " + mOptionsItems.get(index));
                }
            });
        }
    }

    /**
     * Returns the date distanceDay days from now as month.day, a line break, then the full weekday
     * name in the default locale. Setting DATE past the month's end rolls over because Calendar is
     * lenient: on 30 January with distanceDay 3, DATE becomes 33, which resolves to 2 February.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd\nEEEE");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = date.getTime();
        Log.i(TAG, "getOldDate == " + sdf.format(endDate));
        return sdf.format(endDate);
    }

    private String getTimeExpend(String startTime, String endTime) {
        long diff;
        long timeStart = getTimeMillis(startTime);
        long timeEnd = getTimeMillis(endTime);
        diff = timeEnd - timeStart;
        long hour = diff / (60 * 60 * 1000);
        long min = ((diff / (60 * 1000)) - hour * 60);
        return hour + ":" + min;
    }

    private long getTimeMillis(String time) {
        long timeMillis = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            Date d = format.parse(time);
            timeMillis = d.getTime();
        } catch (ParseException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        return timeMillis;
    }

    private String getTimeString(String nowTime, String time) {

        long dateStart = getTimeMillis(nowTime);
        String[] timeArr = time.split(":");
        long dateDouble = (Long.parseLong(timeArr[0]) * 60 * 60 * 1000) + (Long.parseLong(timeArr[1]) * 60 * 1000);
        long dateSubtract = dateStart - dateDouble;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(dateSubtract);
        String res = format.format(date);
        return res;
    }

}
