/*
 * Drives three choices that depend on each other. The student list loads once in initData, the
 * free hours are fetched for the current student and day, and the booking uses all three. The
 * shared state is selPos, date and time. Choosing a new student or a new day resets time, so an
 * hour from an older lookup is not sent. onClick guards each step: hours need a student and a day,
 * and sending needs all three. The hour lookup and the booking each show a loading overlay and
 * hide it in both callbacks.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.InviteStudentModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 邀请学员 as a panel at the bottom of the screen: pick one of the students to invite, a day and
 * one of the coach's free hours that day, and book the student in. The background and cancel
 * close it; a booking closes it with result code 10.
 */
public class InviteStudentActivity extends BaseActivity {

    /**
     * Each of these three TextViews both shows its choice and, through onClick, opens the picker
     * for it.
     */
    @BindView(R.id.tv_sel_student)
    TextView tvSelStudent;
    @BindView(R.id.tv_sel_date)
    TextView tvSelDate;
    @BindView(R.id.tv_sel_time)
    TextView tvSelTime;

    /**
     * students and studentNames are filled in the same loop, so an index into studentNames from
     * the picker is also that student's index in students.
     */
    List<InviteStudentModel> students = new ArrayList<>();
    List<String> studentNames = new ArrayList<>();
    /**
     * Holds the hours of the last lookup; the hour picker's chosen index reads back from this
     * list.
     */
    List<String> freeTimes = new ArrayList<>();

    /**
     * The chosen row of students, -1 before a choice.
     */
    int selPos = -1;
    /**
     * The chosen day as yyyy-MM-dd and hour as HH:mm, null before a choice.
     */
    String date;
    String time;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite_student;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getInviteStudentList();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The first 100 students to invite fill the student picker.
     */
    void getInviteStudentList() {
        APIManager.getInstance().getInviteStudentList(this, "1", "100", null, null, new APIManager.APIManagerInterface.common_list<InviteStudentModel>() {
            @Override
            public void Success(Context context, List<InviteStudentModel> list) {
                // Both lists are cleared before filling, so a repeated load replaces the rows
                // instead of adding to them.
                students.clear();
                studentNames.clear();
                for (InviteStudentModel model : list) {
                    students.add(model);
                    // Each picker row is the name plus the subject. "2" reads 科目二 and any other
                    // value reads 科目三, so a subject of "3" gives "<name> 科目三".
                    studentNames.add(model.getStudentName() + " " + (model.getSubject().equals("2") ? "科目二" : "科目三"));
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    /**
     * The coach's free hours on the chosen day for the chosen student, offered in a picker.
     */
    void freeTimeList() {
        showBlackLoading();
        // students.get(selPos) depends on onClick having checked selPos != -1 and date != null
        // before calling this.
        APIManager.getInstance().freeTimeList(this, date, students.get(selPos).getStudentSubjectId(), new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> list) {
                hideProgressDialog();
                freeTimes.clear();
                freeTimes.addAll(list);
                // An empty day ends here with a toast, so no empty picker opens and time stays
                // null.
                if (freeTimes.isEmpty()) {
                    ToastUtil.show("当天没有可约的时间");
                    return;
                }
                OptionsPickerView picker = new OptionsPickerBuilder(InviteStudentActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes the same freeTimes list given to setPicker below, so
                        // the chosen row maps back to its string.
                        time = freeTimes.get(options1);
                        tvSelTime.setText(time);
                    }
                })
                        .setTitleText("选择时间")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                picker.setPicker(freeTimes);
                picker.show();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    void courseAppointment() {
        // Reached only after onClick has checked all three choices, so selPos is a valid row.
        InviteStudentModel model = students.get(selPos);
        showBlackLoading();
        // Invited students make up missed lessons: the same booking as NewInviteStudentActivity's.
        APIManager.getInstance().courseAppointment(this, "3", date, time, model.getWaitForCourseId(), model.getStudentSubjectId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                ToastUtil.show("邀请成功");
                // Result code 10 lets the screen that started this one tell a booking apart from a
                // plain close. A plain close leaves the default RESULT_CANCELED.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.tv_sel_student, R.id.tv_sel_date, R.id.tv_sel_time, R.id.view, R.id.tv_cancel, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            // The background view and cancel share this branch, and neither sets a result.
            case R.id.view:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sel_student:
                // studentNames stays empty until the list request succeeds, and also when that
                // request returns no rows.
                if (studentNames.isEmpty()) {
                    ToastUtil.show("暂无可邀请的学员");
                    return;
                }
                OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Free hours depend on the student, so a new student clears the hour.
                        selPos = options1;
                        tvSelStudent.setText(studentNames.get(options1));
                        time = null;
                        tvSelTime.setText("");
                    }
                })
                        .setTitleText("选择学员")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                picker.setPicker(studentNames);
                picker.show();
                break;
            case R.id.tv_sel_date:
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month + 1. Values under 10 get a
                        // leading zero, so month 2 and day 5 give "-03-05" after the year.
                        date = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
                        tvSelDate.setText(date);
                        // A new day clears the hour, since freeTimes was looked up for the old
                        // day.
                        time = null;
                        tvSelTime.setText("");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_sel_time:
                // Free hours are looked up per student and day, so both must be chosen first. Only
                // the first missing choice gets a toast.
                if (selPos == -1) {
                    ToastUtil.show("请选择被邀请学员");
                } else if (date == null) {
                    ToastUtil.show("请选择日期");
                } else {
                    freeTimeList();
                }
                break;
            case R.id.tv_send:
                // The checks run in on-screen order, so the toast names the first missing choice.
                if (selPos == -1) {
                    ToastUtil.show("请选择被邀请学员");
                } else if (date == null) {
                    ToastUtil.show("请选择日期");
                } else if (time == null) {
                    ToastUtil.show("请选择时间");
                } else {
                    courseAppointment();
                }
                break;
        }
    }
}
