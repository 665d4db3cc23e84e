/*
 * Shows the list that getCoachTimetableWeek returns for an anchor date, and lets the user step
 * backward or forward, jump to a picked date, or add an event. The date field is the only query
 * input. It holds a yyyy-MM-dd string that starts at today. Every navigation action changes it,
 * updates the year-month title and reloads, and each reply replaces mList. Adding an event opens
 * another screen for a result, and the list reloads when that screen returns result code 10.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.WeekManageAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.WeekManageModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.lt.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

//排课
public class WeekManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    @BindView(R.id.tv_right)
    TextView tvRight;

    private WeekManageAdapter mAdapter;
    List<WeekManageModel> mList = new ArrayList<>();


    @Override
    protected int getContentLayout() {
        return R.layout.activity_week_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setAndroidNativeLightStatusBar(this, true);
        // The title shows only the year and month of the current time.
        tvTitle.setText(formatDate(System.currentTimeMillis(), "yyyy-MM"));
        tvRight.setText("新增事件");
        tvRight.setTextColor(Color.parseColor("#FF3D7CFF"));
        Drawable originDrawable;
        originDrawable = getResources().getDrawable(R.mipmap.choise);
        // Bounds are required because setCompoundDrawables draws a drawable at its own bounds,
        // unlike the WithIntrinsicBounds variant.
        originDrawable.setBounds(0, 0, originDrawable.getMinimumWidth(), originDrawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, originDrawable, null);

        // date must be set before the first load, because getCoachTimetableWeek sends it.
        date= formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

        initAdapter();
        getCoachTimetableWeek();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    void initAdapter() {
        mAdapter = new WeekManageAdapter(this, mList, R.layout.item_week_manage);
        rvDate.setLayoutManager(new LinearLayoutManager(this));
        rvDate.setAdapter(mAdapter);
    }

    void getCoachTimetableWeek() {
        // The loading overlay is hidden in both callbacks, so it never stays up after a reply.
        showBlackLoading();
        APIManager.getInstance().getCoachTimetableWeek(this, date, new APIManager.APIManagerInterface.common_list<WeekManageModel>() {
            @Override
            public void Success(Context context, List<WeekManageModel> objectList) {
                hideProgressDialog();
                // Each reply replaces the whole list; there is no paging here.
                mList.clear();
                mList.addAll(objectList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Builds a new SimpleDateFormat with the default locale on every call. The Long works because
     * format treats a Number as epoch milliseconds, so "yyyy-MM" gives a four-digit year, a dash
     * and a two-digit month.
     */
    public static String formatDate(Long time, String formatTemp) {
        SimpleDateFormat format = new SimpleDateFormat(formatTemp);
        return format.format(time);
    }


    /**
     * The current anchor date in yyyy-MM-dd form. initView, onClick and the picker callback write
     * it, and every reload sends it.
     */
    String date;

    @OnClick({R.id.tv_syz, R.id.iv_add, R.id.iv_back, R.id.tv_title, R.id.tv_right, R.id.tv_xyz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xyz:
                // TimeUtils decides how far the date moves. The title is then recomputed from the
                // new date, so a month change shows up.
                date = TimeUtils.getNextDayWeek(date);
                tvTitle.setText(TimeUtils.updateDate(date,"yyyy-MM"));
                getCoachTimetableWeek();
                break;
            case R.id.tv_syz:
                date = TimeUtils.getBeforeWeek(date);
                tvTitle.setText(TimeUtils.updateDate(date,"yyyy-MM"));
                getCoachTimetableWeek();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // The picker opens on the device's current day, not on the date being viewed.
                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(calendar.YEAR);
                int mMonth = calendar.get(calendar.MONTH);
                int mDay = calendar.get(calendar.DAY_OF_MONTH);

                // The listener is null here and set below; the Holo light dialog theme supplies
                // the spinner-style picker.
                DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this, android
                        .R.style.Theme_Holo_Light_Dialog_NoActionBar), null, mYear, mMonth, mDay) {
                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);

                        // hide the day column so only year and month can be picked
                        View dayPicker = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                        // getIdentifier returns 0 when no such id exists. The null check covers
                        // any picker layout where the lookup finds no view.
                        if (dayPicker != null) {
                            dayPicker.setVisibility(View.GONE);
                        }
                    }
                };

                datePickerDialog.setOnDateSetListener((view1, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, so January arrives as 0 and becomes 1.
                    int month = monthOfYear + 1;
                    tvTitle.setText(year + "-" + (month > 9 ? month : ("0" + month)));
                    // Values below 10 get a leading zero, so month 3 becomes "03" and day 12 stays
                    // "12", keeping the yyyy-MM-dd shape that formatDate produces.
                    date = year + "-" + (month > 9 ? month : ("0" + month)) + "-" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                    getCoachTimetableWeek();
                });

                datePickerDialog.setTitle("请选择日期");
                datePickerDialog.show();
                break;
            case R.id.tv_right:
            case R.id.iv_add:
                // Both the right text and the add icon open the same screen; request code 10 pairs
                // with the check in onActivityResult.
                IntentUtil.get().goActivityResult(this, AddEventActivity.class,10);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only when the add screen returns result code 10. Other results, such as backing
        // out, leave the list as it is.
        if (requestCode == 10 && resultCode == 10) {
            getCoachTimetableWeek();
        }
    }
}
