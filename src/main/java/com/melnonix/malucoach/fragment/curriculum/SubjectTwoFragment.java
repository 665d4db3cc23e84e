/*
 * Lets a coach publish a week of lessons for one subject. The screen shows a seven-day week with
 * four status cells per day, an editable list of start and end time slots, a weekday chooser in a
 * popup and a lesson-duration picker, and it sends the choices as one batch request. refreshData
 * rebuilds everything in order: initview fills weekDate and the header, adapter queries courses
 * for startDate to endDate and resets the slots, initGenderPop builds the weekday rows from
 * weekDate, and SubjectTime(0) fetches the default duration. The order matters because the course
 * query and the weekday rows both read the dates that initview sets. The fields week, weekType and
 * MondayDte carry the paging state from one rebuild to the next.
 */
package com.melnonix.malucoach.fragment.curriculum;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basepacket.BaseFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.BatchReleaseCourseReq;
import com.melnonix.malucoach.bean.req.TimeQuantumReq;
import com.melnonix.malucoach.bean.resp.CourseIQuiryResp;
import com.melnonix.malucoach.bean.resp.DateWeekResp;
import com.melnonix.malucoach.bean.resp.StartsTimeResp;
import com.melnonix.malucoach.bean.resp.TimeSlotResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.melnonix.malucoach.view.WindowUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubjectTwoFragment extends BaseFragment {
    @BindView(R.id.tv_date)
    TextView tv_date;//日期
    @BindView(R.id.tv_month)
    TextView tv_month;//月
    @BindView(R.id.iv_last_week)
    ImageView iv_last_week;
    @BindView(R.id.tv_last_week)
    TextView tv_last_week;
    @BindView(R.id.tv_next_week)
    TextView tv_next_week;
    @BindView(R.id.tv_date_1)
    TextView tv_date_1;//周一
    @BindView(R.id.tv_date_2)
    TextView tv_date_2;//周二
    @BindView(R.id.tv_date_3)
    TextView tv_date_3;//周三
    @BindView(R.id.tv_date_4)
    TextView tv_date_4;//周四
    @BindView(R.id.tv_date_5)
    TextView tv_date_5;//周五
    @BindView(R.id.tv_date_6)
    TextView tv_date_6;//周六
    @BindView(R.id.tv_date_7)
    TextView tv_date_7;//周日
    @BindView(R.id.tv_train_days)
    TextView tv_train_days;
    @BindView(R.id.tv_duration)
    TextView tv_duration;//训练时长
    @BindView(R.id.tv_release)
    TextView tv_release;//发布
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    /**
     * Grid adapter over roadPracticeRecord; adapter() creates a new one on every rebuild.
     */
    private BaseQuickAdapter<CourseIQuiryResp, BaseViewHolder> roadPracticeAdapter;
    private List<CourseIQuiryResp> roadPracticeRecord = new ArrayList<>();
    /**
     * First and last dates of the shown week, copied from weekDate[0] and weekDate[6] by initview
     * and sent as the range of the course query.
     */
    private String startDate, endDate;
    /**
     * Date strings for the shown week, Monday first. initview indexes 0 to 6 and DateWeekAdapter
     * reads all seven, so this list must hold at least seven entries before either of them runs.
     */
    List<String> weekDate = new ArrayList<>();
    /**
     * Subject key, set from outside through setSearchKey. It is sent with both the duration query
     * and the release request.
     */
    private int subject;
    /**
     * Single-lesson length shown in tv_duration. release passes it to ComparisonTime for each
     * slot, and the toast reports it in minutes. It stays 0 until SubjectTime returns a value.
     */
    private Integer duration = 0;//路面练车时长
    /**
     * Editable time slots backing recycler_time, each holding start and end time text. Each
     * rebuild reduces the list to one default slot.
     */
    private List<TimeSlotResp> timeSlot = new ArrayList<>();
    @BindView(R.id.recycler_time)
    RecyclerView recycler_time;
    private BaseQuickAdapter<TimeSlotResp, BaseViewHolder> timeSlotAdapter;
    private BaseQuickAdapter<DateWeekResp, BaseViewHolder> dateWeekAdapter;
    /**
     * Seven weekday rows for the popup; their isChoose flags decide which dates release sends.
     */
    private List<DateWeekResp> dateWeekList = new ArrayList<>();
    RecyclerView recycler_date_week;
    private PopupWindow dateWeekPop;
    /**
     * Which week is shown, counted from 1 for the current week. The previous-week button never
     * lets it drop below 1.
     */
    private int week = 1;
    /**
     * Direction of the last page change: 0 for back, 1 for forward, and 2 after a release. When
     * week is above 1, a value of 2 makes neither paging branch in initview add dates. It starts
     * at -1.
     */
    private int weekType = -1;
    /**
     * Monday of the shown week, saved by initview and used as the anchor for stepping to the
     * previous or next week.
     */
    private String MondayDte = "";
    /**
     * Hour and minute labels for the slot picker, reloaded from resources each time setPick runs.
     */
    List<String> options1Items = new ArrayList<>();
    List<String> options2Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_two;
    }

    @Override
    protected void initView(View view) {
        // Builds the whole screen once the view exists; the same path runs again each time the
        // week changes.
        refreshData();

    }

    public int getSearchKey() {
        return subject;
    }

    /**
     * Set this before initView runs, because the duration query in refreshData already reads
     * subject.
     */
    public void setSearchKey(int SearchKey) {
        this.subject = SearchKey;
    }

    /**
     * Fills weekDate for the current page and writes the header. On week 1 it takes the dates of
     * the current week and greys the back control. Otherwise it steps one week from MondayDte in
     * the direction given by weekType and colours the back control as active. Example: on week 2
     * after a next tap, weekType is 1, so the week after the saved Monday is loaded, and MondayDte
     * then moves to that new Monday.
     */
    private void initview() {
        if (week == 1) {
            tv_last_week.setTextColor(getResources().getColor(R.color.color727477));
            weekDate.addAll(StringUtils.getWeekDateList());
            tv_date.setText(StringUtils.getTimeInterval2("yyyy年MM月"));
            iv_last_week.setBackgroundResource(R.mipmap.return_one);

        } else {
            if (weekType == 0) {
                weekDate.addAll(StringUtils.getLastTimeInterval(StringUtils.StringConversionDate(MondayDte)));
            } else if (weekType == 1) {
                weekDate.addAll(StringUtils.getNextWeekDateList(StringUtils.StringConversionDate(MondayDte)));
            }
            tv_last_week.setTextColor(getResources().getColor(R.color.main_color));
            tv_date.setText(StringUtils.stringToString3(weekDate.get(0), "yyyy年MM月"));
            iv_last_week.setBackgroundResource(R.mipmap.return_three);
        }
        // If anything here fails, such as weekDate holding fewer than seven dates, the exception
        // is only printed, and startDate, endDate and MondayDte keep their previous values.
        try {
            tv_date_1.setText("周一\n" + StringUtils.stringToString2(weekDate.get(0)));
            tv_date_2.setText("周二\n" + StringUtils.stringToString2(weekDate.get(1)));
            tv_date_3.setText("周三\n" + StringUtils.stringToString2(weekDate.get(2)));
            tv_date_4.setText("周四\n" + StringUtils.stringToString2(weekDate.get(3)));
            tv_date_5.setText("周五\n" + StringUtils.stringToString2(weekDate.get(4)));
            tv_date_6.setText("周六\n" + StringUtils.stringToString2(weekDate.get(5)));
            tv_date_7.setText("周日\n" + StringUtils.stringToString2(weekDate.get(6)));
            // Saving the new Monday is what lets repeated taps keep stepping one week at a time.
            MondayDte = weekDate.get(0);
            startDate = weekDate.get(0);
            endDate = weekDate.get(6);
            tv_month.setText(StringUtils.stringToString3(weekDate.get(0), "MM\n月"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the seven-column course grid and starts the course query. It then seeds the slot
     * list with one default slot and binds the slot editor to it. Because refreshData clears
     * timeSlot first, each rebuild leaves exactly one slot.
     */
    private void adapter() {//课程数据适配器

        roadPracticeAdapter = new BaseQuickAdapter<CourseIQuiryResp, BaseViewHolder>(R.layout.item_subject, roadPracticeRecord) {


            // Each item fills four cells from its morning, am, pm and night statuses. Code 1 gives
            // a grey cell, 2 gives 部分已发 on the main colour and 3 gives 已发 on orange. Any other
            // code leaves whatever text and background the recycled view last had.
            @Override
            protected void convert(BaseViewHolder helper, CourseIQuiryResp item) {
                LinearLayout ll_bg = helper.getView(R.id.ll_bg);
                TextView tv_zaochen = helper.getView(R.id.tv_zaochen);
                TextView tv_shangwu = helper.getView(R.id.tv_shangwu);
                TextView tv_xiawu = helper.getView(R.id.tv_xiawu);
                TextView tv_wanshang = helper.getView(R.id.tv_wanshang);

                if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 1) {
                    tv_zaochen.setText("  ");
                    tv_zaochen.setBackground(getActivity().getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 2) {
                    tv_zaochen.setText("部分\n已发");
                    tv_zaochen.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                } else if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 3) {
                    tv_zaochen.setText("已发");
                    tv_zaochen.setBackground(getActivity().getDrawable(R.drawable.bg_corner_ff9e04));
                }
                if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 1) {
                    tv_shangwu.setText("");
                    tv_shangwu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 2) {
                    tv_shangwu.setText("部分\n已发");
                    tv_shangwu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                } else if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 3) {
                    tv_shangwu.setText("已发");
                    tv_shangwu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_ff9e04));
                }
                if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 1) {
                    tv_xiawu.setText("");
                    tv_xiawu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 2) {
                    tv_xiawu.setText("部分\n已发");
                    tv_xiawu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                } else if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 3) {
                    tv_xiawu.setText("已发");
                    tv_xiawu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_ff9e04));
                }else if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 4) {
                    tv_xiawu.setText("");
                    tv_xiawu.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                }
                if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 1) {
                    tv_wanshang.setText("");
                    tv_wanshang.setBackground(getActivity().getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 2) {
                    tv_wanshang.setText("部分\n已发");
                    tv_wanshang.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                } else if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 3) {
                    tv_wanshang.setText("已发");
                    tv_wanshang.setBackground(getActivity().getDrawable(R.drawable.bg_corner_ff9e04));
                }
                else if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 4) {
                    tv_wanshang.setText("");
                    tv_wanshang.setBackground(getActivity().getDrawable(R.drawable.bg_corner_main));
                }


            }
        };
        // Seven columns so each row of cells lines up with the Monday-to-Sunday headers.
        recyclerRoad.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // The query runs after the adapter is attached, because its success callback notifies
        // roadPracticeAdapter.
        refresh();//课程数据
        // The first slot is seeded with 04:00 to 00:00, the same values the add-slot button uses.
        TimeSlotResp timeSlotResp = new TimeSlotResp();
        timeSlotResp.setStartDate("04:00");
        timeSlotResp.setEndDate("00:00");
        timeSlot.add(timeSlotResp);
        timeSlotAdapter = new BaseQuickAdapter<TimeSlotResp, BaseViewHolder>(R.layout.item_time_slot, timeSlot) {


            @Override
            protected void convert(BaseViewHolder helper, TimeSlotResp item) {
                TextView tv_start_time = helper.getView(R.id.tv_start_time);
                TextView tv_end_time = helper.getView(R.id.tv_end_time);
                tv_start_time.setText(StringUtils.avoidNull(item.getStartDate()));
                tv_end_time.setText(StringUtils.avoidNull(item.getEndDate()));
                ImageView tv_student_dele = helper.getView(R.id.tv_student_dele);
                tv_student_dele.setVisibility(View.VISIBLE);
                // The row at position 0 hides its delete icon, so that row can never remove
                // itself.
                if (helper.getLayoutPosition() == 0) {
                    tv_student_dele.setVisibility(View.INVISIBLE);
                }

                // The listeners read getLayoutPosition when clicked rather than when bound, so
                // they still point at the right slot after earlier rows are removed.
                tv_start_time.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        setPick(helper.getLayoutPosition(), 1);

                    }
                });
                tv_end_time.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        setPick(helper.getLayoutPosition(), 2);
                    }
                });
                tv_student_dele.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds every row, which also moves the hidden
                        // delete icon to whichever slot is now first.
                        timeSlot.remove(helper.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                });

            }
        };
        recycler_time.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_time.setAdapter(timeSlotAdapter);


    }

    /**
     * Builds seven weekday rows from weekDate and binds them to the popup list. Monday to Saturday
     * are labelled 周 plus the day number converted by arabicNumToChineseNum, and Sunday gets 周日.
     * Example: j = 2 gives the label for day 3 and the date weekDate[2], which is Wednesday.
     */
    private void DateWeekAdapter() {//日期适配器
        for (int j = 0; j < 7; j++) {
            DateWeekResp dateWeekResp = new DateWeekResp();
            // Sunday is a special case because its label uses 日 rather than a numeral for 7.
            if (j == 6) {
                dateWeekResp.setWeek("周日");
            } else {
                String week = "周" + StringUtils.arabicNumToChineseNum(j + 1);
                dateWeekResp.setWeek(week);
            }
            // Requires weekDate to be filled first; with fewer than seven dates, get(j) throws.
            dateWeekResp.setDate(weekDate.get(j));
            dateWeekList.add(dateWeekResp);
        }
        dateWeekAdapter = new BaseQuickAdapter<DateWeekResp, BaseViewHolder>(R.layout.item_pop_date_week, dateWeekList) {


            @Override
            protected void convert(BaseViewHolder helper, DateWeekResp item) {

                helper.setText(R.id.tv_title, item.getWeek());
                LinearLayout ll_date_week = helper.getView(R.id.ll_date_week);
                ImageView tv_type = helper.getView(R.id.tv_type);
                // The check is reset to hidden before it is tested, since a recycled row may still
                // show the previous item's check.
                tv_type.setVisibility(View.INVISIBLE);
                if (item.isChoose()) {
                    tv_type.setVisibility(View.VISIBLE);
                }
                ll_date_week.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isChoose()) {
                            tv_type.setVisibility(View.INVISIBLE);
                            item.setChoose(false);
                        } else {
                            tv_type.setVisibility(View.VISIBLE);
                            item.setChoose(true);
                        }
                        // The chosen list is rebuilt in Monday-to-Sunday order on every tap, so
                        // tv_train_days always shows the current set. The label shows weekday
                        // names, while release sends the matching dates.
                        List<String> date = new ArrayList<>();
                        for (DateWeekResp dateWeekResp : dateWeekList) {
                            if (dateWeekResp.isChoose()) {
                                date.add(dateWeekResp.getWeek());
                            }

                        }
                        tv_train_days.setText(StringUtils.listToString(date));
                        notifyDataSetChanged();
                    }
                });

            }
        };
        recycler_date_week.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_date_week.setAdapter(dateWeekAdapter);

    }

    /**
     * Queries courses for startDate to endDate and appends the result to roadPracticeRecord, which
     * refreshData has cleared beforehand. On a null or empty response the grid is still notified
     * and load-more is ended. The call is added to the inherited requests list.
     */
    private void refresh() {
        requests.add(ApiService.getInstance().getCourseInquiry(getActivity(), startDate, endDate, new OnSuccessAndFaultListener<List<CourseIQuiryResp>>() {
            @Override
            public void onSuccess(List<CourseIQuiryResp> data) {
                if (data != null) {
                    if (data.size() > 0) {
                        roadPracticeRecord.addAll(data);
                    }
                }
                roadPracticeAdapter.notifyDataSetChanged();
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

    /**
     * Fetches the allowed lesson durations for subject. With date 0 it takes the first value
     * silently as the current duration; with any other value it opens a picker over all returned
     * values. Example: a response of [a, b] gives a for date 0, or a picker offering a and b. A
     * null or empty response leaves duration and its label unchanged.
     */
    private void SubjectTime(int date) {
        requests.add(ApiService.getInstance().getSelectCoachCourseDuratio(getActivity(), subject, new OnSuccessAndFaultListener<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> data) {
                if (data != null) {

                    if (data.size() > 0) {
                        if (date == 0) {
                            tv_duration.setText("" + String.valueOf(data.get(0)));
                            duration = data.get(0);
                        } else {
                            // The response is copied into a local list so the selection callback
                            // reads the same values the picker shows.
                            List<Integer> optionsItems = new ArrayList<>();
                            optionsItems.addAll(data);
                            Timeptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                    tv_duration.setText("" + String.valueOf(optionsItems.get(options1)));
                                    duration = optionsItems.get(options1);
                                }
                            }).isDialog(false).build();
                            Timeptions.setPicker(optionsItems);
                            Timeptions.show();

                        }
                    }
                }

            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

    /**
     * Latest duration picker; a new one is built each time the duration row is tapped and the
     * query returns values.
     */
    OptionsPickerView Timeptions;

    @OnClick({R.id.tv_last_week, R.id.tv_next_week, R.id.tv_release, R.id.tv_student_tianjia, R.id.ll_duration, R.id.ll_train_days})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_train_days://训练日期
                // Places the weekday popup just below tv_train_days, using its screen position
                // plus its height.
                int[] location2 = new int[2];
                tv_train_days.getLocationOnScreen(location2);
                dateWeekPop.showAtLocation(tv_train_days, Gravity.NO_GRAVITY,
                        location2[0], location2[1] + tv_train_days.getHeight());
                break;
            case R.id.ll_duration://道路训练时长
                SubjectTime(1);
                break;
            case R.id.tv_last_week://上一周
                // Going back stops at the current week, since earlier weeks can't be published.
                if (week > 1) {
                    weekType = 0;
                    week = week - 1;
                    refreshData();
                } else {
                    ToastUtil.show("上周课程无法发布，请发布本周或者下周课程");
                }

                break;
            case R.id.tv_next_week://下一周
                // There is no upper bound; each tap moves one week forward from MondayDte.
                weekType = 1;
                week = week + 1;
                refreshData();

                break;
            case R.id.tv_release://发布
                // release runs only when StringUtils.isFastClick returns true.
                if (StringUtils.isFastClick()) {
                    release();
                }
                break;
            case R.id.tv_student_tianjia://新增时间段
                // Appends another default slot; its row shows a delete icon because it is not at
                // position 0.
                TimeSlotResp timeSlotResp = new TimeSlotResp();
                timeSlotResp.setStartDate("04:00");
                timeSlotResp.setEndDate("00:00");
                timeSlot.add(timeSlotResp);
                timeSlotAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Opens a two-column hour and minute picker built from resource arrays and writes the choice
     * into slot position. A typies value of 1 replaces the start; any other value replaces the
     * end. The 时 and 分 characters are stripped, so labels 09时 and 30分 become 09:30.
     */
    void setPick(int position, int typies) {
        options1Items = Arrays.asList(getActivity().getResources().getStringArray(R.array.booking_house));
        options2Items = Arrays.asList(getActivity().getResources().getStringArray(R.array.booking_minute));
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String choiceTime = options1Items.get(options1) + ":" + options2Items.get(options2);
                choiceTime = choiceTime.replace("时", "").replace("分", "");
                // A new slot object is built that keeps the other end of the old slot, and set
                // puts it at the same index, so the order of the slots is preserved.
                TimeSlotResp slotResp = new TimeSlotResp();

                Log.e("zxl", "choiceTime: " + choiceTime);
                Log.e("zxl", "EndDate: " + timeSlot.get(position).getEndDate());
                if (typies == 1) {
                    slotResp.setStartDate(choiceTime);
                    slotResp.setEndDate(timeSlot.get(position).getEndDate());
                } else {
                    slotResp.setStartDate(timeSlot.get(position).getStartDate());
                    slotResp.setEndDate(choiceTime);
                }
                timeSlot.set(position, slotResp);
                timeSlotAdapter.notifyDataSetChanged();
            }
        }).build();
        pickerView.setNPicker(options1Items, options2Items, null);
        pickerView.show();

    }

    /**
     * Time-picker editor for a slot, limited to hours and minutes. It starts from the slot's
     * current text read as HH:mm and writes the result into the slot the same way setPick does,
     * with typies 1 for the start and any other value for the end.
     */
    private void ChooseTime(int position, int typies, String data) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        //当前时间
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        try {
            // If the text can't be parsed, the exception is ignored and the picker opens at the
            // current time.
            selectedDate.setTime(formatter.parse(data));
        } catch (Exception e) {

        }

        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String choiceTime = formatter.format(date);
                TimeSlotResp slotResp = new TimeSlotResp();

                Log.e("zxl", "choiceTime: " + choiceTime);
                Log.e("zxl", "EndDate: " + timeSlot.get(position).getEndDate());
                if (typies == 1) {
                    slotResp.setStartDate(choiceTime);
                    slotResp.setEndDate(timeSlot.get(position).getEndDate());
                } else {
                    slotResp.setStartDate(timeSlot.get(position).getStartDate());
                    slotResp.setEndDate(choiceTime);
                }
                timeSlot.set(position, slotResp);
                timeSlotAdapter.notifyDataSetChanged();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xff24AD9D)
                .isCyclic(false)
                .build();
        pvTime.show();
    }

    /**
     * Builds the weekday popup: it inflates the layout, wires the close text, fills the list
     * through DateWeekAdapter and creates a focusable window with a background. When the popup is
     * dismissed, the activity's background alpha is reset to 1.0.
     */
    private void initGenderPop() {//训练日期弹窗
        View popupView = getLayoutInflater().inflate(R.layout.pop_date_week, null);
        // recycler_date_week must be assigned before DateWeekAdapter runs, because that method
        // sets its layout manager and adapter.
        recycler_date_week = popupView.findViewById(R.id.recycler_date_week);

        TextView tv_date_week = popupView.findViewById(R.id.tv_date_week);
        tv_date_week.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                dateWeekPop.dismiss();


            }
        });
        DateWeekAdapter();
        dateWeekPop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dateWeekPop.setTouchable(true);
        dateWeekPop.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.windowTransaction)));
        dateWeekPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.backgroundAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * Collects the chosen weekday dates, duration, subject and every slot into one batch request.
     * Each slot is checked in order, and the first one that fails stops the whole release with a
     * toast naming its 1-based position. A slot fails if belongCalendar puts its start between
     * 03:59 and 00:01, or if ComparisonTime returns true for its span. The button is disabled and
     * the request sent only after every slot passes.
     */
    private void release() {

        BatchReleaseCourseReq batchReleaseCourseReq = new BatchReleaseCourseReq();
        List<String> date = new ArrayList<>();
        for (DateWeekResp dateWeekResp : dateWeekList) {
            if (dateWeekResp.isChoose()) {
                date.add(dateWeekResp.getDate());

            }

        }

        batchReleaseCourseReq.setDate(date);
        batchReleaseCourseReq.setDuration(duration);
        batchReleaseCourseReq.setSubject(subject);
        List<TimeQuantumReq> timeQuantum = new ArrayList<>();
        // ComparisonTime reads whole dates, so every slot's times are put on today.
        String day = StringUtils.getDateTest("yyyy-MM-dd\u00A0");
        // Example: with duration 45, a slot from 09:00 to 09:30 is compared as today's date plus
        // 09:00:00 against the same date plus 09:30:00. If ComparisonTime returns true for it and
        // it is the second slot, the toast names slot 2.
        for (int i = 0; i < timeSlot.size(); i++) {
            if (StringUtils.belongCalendar(StringUtils.strFormatDate(timeSlot.get(i).getStartDate(), "mm:ss"), StringUtils.strFormatDate("03:59", "mm:ss"),
                    StringUtils.strFormatDate("00:01", "mm:ss"))) {
                ToastUtil.show("00:01-04:00时间段是休息时间，选择时间段中第" + (i + 1) + "时间段不合理请修改");
                return;
            }
            if (StringUtils.ComparisonTime(day + timeSlot.get(i).getStartDate() + ":00", day + timeSlot.get(i).getEndDate() + ":00", duration)) {
                ToastUtil.show("单课时培训时长是" + duration + "分钟，选择时间段中第" + (i + 1) + "时间段低于该时长请修改");
                return;
            }
            TimeQuantumReq timeQuantumReq = new TimeQuantumReq();
            timeQuantumReq.setEndTime(timeSlot.get(i).getEndDate());
            timeQuantumReq.setStartTime(timeSlot.get(i).getStartDate());
            timeQuantum.add(timeQuantumReq);
        }
        batchReleaseCourseReq.setTimeQuantum(timeQuantum);


        // The button stays unclickable until either callback runs, so a second tap can't send
        // another batch in the meantime.
        tv_release.setClickable(false);
        requests.add(ApiService.getInstance().getBatchReleaseCourse(getActivity(), batchReleaseCourseReq, new OnSuccessAndFaultListener<StartsTimeResp>() {
            @Override
            public void onSuccess(StartsTimeResp data) {
                tv_release.setClickable(true);
                // Setting weekType to 2 and calling refreshData2, which keeps weekDate, redraws
                // the same week so the grid shows the newly published status.
                weekType = 2;
                refreshData2();

            }

            @Override
            public void onError(String error) {
                tv_release.setClickable(true);
                // The server's error text is shown in a confirmation dialog rather than a toast.
                PublishingTipsDialog(error);


            }
        }));
    }
    /**
     * Full rebuild for a change of week. It clears the day list, dates, slots and weekday rows,
     * then runs initview, adapter, initGenderPop and SubjectTime(0) in that order. The chosen-days
     * label is emptied because all weekday choices were dropped.
     */
    private void refreshData() {//刷新数据
        roadPracticeRecord.clear();
        weekDate.clear();
        timeSlot.clear();
        dateWeekList.clear();
        initview();
        adapter();
        initGenderPop();
        SubjectTime(0);
        tv_train_days.setText("");


    }
    /**
     * Same steps as refreshData but leaves weekDate in place; it is used after a successful
     * release to redraw the current week.
     */
    private void refreshData2() {//刷新2数据
        roadPracticeRecord.clear();
        timeSlot.clear();
        dateWeekList.clear();
        initview();
        adapter();
        initGenderPop();
        SubjectTime(0);
        tv_train_days.setText("");


    }
    /**
     * Shows the given text in a dialog with the BottomDialog style and a single confirm button
     * that closes it.
     */
    private void PublishingTipsDialog(String data) {
        //发布提示弹窗
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_publishing_tips, null);
        bottomDialog.setContentView(contentView);
        RoundTextView text_title = contentView.findViewById(R.id.text_title);
        RoundTextView text_determine = contentView.findViewById(R.id.text_determine);
        bottomDialog.show();
        text_title.setText(data);
        text_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }
}
