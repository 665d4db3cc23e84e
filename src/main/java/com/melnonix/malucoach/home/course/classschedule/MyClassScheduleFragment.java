/*
 * Shows a coach's courses for one of seven day offsets, split into a subject 2 grid and a subject
 * 3 grid, and lets the coach publish, delete or open a course to invite students. initView
 * registers with EventBus, labels seven radio buttons, builds both adapters and loads the first
 * offset; each radio change resets date and reloads through init, which clears and refills
 * Subject2 and Subject3 from getCourseFind. EventBus events drive the rest: type 7 opens the
 * publish dialog, 8 reloads, and 9 and 10 ask to confirm a deletion in one grid. The publish
 * dialog is built once, after the coach's class durations arrive, and shares fields with the time,
 * subject and duration pickers, whose choices go into a CoursePublishReq.
 */
package com.melnonix.malucoach.home.course.classschedule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.roundview.RoundTextView;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.CoursePublishReq;
import com.melnonix.malucoach.bean.resp.CoachClassTypeResp;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.bean.resp.CoursePublishResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.MyNewCourseAdapter;
import com.melnonix.malucoach.home.course.InviteStudentsActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的课程表
 * */
public class MyClassScheduleFragment extends BaseMvpFragment<MyClassSchedulePresenter> implements MyClassScheduleContract.View {
    private static String TAG = "zxl/MyClassScheduleFragment";
    @BindView(R.id.text_no_course)
    TextView textNoCourse;
    @BindView(R.id.radio_day1)
    RadioButton radioDay1;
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
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.text_completed)
    TextView textCompleted;
    @BindView(R.id.text_appointmentd)
    TextView textAppointmentd;
    @BindView(R.id.linear_status)
    LinearLayout linearStatus;
    @BindView(R.id.recycler_course_two)
    RecyclerView recyclerCourseTwo;
    @BindView(R.id.text_subject_three)
    TextView textSubjectThree;
    @BindView(R.id.recycler_course_three)
    RecyclerView recyclerCourseThree;
    @BindView(R.id.myclass_linear)
    LinearLayout myclassLinear;
    @BindView(R.id.rel_subjects_two)
    LinearLayout relSubjectsTwo;
    @BindView(R.id.rel_subjects_three)
    LinearLayout relSubjectsThree;
    /**
     * Day string for the current radio choice; it is sent to getCourseFind on every load and
     * copied into each CoursePublishReq, so a course is published for whichever day is selected
     * when the dialog is confirmed.
     */
    private String date;
    /*显示的集合*/
    List<CourseFindResp> Subject2 = new ArrayList<>();
    /**
     * These two lists back the two adapters and are only cleared, added to or removed from, never
     * reassigned, so each adapter keeps seeing the same list object after every reload.
     */
    List<CourseFindResp> Subject3 = new ArrayList<>();

    /**
     * courseAdapter renders Subject2 and courseAdapter2 renders Subject3; every change to a list
     * is followed by a notify on its own adapter.
     */
    MyNewCourseAdapter courseAdapter;
    MyNewCourseAdapter courseAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.my_class_schedule_layout;
    }

    /**
     * adapter() runs before init() because the load callback notifies both adapters, so they must
     * exist before the first response arrives.
     */
    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // date starts at offset 0, the same offset the first radio button is labelled with, so the
        // first load matches that button.
        date = StringUtils.getOldDate2(0);
        radioDay1.setText(StringUtils.getOldDate(0));
        radioDay2.setText(StringUtils.getOldDate(1));
        radioDay3.setText(StringUtils.getOldDate(2));
        radioDay4.setText(StringUtils.getOldDate(3));
        radioDay5.setText(StringUtils.getOldDate(4));
        radioDay6.setText(StringUtils.getOldDate(5));
        radioDay7.setText(StringUtils.getOldDate(6));
        // Each radio id maps to the offset 0 to 6 that its label was built from above, keeping the
        // label and the requested date in step; for example radio_day3 uses offset 2 for both.
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_day1:
                        date = StringUtils.getOldDate2(0);
                        break;
                    case R.id.radio_day2:
                        date = StringUtils.getOldDate2(1);
                        break;
                    case R.id.radio_day3:
                        date = StringUtils.getOldDate2(2);
                        break;
                    case R.id.radio_day4:
                        date = StringUtils.getOldDate2(3);
                        break;
                    case R.id.radio_day5:
                        date = StringUtils.getOldDate2(4);
                        break;
                    case R.id.radio_day6:
                        date = StringUtils.getOldDate2(5);
                        break;
                    case R.id.radio_day7:
                        date = StringUtils.getOldDate2(6);
                        break;
                }
                // init() runs on every change, and for an id outside the switch it reloads the
                // date left from the previous choice.
                init();
            }
        });
        adapter();
        init();
    }

    /*
     * 适配器
     * */
    private void adapter() {
        // Both grids use the same item layout and three columns; each adapter is given the subject
        // number of the list it shows.
        courseAdapter = new MyNewCourseAdapter(getActivity(), Subject2, R.layout.my_release_course_item, 2);
        recyclerCourseTwo.setAdapter(courseAdapter);
        recyclerCourseTwo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // adapter() is called only from initView; a second call would add another
        // SpacesItemDecoration to each RecyclerView, since decorations accumulate.
        recyclerCourseTwo.addItemDecoration(new SpacesItemDecoration(15));

        courseAdapter2 = new MyNewCourseAdapter(getActivity(), Subject3, R.layout.my_release_course_item, 3);
        recyclerCourseThree.setAdapter(courseAdapter2);
        recyclerCourseThree.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerCourseThree.addItemDecoration(new SpacesItemDecoration(15));

        // A tap first hides a close control revealed by a long press; only when no close control
        // is showing does it act on the item itself.
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int pos) {
                if (Subject2.get(pos).isShowClose()) {
                    Subject2.get(pos).setShowClose(false);
                    courseAdapter.notifyDataSetChanged();
                } else {
                    // Only items whose coach show status converts to 2 open
                    // InviteStudentsActivity, with the item serialized under "CourseFindResp" and
                    // request code 100; taps on other items do nothing.
                    if (StringUtils.IntegerConversionInt(Subject2.get(pos).getCoachShowStatus()) == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CourseFindResp", Subject2.get(pos));
                        IntentUtil.get().goActivityResult(getActivity(), InviteStudentsActivity.class, 100, bundle);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int pos) {
                // A long press reveals the close control only on status 2 items, the same status
                // that allows inviting from a tap.
                if (Subject2.get(pos).getCoachShowStatus() == 2) {
                    Subject2.get(pos).setShowClose(true);
                    courseAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });

        // Same tap and long-press rules as the subject 2 grid, applied to Subject3 and
        // courseAdapter2.
        courseAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int pos) {
                if (Subject3.get(pos).isShowClose()) {
                    Subject3.get(pos).setShowClose(false);
                    courseAdapter2.notifyDataSetChanged();
                } else {
                    if (StringUtils.IntegerConversionInt(Subject3.get(pos).getCoachShowStatus()) == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CourseFindResp", Subject3.get(pos));
                        IntentUtil.get().goActivityResult(getActivity(), InviteStudentsActivity.class, 100, bundle);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int pos) {
                if (Subject3.get(pos).getCoachShowStatus() == 2) {
                    Subject3.get(pos).setShowClose(true);
                    courseAdapter2.notifyDataSetChanged();
                }
                return false;
            }
        });

    }

    /**
     * 删除已经发布的课程
     */

    public void delCourse(int type, int pos) {
        // type picks the list, 2 for Subject2 and 3 for Subject3; any other value sends no
        // request, and pos must be a valid index in the chosen list or get() throws before any
        // request is made.
        if (type == 2) {
            // The item is captured before the request, so the success callback removes that object
            // through remove(Object) rather than whatever sits at pos once a reload or another
            // deletion has shifted the list.
            final CourseFindResp course = Subject2.get(pos);
            requests.add(ApiService.getInstance().delCourse(getActivity(), course.getId(), new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String object) {
                    Subject2.remove(course);
                    courseAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String msg) {
                    // On failure the list is left as it was and only the message is shown.
                    ToastUtil.show(msg);
                }
            }));
        } else if (type == 3) {
            final CourseFindResp course = Subject3.get(pos);
            requests.add(ApiService.getInstance().delCourse(getActivity(), course.getId(), new OnSuccessAndFaultListener<String>() {
                @Override
                public void onSuccess(String object) {
                    Subject3.remove(course);
                    courseAdapter2.notifyDataSetChanged();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.show(msg);
                }
            }));
        }

    }

    /**
     * Loads the courses of the coach held by AccountManager for the current date; the request is
     * appended to the inherited requests collection like every other call in this class.
     */
    private void init() {
        requests.add(ApiService.getInstance().
                getCourseFind(getActivity(), StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getId()), date,
                        new OnSuccessAndFaultListener<List<CourseFindResp>>() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(List<CourseFindResp> resp) {
                                // Both lists are emptied and their adapters notified before
                                // anything else, so a new day never shows items from the previous
                                // one; when resp is null the grids stay empty and the section and
                                // empty-state visibility keep their previous state.
                                Subject2.clear();
                                courseAdapter.notifyDataSetChanged();
                                Subject3.clear();
                                courseAdapter2.notifyDataSetChanged();
                                if (resp != null) {
                                    if (resp.size() > 0) {
                                        textNoCourse.setVisibility(View.GONE);
                                        // Items are sorted by subject; for example subjects 2, 3,
                                        // 2 and 4 give Subject2 two items and Subject3 one, and
                                        // the fourth item is dropped because neither branch takes
                                        // it.
                                        for (CourseFindResp data : resp) {
                                            if (StringUtils.IntegerConversionInt(data.getSubject()) == 2) {
                                                Subject2.add(data);
                                                continue;
                                            }
                                            if (StringUtils.IntegerConversionInt(data.getSubject()) == 3) {
                                                Subject3.add(data);
                                                continue;
                                            }
                                        }

                                        // Each subject section is shown only when its list
                                        // received at least one item, so a day with only subject 3
                                        // courses hides the subject 2 header and grid.
                                        if (Subject2 != null && Subject2.size() > 0) {
                                            relSubjectsTwo.setVisibility(View.VISIBLE);
                                        } else {
                                            relSubjectsTwo.setVisibility(View.GONE);
                                        }
                                        if (Subject3 != null && Subject3.size() > 0) {
                                            relSubjectsThree.setVisibility(View.VISIBLE);
                                        } else {
                                            relSubjectsThree.setVisibility(View.GONE);
                                        }
                                        courseAdapter.notifyDataSetChanged();
                                        courseAdapter2.notifyDataSetChanged();
                                    } else {
                                        // An empty response hides both sections and shows the
                                        // no-course text; it is the only branch that makes that
                                        // text visible.
                                        relSubjectsTwo.setVisibility(View.GONE);
                                        relSubjectsThree.setVisibility(View.GONE);
                                        textNoCourse.setVisibility(View.VISIBLE);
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
     * Confirm dialog for deletion; type and pos are passed through unchanged to delCourse, and
     * cancelling dismisses without any request.
     */
    void setDelDialog(final int type, final int pos) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        // The dialog is shown before its window content is replaced, so the custom layout set next
        // is not overwritten when the AlertDialog builds its own content on show.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
        Button okButton = (Button) window.findViewById(R.id.btn_ok);
        TextView message = window.findViewById(R.id.textView55);
        // The message and both button labels are set in code on the shared dialog layout, so that
        // layout's own texts are not relied on here.
        message.setText("是否确认删除？");
        cancelButton.setText("取消");
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delCourse(type, pos);
                alertDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /*
     * 事件回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        // The subscription is delivered on the main thread; type 7 opens the publish dialog and
        // type 8 reloads the current day.
        if (event.getType() == 7) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogShow();
                }
            });
        }
        if (event.getType() == 8) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            });
        }
        if (event.getType() == 9) {
            // For types 9 and 10 the event count string is parsed as the list position, so a
            // non-numeric count throws NumberFormatException; 9 targets Subject2 and 10 targets
            // Subject3.
            setDelDialog(2, Integer.parseInt(event.getCount()));
        }
        if (event.getType() == 10) {
            setDelDialog(3, Integer.parseInt(event.getCount()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register call in initView; without it EventBus would keep
        // delivering events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These fields belong to the publish dialog and its pickers; they stay null until the first
     * successful class type fetch in dialogShow, and PickerMonth, type and SubjectTime read them
     * afterwards.
     */
    AlertDialog.Builder builder;
    TextView text_subject;
    TextView textClassHours;
    RoundTextView textCancel;
    RoundTextView textDetermine;
    OptionsPickerView Timeptions, pvOptions;
    Dialog dialog;
    TextView tv_start, tv_end;

    /**
     * The first call fetches the coach's class durations and builds the dialog inside the success
     * callback; later calls only re-show that dialog, keeping its earlier texts and duration
     * lists. If the fetch fails, builder stays null and the next call fetches again.
     */
    private void dialogShow() {
        if (builder == null) {
            requests.add(ApiService.getInstance().
                    getCoachClassType(getActivity(), StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getId()),
                            new OnSuccessAndFaultListener<List<CoachClassTypeResp>>() {
                                @Override
                                public void onSuccess(List<CoachClassTypeResp> resp) {
                                    //布局
                                    builder = new AlertDialog.Builder(getActivity());
                                    View view = LayoutInflater.from(getActivity())
                                            .inflate(R.layout.my_release_dialog, null);

                                    textClassHours = view.findViewById(R.id.text_class_hours);
                                    text_subject = view.findViewById(R.id.text_subject);
                                    textCancel = view.findViewById(R.id.text_cancel);
                                    textDetermine = view.findViewById(R.id.text_determine);
                                    tv_start = view.findViewById(R.id.tv_start);
                                    tv_end = view.findViewById(R.id.tv_end);
                                    mOptionsItems.add(getActivity().getString(R.string.subjects_two));
                                    mOptionsItems.add(getActivity().getString(R.string.subjects_three));

                                    // As in setDelDialog, the dialog is shown before
                                    // setContentView so the inflated layout replaces the content
                                    // the AlertDialog installs on show; touching outside does not
                                    // close it.
                                    dialog = builder.create();
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    //设置自定义的布局
                                    Window window = dialog.getWindow();
                                    window.setContentView(view);
                                    tv_start.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // TimeType is set before opening the picker because
                                            // the picker's callback reads it when a time is
                                            // chosen, deciding whether tv_start or tv_end receives
                                            // the value.
                                            TimeType = 0;
                                            PickerMonth();
                                        }
                                    });

                                    tv_end.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            TimeType = 1;
                                            PickerMonth();
                                        }
                                    });

                                    textClassHours.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The subject is read back from the label text, which
                                            // the defaults below or a choice in type() set to
                                            // either the subject-two or subject-three literal.
                                            if (StringUtils.getTextView(text_subject).equals("科目二")) {
                                                // Zero durations are removed from the shared list
                                                // itself and repeats are dropped in a copy; for
                                                // example 60, 0, 60, 90 becomes 60, 60, 90 in
                                                // options2Items and 60, 90 in the picker.
                                                options2Items.removeAll(Collections.singleton(0));
                                                SubjectTime(delRepeat(options2Items));
                                            } else {
                                                options3Items.removeAll(Collections.singleton(0));
                                                SubjectTime(delRepeat(options3Items));
                                            }
                                        }
                                    });

                                    //科目选择
                                    text_subject.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            type();
                                        }
                                    });

                                    //关闭
                                    textCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Cancel closes the dialog and any picker already
                                            // created; the dialog object is kept, so the next type
                                            // 7 event shows it again with the same state.
                                            dialog.dismiss();
                                            if (timePickerView != null) {
                                                timePickerView.dismiss();
                                            }
                                            if (pvOptions != null) {
                                                pvOptions.dismiss();
                                            }
                                            if (Timeptions != null) {
                                                Timeptions.dismiss();
                                            }
                                        }
                                    });

                                    //提交
                                    textDetermine.setOnClickListener(new View.OnClickListener() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(View view) {
                                            // Open pickers are closed before submitting so none
                                            // stays on screen after the dialog is dismissed.
                                            if (timePickerView != null) {
                                                timePickerView.dismiss();
                                            }
                                            if (pvOptions != null) {
                                                pvOptions.dismiss();
                                            }
                                            if (Timeptions != null) {
                                                Timeptions.dismiss();
                                            }

                                            CoursePublishReq req = new CoursePublishReq();
                                            req.setDate(date);
                                            // The picked HH:mm text gets seconds appended, so
                                            // 08:30 is sent as 08:30:00; duration and Subject come
                                            // from the defaults below or the last picker choice.
                                            req.setStartTime(StringUtils.getTextView(tv_start) + ":00");
                                            req.setEndTime(StringUtils.getTextView(tv_end) + ":00");
                                            req.setDuration(duration);
                                            req.setSubject(Subject);
                                            requests.add(ApiService.getInstance().
                                                    getCoursePublish(getActivity(), req, new OnSuccessAndFaultListener<List<CoursePublishResp>>() {
                                                        @Override
                                                        public void onSuccess(List<CoursePublishResp> resp) {
                                                            // Success and failure both close the dialog and
                                                            // reload the day, so the grids reflect the server's
                                                            // state either way; only failure also shows the
                                                            // message.
                                                            dialog.dismiss();
                                                            init();
                                                        }

                                                        @Override
                                                        public void onError(String error) {
                                                            dialog.dismiss();
                                                            init();
                                                            ToastUtil.show(error);
                                                        }
                                                    }));
                                        }
                                    });

                                    // Durations are collected once, when the dialog is built,
                                    // since later calls only re-show it; subject 2 entries feed
                                    // options2Items and subject 3 entries feed options3Items.
                                    for (CoachClassTypeResp data : resp) {
                                        if (StringUtils.IntegerConversionInt(data.getSubject()) == 2) {
                                            options2Items.add(data.getSubjectTwoDuration());
                                            continue;
                                        }
                                        if (StringUtils.IntegerConversionInt(data.getSubject()) == 3) {
                                            options3Items.add(data.getSubjectThreeDuration());
                                            continue;
                                        }
                                    }

                                    // The default subject follows the coach's train subject: 2 and
                                    // 5 start on subject 2, 3 starts on subject 3, and each
                                    // default takes the first duration of its list if that list
                                    // has one; for any other value Subject stays null and duration
                                    // keeps its earlier value.
                                    if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 2) {
                                        text_subject.setText("科目二");
                                        if (options2Items != null && options2Items.size() > 0) {
                                            textClassHours.setText("" + String.valueOf(options2Items.get(0)));
                                            duration = options2Items.get(0);
                                        }
                                        Subject = 2;
                                    } else if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 3) {
                                        text_subject.setText("科目三");
                                        if (options3Items != null && options3Items.size() > 0) {
                                            textClassHours.setText("" + String.valueOf(options3Items.get(0)));
                                            duration = options3Items.get(0);
                                        }
                                        Subject = 3;
                                    } else if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 5) {
                                        text_subject.setText("科目二");
                                        if (options2Items != null && options2Items.size() > 0) {
                                            textClassHours.setText("" + String.valueOf(options2Items.get(0)));
                                            duration = options2Items.get(0);
                                        }
                                        Subject = 2;
                                    }

                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtil.show(error);
                                }
                            }));
        } else {
            // Re-showing reuses the dialog built on the first successful fetch, with no new
            // request.
            dialog.show();
        }

    }


    /**
     * Returns a new list holding the first occurrence of each value in the original order, leaving
     * the input untouched; for example 60, 90, 60, 30 gives 60, 90, 30. On API 24 and later a
     * stream with distinct() does this, and older versions use a contains() check per item.
     */
    public static List<Integer> delRepeat(List<Integer> intList) {
        List<Integer> newList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newList = intList.stream().distinct().collect(Collectors.toList());
        } else {
            for (Integer item : intList) {
                if (!newList.contains(item)) {
                    newList.add(item);
                }
            }
        }
        return newList;
    }

    /**
     * Selected class duration sent in the publish request; type() resets it to 0 and SubjectTime
     * sets it from the picked entry.
     */
    private Integer duration = 0;
    /**
     * Subject number sent in the publish request, 2 or 3, set by the dialog defaults or by type().
     */
    private Integer Subject = null;
    private String subject;
    private TimePickerView timePickerView;
    final List<String> mOptionsItems = new ArrayList<>();
    private String startHour, startMinute, endHour, endMinute;
    List<Integer> options2Items = new ArrayList<>();
    List<Integer> options3Items = new ArrayList<>();


    /**
     * One field serves both time labels, so its value at the moment a time is selected decides
     * which label is written.
     */
    private int TimeType = 0;  //0开始时间  1结束时间

    /**
     * Opens an hour and minute picker, since only the fourth and fifth flags of the type array are
     * true, and formats the chosen time as HH:mm into the label selected by TimeType.
     */
    public void PickerMonth() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);

        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen Date is formatted with the HH:mm formatter, so 9:05 in the picker
                // becomes 09:05.
                String TimeIn = formatter.format(date);
                if (TimeType == 0) {
                    tv_start.setText(TimeIn);
                } else {
                    tv_end.setText(TimeIn);
                }
            }
        })
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isCyclic(false)
                .build();
        timePickerView.show();

        // After the picker is shown, the host activity's window is set to centred, full width and
        // full height with zero decor padding.
        WindowManager.LayoutParams wl = getActivity().getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getActivity().getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        getActivity().getWindow().setAttributes(wl);
    }


    /**
     * Builds the subject choices from the coach's train subject: 2 offers subject 2, 3 offers
     * subject 3, 5 offers both, and any other value leaves the picker empty.
     */
    private void type() {
        List<String> options1Items = new ArrayList<>();
        options1Items.clear();
        if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 2) {
            options1Items.add("科目二");
        } else if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 3) {
            options1Items.add("科目三");
        } else if (StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 5) {
            options1Items.add("科目二");
            options1Items.add("科目三");
        }


        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // A choice sets both Subject and the label, keeping them in step, and then resets
                // the hours to "0" and duration to 0 so a duration from the previous subject is
                // never sent with the new one.
                if (StringUtils.avoidNull(options1Items.get(option1)).equals("科目二")) {
                    Subject = 2;
                    text_subject.setText("科目二");
                } else if (StringUtils.avoidNull(options1Items.get(option1)).equals("科目三")) {
                    Subject = 3;
                    text_subject.setText("科目三");
                }
                textClassHours.setText("0");
                duration = 0;
            }
        }).isDialog(true)
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Shows the duration choices passed in; an empty list gets a single 30 entry so the picker has
     * at least one option.
     */
    private void SubjectTime(List<Integer> options1Items) {
        try {
            if (options1Items.size() == 0) {
                options1Items.add(30);
            }
        } catch (Exception e) {
            e.printStackTrace();
            options1Items.add(30);
        }

        Timeptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The label and duration are taken from the same list the picker was given, so the
                // displayed hours always match the value sent.
                textClassHours.setText("" + String.valueOf(options1Items.get(option1)));
                duration = options1Items.get(option1);
            }


        }).isDialog(true)
                .build();
        Timeptions.setPicker(options1Items);
        Timeptions.show();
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
    public void getData() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
