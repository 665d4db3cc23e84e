/*
 * Shows a coach's courses for one day, filtered by subject, and lets the coach edit a notice text
 * saved to the server. The date starts as today and changes through a date picker or the
 * previous-day and next-day buttons. Each of these, a subject pick and onResume call
 * getSomedayCourse, which refills the list shared with TodayCourseAdapter. Tapping a course slot
 * either opens the invite screen for an empty slot or shows a student details dialog. The phone
 * number for that dialog's call button is kept in a field, so the call can still go ahead after
 * the permission result arrives.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.StudentDetailActivity;
import com.melnonix.malucoach.lt.adapter.TodayCourseAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.CourseDetailModel;
import com.melnonix.malucoach.lt.model.NoticeModel;
import com.melnonix.malucoach.lt.model.TodayCourseModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.lt.utils.ImageUtils;
import com.melnonix.malucoach.lt.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class NewCourseManageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_pxrq)
    TextView tvDate;
    @BindView(R.id.tv_pxkm)
    TextView tvPxkm;
    @BindView(R.id.tv_syt)
    TextView tvSyt;
    @BindView(R.id.tv_xyt)
    TextView tvXyt;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    private TodayCourseAdapter mAdapter;

    /**
     * Drives the tv_edit button: 0 opens the field for editing, 1 saves it. Any text change sets
     * 1, except text set by getNotice.
     */
    int type = 0;   //0:编辑  1：保存

    /**
     * Empty string means all subjects; otherwise "2" or "3". It is sent with every course query,
     * so it persists across date changes.
     */
    String selSubject = "";

    /**
     * Filled in initData. The list position is what selectSubject maps to selSubject, so the order
     * of entries must match that mapping.
     */
    List<String>subjects = new ArrayList<>();

    /**
     * The same list instance is handed to the adapter, so it is updated in place, never
     * reassigned.
     */
    List<TodayCourseModel>mList = new ArrayList<>();


    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_course_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this,true);

        tvTitle.setText("课程管理");

        tvRight.setText("作息设置");
        tvRight.setTextColor(Color.parseColor("#FF3D7CFF"));

        // Passes the current time in seconds as a string, so the first query uses today's date.
        tvDate.setText(TimeUtils.Time2DateStampNoTime(System.currentTimeMillis()/1000+""));

        // The notice request runs asynchronously; its reply may arrive after the adapter exists or
        // before.
        getNotice();
        initAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Index 0 is the unfiltered entry, index 1 is subject two and index 2 is subject three.
        subjects.add("全部科目");
        subjects.add("科目二");
        subjects.add("科目三");

    }


    @Override
    protected void initEvent() {
        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit by the user switches the button to save mode. getNotice undoes this for
                // text it loads itself.
                tvEdit.setText("保存");
                type = 1;

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * mAdapter must be set before getSomedayCourse first runs, because its success callback calls
     * notifyDataSetChanged on it.
     */
    void initAdapter(){
        mAdapter = new TodayCourseAdapter(NewCourseManageActivity.this,mList,R.layout.item_today_course);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(mAdapter);


    }

    /**
     * position selects a day row in mList and position1 selects an entry in that row's dto list. A
     * null id means the slot has no student: it opens the invite screen with that slot's subject
     * and start time. Otherwise the student dialog is shown.
     */
    public void itemClick(int position,int position1){
        if (mList.get(position).getDtoList().get(position1).getId()==null){
            NewInviteStudentActivity.newInstance(this,mList.get(position).getDtoList().get(position1).getSubject()+"",mList.get(position).getDtoList().get(position1).getStartTime());
        }else {
            showStudentDialog(position,position1);
        }



    }

    void showStudentDialog(int position,int position1){
        // The dialog is shown before setContentView so that the custom layout replaces the default
        // content the dialog installs when shown.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_couser_info);

        CourseDetailModel model = mList.get(position).getDtoList().get(position1);

        CircleImageView civ_header = (CircleImageView) window.findViewById(R.id.civ_header);
        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_label = (TextView) window.findViewById(R.id.tv_label);
        TextView tv_info = (TextView) window.findViewById(R.id.tv_info);
        TextView tv_class_type = (TextView) window.findViewById(R.id.tv_class_type);

        // Stored in the field rather than a local, because after a permission prompt doNext dials
        // this number.
        phone = model.getPhone();

        if (model.getAppointmentType()==1){
            appointmentType ="自动排课";
        }else if (model.getAppointmentType()==2){
            appointmentType ="教务排课";
        } else if (model.getAppointmentType()==3){
            appointmentType ="教练邀约";
        } else if (model.getAppointmentType()==4){
            appointmentType ="自主预约";
        }

        // Subject "2" shows the subject-two label and any other value shows subject three. A null
        // graduate fee or class type fee is shown as 0.
        tv_label.setVisibility(model.getIsSprint().equals("1") ? View.VISIBLE : View.GONE);
        tv_class_type.setText(model.getClassTypeName() + " " + model.getDrivingLicenseType() + "  " + (String.valueOf(model.getSubject()).equals("2") ? "科目二" : "科目三"));
        tv_info.setText("本节课程：" + model.getTime() + "\n本次培训费：" + model.getFee() + "元\n排课方式：" + appointmentType + "\n已上课程：" + model.getUsedClassHour() + "次（共" + model.getTotalClassHour() + "次）\n剩余培训费：" + model.getResidueFee() + "元\n结业费：" + (model.getGraduateFee() == null ? "0" : model.getGraduateFee()) + "元\n结业补贴：" + (model.getClassTypeFee() == null ? 0 : model.getClassTypeFee() + "") + "元");

        ImageUtils.setHeaderImage(NewCourseManageActivity.this,civ_header,model.getAvatar());
        tv_name.setText(model.getStudentName());

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        window.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(NewCourseManageActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The call waits for the permission result; onRequestPermissionsResult
                        // then reaches doNext, which dials.
                        NewCourseManageActivity.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);


                    }else {
                        callPhone(phone);
                    }
                }else {

                    // Below Android M the permission is granted at install time, so the call is
                    // made directly.
                    callPhone(phone);

                }

            }
        });
        window.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudentDetailActivity.newInstance(NewCourseManageActivity.this,model.getStudentSubjectId());

                dialog.dismiss();
            }
        });
    }

    String phone = "";
    private static final int CALL_CODE = 159;
    private String appointmentType;

    @OnClick({R.id.iv_back, R.id.tv_pxrq, R.id.tv_pxkm, R.id.tv_syt, R.id.tv_xyt, R.id.tv_right,R.id.tv_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_pxkm:
                selectSubject();

                break;
            // DatePicker months are zero-based, so one is added. Month and day are zero-padded:
            // month 2 and day 5 become "-03-05". The new date then triggers a reload.
            case R.id.tv_pxrq:
                // 当前日期
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                // 弹出dialog选择时间
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
                    // 点击选中后做处理
                    public void onDateSet(DatePicker dp, int year, int month, int day) {
                        // 在对应的地方展示选择的内容


                        tvDate.setText(year + "-" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "-" + ((day) > 9 ? day : ("0" + day)));

                        getSomedayCourse();

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // 弹出列表对话框
                datePickerDialog.show();

                break;
            case R.id.tv_syt:
                toBeforeDay();
                break;
            case R.id.tv_xyt:
                toNextDay();
                break;

            case R.id.tv_edit:
                // In edit mode, the tap focuses the field and forces the soft keyboard open. In
                // save mode, it sends the text through setNotice.
                if (type==0){

                    etEdit.setFocusable(true);
                    etEdit.setFocusableInTouchMode(true);
                    etEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etEdit, InputMethodManager.SHOW_FORCED);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                }else {
                    setNotice();
                }
                break;

            case R.id.tv_right:
                IntentUtil.get().goActivity(this,CourseSettingActivity.class);

                break;

        }
    }

    /**
     * The request uses the date exactly as shown in tvDate plus selSubject. On success the rows
     * are replaced in place and the adapter is notified. On failure, only the loading indicator is
     * hidden and the old rows stay.
     */
    private void getSomedayCourse() {
        showBlackLoading();
        APIManager.getInstance().getTodayCourse(this, tvDate.getText().toString(),selSubject, new APIManager.APIManagerInterface.common_list<TodayCourseModel>() {
            @Override
            public void Success(Context mContext, List<TodayCourseModel> response) {
                hideProgressDialog();

                mList.clear();
                mList.addAll(response);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void Failure(Context mContext, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 前一天
     */
    void toBeforeDay(){


        // An empty date gives TimeUtils nothing to shift, so the user is prompted instead.
        if (tvDate.getText().toString().equals("")){
            ToastUtil.show("请选择查询日期");
        }else {
            tvDate.setText(TimeUtils.getBeforeDay(tvDate.getText().toString()));
            getSomedayCourse();
        }
    }

    /**
     * Same as toBeforeDay but moves one day forward, then reloads for the new date.
     */
    void toNextDay(){

        if (tvDate.getText().toString().equals("")){
            ToastUtil.show("请选择查询日期");
        }else {
            tvDate.setText(TimeUtils.getNextDay(tvDate.getText().toString()));
            getSomedayCourse();
        }

    }

    /**
     * 选择查询科目
     */

    private void selectSubject() {


        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                // The picked index maps to the query value: 0 clears the filter, 1 gives "2" and 2
                // gives "3". For example, choosing index 2 sets "3" and reloads the list.
                tvPxkm.setText(subjects.get(i));

                if (i==0){
                    selSubject = "";
                }else if (i==1){
                    selSubject ="2";
                }else if (i==2){
                    selSubject ="3";
                }

                getSomedayCourse();

            }
        }).setTitleText("选择查询科目")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(subjects);
        pickerView.show();
    }

    /**
     * Sends the field's current text. A failure is silently ignored, and type is not changed here.
     */
    void setNotice(){
        APIManager.getInstance().setNotice(this, etEdit.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context mContext, Object response) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void Failure(Context mContext, JSONObject error) {

            }
        });
    }

    void getNotice(){
        APIManager.getInstance().getNotice(this, new APIManager.APIManagerInterface.common_object<NoticeModel>() {
            @Override
            public void Success(Context mContext, NoticeModel response) {
                if (response!=null){
                    // setText fires onTextChanged, which would set type to 1 and relabel the
                    // button. Saving both first and restoring them afterward keeps a server-loaded
                    // notice from switching the screen to save mode.
                    int prevType = type;
                    CharSequence prevLabel = tvEdit.getText();
                    etEdit.setText(response.getContent());
                    type = prevType;
                    tvEdit.setText(prevLabel);
                }
            }

            @Override
            public void Failure(Context mContext, JSONObject error) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call permission request is handled; other request codes go to the superclass
        // alone.
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // an interrupted permission request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the screen returns, for example from the invite or settings
        // screens, using the current date and subject filter.
        getSomedayCourse();
    }




}
