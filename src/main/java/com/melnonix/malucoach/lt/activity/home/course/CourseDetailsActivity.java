/*
 * initView reads the day and the optional subject from the intent. initData asks
 * APIManager.getSomedayCourse for that day and subject and replaces the contents of mList, the
 * list the adapter was built with. A loading overlay covers the request and is hidden on both
 * outcomes. An empty reply shows llNoData instead of rows, and a failure leaves the list as it
 * was.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.HaveCourseAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.HaveCourseModel;
import com.melnonix.malucoach.lt.ui.CallPhoneActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 课程详情: the courses of one day with their student, fee and state. The day comes in the extra
 * "date" (yyyy-MM-dd, today when absent), and the optional extra "subject" ("2" or "3") keeps one
 * subject only.
 */
public class CourseDetailsActivity extends CallPhoneActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Built around mList itself, so refilling mList and calling notifyDataSetChanged is how new
     * rows reach the screen.
     */
    private HaveCourseAdapter mAdapter;
    List<HaveCourseModel> mList = new ArrayList<>();

    String date;
    String subject;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        date = getIntent().getStringExtra("date");
        if (date == null) {
            // Formats the current time in milliseconds with the device's default time zone, giving
            // today in the same yyyy-MM-dd form a caller passes.
            date = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        }
        // Passed to the request unchanged, null included.
        subject = getIntent().getStringExtra("subject");
        tvTitle.setText(date);
        mAdapter = new HaveCourseAdapter(this, mList, R.layout.item_have_course);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getSomedayCourse();
    }

    @Override
    protected void initEvent() {

    }

    void getSomedayCourse() {
        // Shown before the call and hidden first thing in both callbacks, so it covers just the
        // wait for the reply.
        showBlackLoading();
        APIManager.getInstance().getSomedayCourse(this, date, subject, new APIManager.APIManagerInterface.common_list<HaveCourseModel>() {
            @Override
            public void Success(Context context, List<HaveCourseModel> list) {
                hideProgressDialog();
                // Clearing before addAll makes each reply replace the rows instead of adding to
                // them.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Zero rows shows the placeholder; one or more hides it with GONE so it takes no
                // space.
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // Only the overlay is hidden; the rows and the placeholder stay as they were.
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
