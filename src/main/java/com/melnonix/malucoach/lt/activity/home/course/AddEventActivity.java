/*
 * Lets a user fill in and submit one of three event requests, chosen by the integer type: 0 shows
 * the llBuke panel and submits through sendMakeup, 1 shows llQingjia and 2 shows llWaiqin, both of
 * which submit through sendLeaveApply with the codes "1" and "2". A single onClick handler routes
 * every tap, and its list pickers and DatePickerDialogs write each choice into a visible TextView
 * and, for dates and codes, into backing fields such as bkDate, subject and makeUpFrequency. On
 * send, onClick checks the labels of the active panel in order and calls the matching send method.
 * That method builds the request strings from the fields and label text, and on success sets
 * result code 10 and closes the screen.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class AddEventActivity extends BaseActivity {
    @BindView(R.id.ll_waiqin)
    LinearLayout llWaiqin;
    @BindView(R.id.ll_buke)
    LinearLayout llBuke;
    @BindView(R.id.ll_qingjia)
    LinearLayout llQingjia;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Recreated at the start of every onClick so each date picker opens on the current day, not on
     * the moment the screen was first opened.
     */
    Calendar calendar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_sel_subject)
    TextView tvSelSubject;
    @BindView(R.id.tv_bk_sel_time)
    TextView tvBkSelTime;
    @BindView(R.id.tv_bk_start_time)
    TextView tvBkStartTime;
    @BindView(R.id.tv_bk_end_time)
    TextView tvBkEndTime;
    @BindView(R.id.tv_sel_frequency)
    TextView tvSelFrequency;
    @BindView(R.id.tv_wq_sel_time)
    TextView tvWqSelTime;
    @BindView(R.id.tv_wq_start_time)
    TextView tvWqStartTime;
    @BindView(R.id.tv_wq_end_time)
    TextView tvWqEndTime;
    @BindView(R.id.tv_qj_sel_start_date)
    TextView tvQjSelStartDate;
    @BindView(R.id.tv_qj_start_time)
    TextView tvQjStartTime;
    @BindView(R.id.tv_qj_sel_end_date)
    TextView tvQjSelEndDate;
    @BindView(R.id.tv_qj_end_time)
    TextView tvQjEndTime;

    /**
     * Subject code sent by sendMakeup, either "2" or "3". It stays null until initView finds a
     * coach with train subject 2 or 3 or the user picks one in selectSubject.
     */
    private String subject;

    /**
     * Raw arrays loaded from R.array.booking_house and R.array.booking_minute each time an
     * hour/minute picker opens.
     */
    private String[] houseArray;
    private String[] minuteArray;
    /**
     * Holds the most recently built hour/minute picker; each time-picker case overwrites it with a
     * new instance.
     */
    private OptionsPickerView pvOptions;

    /**
     * Dates in yyyy-MM-dd form, each set by its DatePickerDialog together with its displayed
     * label. They stay empty until a date is chosen; the send methods use these fields, while
     * validation only checks the labels.
     */
    String bkDate = "", wqDate = "", qjStartDate = "", qjEndDate = "";

    /**
     * Frequency code for sendMakeup: "1" for picker index 0 and "2" for index 1, with "1" kept if
     * selectFrequency is never used.
     */
    String makeUpFrequency = "1";
    /**
     * The type value differs from the picker order: selectType maps list indices 0, 1 and 2 to
     * type 2, 0 and 1.
     */
    int type = -1;//0:补课申请 1：请假 2：外勤
    /**
     * Backing lists for the one-column pickers. Each select method clears and refills its list
     * before showing it, so reopening a picker never duplicates entries and the index handed to
     * the listener matches the list.
     */
    List<String> typeList = new ArrayList<>();
    List<String> subjectList = new ArrayList<>();
    List<String> frequencyList = new ArrayList<>();
    /**
     * Column data for the hour/minute pickers. Listeners read these fields when a selection is
     * made, so they must still hold the lists passed to setNPicker; each time-picker case
     * reassigns them just before building.
     */
    List<String> options1Items = new ArrayList<>();
    List<String> options2Items = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_event;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Preselects the subject from the signed-in coach. Only train subjects 2 and 3 are
        // recognised, so any other value or a missing coach leaves subject null and the label as
        // the layout defines it.
        if (AccountManager.getAccountInfo().getCoach() != null) {
            if (AccountManager.getAccountInfo().getCoach().getTrainSubject() == 2) {
                subject = "2";
                tvSelSubject.setText("科目二");
            } else if (AccountManager.getAccountInfo().getCoach().getTrainSubject() == 3) {
                subject = "3";
                tvSelSubject.setText("科目三");
            }
        }
        // The screen opens on type 0 with only the llBuke panel visible, so the user starts on
        // that form without picking a type.
        llWaiqin.setVisibility(View.GONE);
        llBuke.setVisibility(View.VISIBLE);
        llQingjia.setVisibility(View.GONE);
        type = 0;
        tvType.setText("补课");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows a three-entry picker and, on selection, makes exactly one panel visible and sets type.
     * For example, choosing index 0 shows llWaiqin, hides the other two panels, sets type to 2 and
     * puts typeList.get(0) in tvType.
     */
    private void selectType() {
        typeList.clear();
        typeList.add("外勤");
        typeList.add("补课");
        typeList.add("请假");

        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    llWaiqin.setVisibility(View.VISIBLE);
                    llBuke.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.GONE);
                    type = 2;
                } else if (options1 == 1) {
                    llWaiqin.setVisibility(View.GONE);
                    llBuke.setVisibility(View.VISIBLE);
                    llQingjia.setVisibility(View.GONE);
                    type = 0;
                } else if (options1 == 2) {
                    llWaiqin.setVisibility(View.GONE);
                    llBuke.setVisibility(View.GONE);
                    llQingjia.setVisibility(View.VISIBLE);
                    type = 1;
                }
                // options1 comes from the three-entry typeList, so get(options1) stays in range;
                // the label is set after the branch whichever panel was chosen.
                tvType.setText(typeList.get(options1));
            }
        })

                .setTitleText("选择事件类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(typeList);
        pvOptions.show();
    }

    /**
     * Picker index maps to the subject code: index 0 gives "2" and any other index gives "3",
     * after the label takes the chosen entry text.
     */
    private void selectSubject() {
        subjectList.clear();
        subjectList.add("科目二");
        subjectList.add("科目三");

        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSelSubject.setText(subjectList.get(options1));
                if (options1 == 0) {
                    subject = "2";
                } else {
                    subject = "3";
                }
            }
        })

                .setTitleText("选择科目")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(subjectList);
        pvOptions.show();
    }

    /**
     * Index 0 sets makeUpFrequency to "1" and index 1 to "2"; the label text set here is what the
     * send validation checks.
     */
    private void selectFrequency() {
        frequencyList.clear();
        frequencyList.add("仅一次");
        frequencyList.add("每天");

        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSelFrequency.setText(frequencyList.get(options1));
                if (options1 == 0) {
                    makeUpFrequency = "1";
                } else {
                    makeUpFrequency = "2";
                }
            }
        })

                .setTitleText("发课频率")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(frequencyList);
        pvOptions.show();
    }

    /**
     * Sends the date and the two times as separate values, with seconds appended to each time
     * label, so a label of 08:30 is sent as 08:30:00. It relies on onClick having checked that
     * every llBuke label is filled.
     */
    void sendMakeup() {
        showBlackLoading();
        APIManager.getInstance().sendMakeup(AddEventActivity.this,
                bkDate,
                tvBkStartTime.getText().toString()+":00",
                tvBkEndTime.getText().toString()+":00",
                subject,
                makeUpFrequency,
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context mContext, Object request) {
                        // On success the loading indicator is hidden, result code 10 goes back to
                        // the caller and the screen closes. On failure only the indicator is
                        // hidden, leaving the form filled for another attempt.
                        hideProgressDialog();
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject request) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Calls sendLeaveApply with code "2" and one date for both ends. Start and end are wqDate, a
     * space and the label time plus ":00", so an end label of 17:00 gives wqDate followed by "
     * 17:00:00".
     */
    void sendWqApply() {
        showBlackLoading();
        APIManager.getInstance().sendLeaveApply(AddEventActivity.this,
                "2",
                wqDate + " " + tvWqStartTime.getText().toString() + ":00",
                wqDate + " " + tvWqEndTime.getText().toString() + ":00",
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context mContext, Object request) {
                        hideProgressDialog();
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject request) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Also calls sendLeaveApply, but with code "1" and separate start and end dates, so the range
     * can span several days; each value has the form yyyy-MM-dd HH:mm:ss built from a date field
     * and a label.
     */
    void sendQjApply() {
        showBlackLoading();
        APIManager.getInstance().sendLeaveApply(AddEventActivity.this,
                "1",
                qjStartDate + " " + tvQjStartTime.getText().toString() + ":00",
                qjEndDate + " " + tvQjEndTime.getText().toString() + ":00",
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context mContext, Object request) {
                        hideProgressDialog();
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject request) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * One handler for every bound view, with the tapped view's id selecting the case; R.id.view
     * and tv_cancel both simply finish the screen.
     */
    @OnClick({R.id.tv_type, R.id.tv_cancel, R.id.tv_send, R.id.tv_sel_subject, R.id.tv_bk_sel_time, R.id.tv_bk_start_time,
            R.id.tv_bk_end_time, R.id.tv_sel_frequency, R.id.tv_wq_sel_time, R.id.tv_wq_start_time, R.id.tv_wq_end_time,
            R.id.tv_qj_sel_start_date, R.id.tv_qj_start_time, R.id.tv_qj_sel_end_date, R.id.tv_qj_end_time, R.id.view})
    public void onClick(View view) {
        calendar = Calendar.getInstance(Locale.CHINA);
        switch (view.getId()) {
            case R.id.view:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_type:
                selectType();
                break;
            case R.id.tv_send:
                // Checks the labels of the active panel in order and toasts only the first empty
                // one; nothing is sent until all of them are filled.
                if (type == -1) {
                    ToastUtil.show("请选择事件类型");
                } else if (type == 0) {
                    //补课
                    if (tvSelSubject.getText().toString().equals("")) {
                        ToastUtil.show("请选择补课科目");
                    } else if (tvBkSelTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择日期");
                    } else if (tvBkStartTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择开始时间");
                    } else if (tvBkEndTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择结束时间");
                    } else if (tvSelFrequency.getText().toString().equals("")) {
                        ToastUtil.show("请选择发课频率");
                    } else {
                        sendMakeup();
                    }
                } else if (type == 1) {
                    //请假
                    if (tvQjSelStartDate.getText().toString().equals("")) {
                        ToastUtil.show("请选择开始日期");
                    } else if (tvQjStartTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择开始时间");
                    } else if (tvQjSelEndDate.getText().toString().equals("")) {
                        ToastUtil.show("请选择结束日期");
                    } else if (tvQjEndTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择结束时间");
                    } else {
                        sendQjApply();
                    }
                } else if (type == 2) {
                    //外勤
                    if (tvWqSelTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择外勤日期");
                    } else if (tvWqStartTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择开始时间");
                    } else if (tvWqEndTime.getText().toString().equals("")) {
                        ToastUtil.show("请选择结束时间");
                    } else {
                        sendWqApply();
                    }
                }
                break;
            //科目
            case R.id.tv_sel_subject:
                selectSubject();
                break;
            //补课时间
            case R.id.tv_bk_sel_time:
                // Theme id 0 lets the dialog use the activity's default theme; the initial year,
                // month and day come from the freshly created calendar.
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddEventActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. Values of 9 or less
                        // get a leading zero, so month index 2 becomes "03" and day 5 becomes
                        // "05", while 12 stays "12". The label joins the parts with the year,
                        // month and day characters.
                        tvBkSelTime.setText(year + "年" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "月" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth) + "日"
                        );
                        // The same padded parts joined with '-' give the yyyy-MM-dd value sent by
                        // sendMakeup. The label and field are set together, so a filled label in
                        // the tv_send check means bkDate is set.
                        bkDate = year + "-" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                        ;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            //补课开始时间
            case R.id.tv_bk_start_time:
                // The arrays are reloaded on every open, and Arrays.asList wraps them as
                // fixed-size lists that serve as the hour and minute columns.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        // Strips the hour and minute suffix characters from the chosen entries and
                        // joins them with ':', giving the text that sendMakeup extends with ":00".
                        // The exact digits depend on the resource entries.
                        tvBkStartTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("分", ""));
                    }
                }).build();
                // The two columns are passed separately with no third column, so any hour can be
                // combined with any minute.
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            //补课结束时间
            case R.id.tv_bk_end_time:
                // Built the same way as the start-time picker, but the selection is written to
                // tvBkEndTime.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        tvBkEndTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("分", ""));
                    }
                }).build();
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            //补课频率
            case R.id.tv_sel_frequency:
                selectFrequency();
                break;
            //外勤日期
            case R.id.tv_wq_sel_time:
                // Uses the same date formatting as the llBuke date picker and stores the result in
                // wqDate, which sendWqApply uses for both ends of its range.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(AddEventActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvWqSelTime.setText(year + "年" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "月" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth) + "日"
                        );
                        wqDate = year + "-" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                        ;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.show();
                break;
            //外勤开始时间
            case R.id.tv_wq_start_time:
                // Hour/minute picker for tvWqStartTime; sendWqApply appends its text to wqDate.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        tvWqStartTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("分", ""));
                    }
                }).build();
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            //外勤结束时间
            case R.id.tv_wq_end_time:
                // Hour/minute picker for tvWqEndTime; sendWqApply also joins this one with wqDate,
                // so the same day is used at both ends.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        tvWqEndTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("分", ""));
                    }
                }).build();
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            //请假开始日期
            case R.id.tv_qj_sel_start_date:
                // Fills qjStartDate, the date part of the start value that sendQjApply builds.
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(AddEventActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvQjSelStartDate.setText(year + "年" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "月" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth) + "日"
                        );
                        qjStartDate = year + "-" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                        ;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog3.show();
                break;
            //请假开始时间
            case R.id.tv_qj_start_time:
                // Its listener strips both the hour and the minute suffix from the minute entry
                // before joining the two with ':'.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        tvQjStartTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("时", "").replace("分", ""));
                    }
                }).build();
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            //请假结束日期
            case R.id.tv_qj_sel_end_date:
                // Fills qjEndDate, the date part of the end value, chosen on its own so the range
                // can span days.
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(AddEventActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvQjSelEndDate.setText(year + "年" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "月" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth) + "日"
                        );
                        qjEndDate = year + "-" +
                                ((month + 1) > 9 ? (month + 1) : "0" + (month + 1)) + "-" +
                                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                        ;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog4.show();
                break;
            //请假结束时间
            case R.id.tv_qj_end_time:
                // Hour/minute picker for tvQjEndTime, joined with qjEndDate in sendQjApply.
                houseArray = getResources().getStringArray(R.array.booking_house);
                options1Items = Arrays.asList(houseArray);

                minuteArray = getResources().getStringArray(R.array.booking_minute);
                options2Items = Arrays.asList(minuteArray);
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int position, int p3, View v) {
                        tvQjEndTime.setText(options1Items.get(options1).replace("时", "") +
                                ":" + options2Items.get(position).replace("分", ""));
                    }
                }).build();
                pvOptions.setNPicker(options1Items, options2Items, null);
                pvOptions.show();
                break;
            // Every id listed in @OnClick has its own case, so this branch does nothing.
            default:
                break;
        }
    }
}
