package com.melnonix.malucoach.lt.activity.home.course;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.CourseSettingAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.CourseSettingModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 作息设置: one month of the coach's timetable as a calendar of seven columns, Monday first. Each
 * day shows whether the coach works or rests and the leave, field-work and make-up marks. Cells
 * before the first of the month are entries without a date, which the adapter leaves blank.
 */
public class CourseSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    private CourseSettingAdapter mAdapter;
    List<CourseSettingModel> mList = new ArrayList<>();

    /**
     * The month shown, as yyyy-MM. It is sent with "-01" as the date of the request.
     */
    String month;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_course_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        tvTitle.setText("作息设置");
        month = new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis());
        mAdapter = new CourseSettingAdapter(this, mList, R.layout.item_course_setting);
        rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        rvDate.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        coachTimetable();
    }

    @Override
    protected void initEvent() {

    }

    void coachTimetable() {
        tvDate.setText(month);
        showBlackLoading();
        APIManager.getInstance().coachTimetable(this, month + "-01", new APIManager.APIManagerInterface.common_list<CourseSettingModel>() {
            @Override
            public void Success(Context context, List<CourseSettingModel> list) {
                hideProgressDialog();
                mList.clear();
                // Monday is column 0: a month starting on a Wednesday gets two blank cells.
                Calendar first = monthStart(month);
                int blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                for (int i = 0; i < blanks; i++) {
                    mList.add(new CourseSettingModel());
                }
                mList.addAll(list);
                mAdapter.myNotifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    static Calendar monthStart(String month) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /**
     * The month next to the shown one, delta -1 for the previous and 1 for the next.
     */
    void moveMonth(int delta) {
        Calendar calendar = monthStart(month);
        calendar.add(Calendar.MONTH, delta);
        month = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
        coachTimetable();
    }

    @OnClick({R.id.iv_back, R.id.tv_last_month, R.id.tv_next_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_last_month:
                moveMonth(-1);
                break;
            case R.id.tv_next_month:
                moveMonth(1);
                break;
        }
    }
}
