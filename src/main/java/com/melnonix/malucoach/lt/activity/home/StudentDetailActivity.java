/*
 * Activity that shows one student's record for one subject, keyed by the studentSubjectId extra
 * that newInstance puts on the launch intent. On start it fires three independent requests: the
 * profile and training status, the summary of trained, exception and make-up counts, and the first
 * page of training records, which fills a RecyclerView that supports pull-to-refresh and
 * load-more. The screen also lets the user toggle a sprint flag, switch the training status
 * through a confirmation dialog, and call the student after a CALL_PHONE permission check.
 * manageModel stays null until the profile arrives, so the phone and status handlers test it
 * first, and mPhone keeps the number across the asynchronous permission request.
 */
package com.melnonix.malucoach.lt.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.TrainingRecordAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.CourseLogsModel;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.model.TrainingRecordModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.lt.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StudentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_ypet)
    TextView tvYpet;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_class_typet)
    ImageView tvClassTypet;
    @BindView(R.id.tv_pybx)
    TextView tvPybx;
    @BindView(R.id.tv_zaipei)
    TextView tvZaipei;
    @BindView(R.id.tv_dpgq)
    TextView tvDpgq;
    @BindView(R.id.tv_ypx)
    TextView tvYpx;
    @BindView(R.id.tv_yc)
    TextView tvYc;
    @BindView(R.id.tv_dbk)
    TextView tvDbk;
    @BindView(R.id.tv_sprint)
    TextView tvSprint;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sprint_tips)
    TextView tvSprintTips;
    /**
     * Read from the intent in initView and passed as-is to every request on this screen, so each
     * call targets the same student-subject record.
     */
    private String studentSubjectId;
    /**
     * Backing list for the training-record adapter; the first page replaces its contents and later
     * pages append to it.
     */
    List<TrainingRecordModel> mList = new ArrayList<>();
    private TrainingRecordAdapter mAdapter;
    /**
     * Null until getStudentSubjectInfo succeeds, and it is never reset after that; the click
     * handlers use it to decide whether phone and status actions are available yet.
     */
    private StudentManageModel manageModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_student_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("学员详情");
        // May be null if the activity was started without newInstance, because getStringExtra
        // returns null for a missing key.
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        // Must run before getCourseLogList, because that request's success handler calls
        // mAdapter.notifyDataSetChanged and would fail if mAdapter were still null.
        initAdapter();
        // The three requests are sent without waiting for one another, so their callbacks can
        // arrive in any order; each callback writes only to its own views.
        getCourseLogs();
        getCourseLogList();
        getStudentSubjectInfo();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // Both callbacks drive the same pageIndex counter that getCourseLogList reads; the
        // request's own callbacks end the refresh and load-more animations.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, and the failure handler steps it back if that page
                // cannot be loaded.
                pageIndex++;
                getCourseLogList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear mList, so a refresh replaces the
                // list rather than appending a duplicate first page.
                pageIndex = 1;
                getCourseLogList();
            }
        });
    }

    void getStudentSubjectInfo() {
        // Paired with hideProgressDialog in both callbacks, so the loading overlay closes whether
        // the request succeeds or fails.
        showBlackLoading();
        APIManager.getInstance().getStudentSubjectInfo(this, studentSubjectId,
                new APIManager.APIManagerInterface.common_object<StudentManageModel>() {

                    @Override
                    public void Success(Context context, StudentManageModel basebean) {
                        hideProgressDialog();
                        manageModel = basebean;
                        ImageUtils.setImgUrl(StudentDetailActivity.this, civHeader, manageModel.getAvatar(), R.mipmap.head_three);
                        tvName.setText(manageModel.getStudentName());
                        // Any sex value other than 0 falls into the male branch, including
                        // unexpected codes.
                        if (manageModel.getSex() == 0) {
                            tvSex.setText("女");
                            ivSex.setImageResource(R.mipmap.student_icon_girl);
                        } else {
                            tvSex.setText("男");
                            ivSex.setImageResource(R.mipmap.student_icon);
                        }
                        tvYpet.setText(manageModel.getIncreasesDrivingType());
                        tvSubject.setText(manageModel.getSubject() == 2 ? "科目二" : "科目三");
                        tvPybx.setText(manageModel.getClassTypeName());
                        // Statuses 1 and 2 mirror the two branches in changeBatch: the highlighted
                        // button shows the current state, and the other button offers the switch
                        // to the opposite state.
                        if (manageModel.getTrainStatus() == 1) {
                            tvZaipei.setBackgroundResource(R.mipmap.four);
                            tvDpgq.setBackgroundResource(0);
                            tvZaipei.setTextColor(Color.parseColor("#FFFFFF"));
                            tvDpgq.setTextColor(Color.parseColor("#868686"));
                            tvZaipei.setText("当前状态：在培");
                            tvDpgq.setText("待培挂起");
                        } else if (manageModel.getTrainStatus() == 2) {
                            tvZaipei.setBackgroundResource(0);
                            tvDpgq.setBackgroundResource(R.mipmap.four);
                            tvDpgq.setTextColor(Color.parseColor("#FFFFFF"));
                            tvZaipei.setTextColor(Color.parseColor("#868686"));
                            tvZaipei.setText("转入在培");
                            tvDpgq.setText("当前状态：待培");
                        }
                        // Status 3 keeps the in-training text but hides the pending button; the
                        // tv_zaipei click handler also refuses to open a dialog for this status.
                        if(manageModel.getTrainStatus()==3){
                            tvZaipei.setText("当前状态：在培");
                            tvDpgq.setVisibility(View.GONE);
                        }
                        // Any non-zero isSprint marks the sprint button as selected; onClick reads
                        // that selected state to choose the value to send.
                        tvSprint.setSelected(manageModel.getIsSprint() == 0 ? false : true);
                        // A missing date is shown as "-", so the two-line tip always keeps the
                        // same layout.
                        tvSprintTips.setText("上个科目通过时间：" + (manageModel.getLatestSubjectPassTime() == null ? "-" : manageModel.getLatestSubjectPassTime()) + "\n当前科目首次上车时间：" + (manageModel.getFirstTrainTime() == null ? "-" : manageModel.getFirstTrainTime()));
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The caller passes "1" to turn sprint on and "0" to turn it off, based on the button's
     * current selected state.
     */
    public void toSprint(String isSprint) {
        showBlackLoading();
        APIManager.getInstance().toSprint(this, studentSubjectId, isSprint, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object basebean) {
                hideProgressDialog();
                // The new state comes from flipping the button's current selection, not from the
                // isSprint argument; a failed request leaves the selection unchanged.
                if (tvSprint.isSelected()) {
                    tvSprint.setSelected(false);
                } else {
                    tvSprint.setSelected(true);
                }
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows no loading dialog and ignores failures, so the three counters keep their layout text
     * if this request fails.
     */
    void getCourseLogs() {
        APIManager.getInstance().getCourseLogs(this, studentSubjectId + "",
                new APIManager.APIManagerInterface.common_object<CourseLogsModel>() {

                    @Override
                    public void Success(Context context, CourseLogsModel basebean) {
                        // Each counter is a label and a number on two lines inside a single
                        // TextView.
                        tvYpx.setText("已培训次数\n" + basebean.getHasTrainedTimes());
                        tvYc.setText("异常次数\n" + basebean.getHasExceptedTimes());
                        tvDbk.setText("待补课次数\n" + basebean.getWaitingForTrainedTimes());
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {

                    }
                });
    }

    /**
     * Requests the page given by pageIndex, with pageSize items per page; both are read when the
     * call is made.
     */
    void getCourseLogList() {
        APIManager.getInstance().getCourseLogList(this, studentSubjectId, pageIndex + "", pageSize + "",
                new APIManager.APIManagerInterface.common_list<TrainingRecordModel>() {

                    @Override
                    public void Success(Context context, List<TrainingRecordModel> baselist) {
                        // Page 1 clears mList, which covers both the first load and
                        // pull-to-refresh; later pages append.
                        if (pageIndex == 1)
                            mList.clear();
                        mList.addAll(baselist);
                        mAdapter.notifyDataSetChanged();
                        // Both finish calls are made every time because one handler serves both
                        // gestures; finishing the gesture that is not running is harmless here.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {
                        // Rolls back the increment made in onLoadMore, so the next load-more asks
                        // for the same page again. For example, if loading page 3 fails, pageIndex
                        // returns to 2 and the next load-more asks for 3.
                        if (pageIndex > 1)
                            pageIndex--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The status string is the target state: "1" moves the student into training and "2" suspends
     * them as pending; the views are updated only after the server accepts the change.
     */
    public void changeBatch(String studentSubjectId, String status) {
        showBlackLoading();
        APIManager.getInstance().changeBatch(this, studentSubjectId, status,
                new APIManager.APIManagerInterface.common_object() {

                    @Override
                    public void Success(Context context, Object basebean) {
                        hideProgressDialog();
                        // These views are set the same way as the trainStatus 1 and 2 branches in
                        // getStudentSubjectInfo, so a successful change looks the same as
                        // reloading the screen.
                        if (status.equals("1")) {
                            tvZaipei.setBackgroundResource(R.mipmap.four);
                            tvDpgq.setBackgroundResource(0);
                            tvZaipei.setTextColor(Color.parseColor("#FFFFFF"));
                            tvDpgq.setTextColor(Color.parseColor("#868686"));
                            tvZaipei.setText("当前状态：在培");
                            tvDpgq.setText("待培挂起");
                        } else if (status.equals("2")) {
                            tvZaipei.setBackgroundResource(0);
                            tvDpgq.setBackgroundResource(R.mipmap.four);
                            tvDpgq.setTextColor(Color.parseColor("#FFFFFF"));
                            tvZaipei.setTextColor(Color.parseColor("#868686"));
                            tvZaipei.setText("转入在培");
                            tvDpgq.setText("当前状态：待培");
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The dialog's status is the action being confirmed, not a stored state: 1 confirms suspending
     * the student and 2 confirms moving them into training.
     */
    void setDialog(int status) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // show() is called before setContentView on the window, so the custom layout replaces the
        // default dialog content.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        Button btnCancel = window.findViewById(R.id.btn_cancel);//取消
        Button btnOk = window.findViewById(R.id.btn_ok);//确定
        TextView tvTitle = window.findViewById(R.id.tv_title);
        TextView textView55 = window.findViewById(R.id.textView55);
        tvTitle.setVisibility(View.VISIBLE);
        if (status == 1) {
            tvTitle.setText("确认将该学员待培挂起吗？");
            textView55.setText("挂起后学员不能排课，建议提前和学员沟通");
        } else if (status == 2) {
            tvTitle.setText("确认将该学员转入在培吗？");
            textView55.setText("转入在陪后学员将可以正常进行排课");
        }

        textView55.setTextColor(Color.parseColor("#3D7CFF"));
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the dialog's action to the target status for changeBatch: action 1
                // (suspend) sends "2", and action 2 (move into training) sends "1".
                changeBatch(studentSubjectId, status == 1 ? "2" : "1");
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * The adapter is built over mList, which getCourseLogList fills; the list is shown vertically.
     */
    void initAdapter() {
        mAdapter = new TrainingRecordAdapter(this, mList, R.layout.item_training_record);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mAdapter);
    }

    /**
     * 学员详情
     * @param activity
     * @param studentSubjectId
     */
    public static void newInstance(Activity activity, String studentSubjectId) {
        // Only the subject id is passed; every other value on the screen is fetched from the
        // server after launch.
        Intent intent = new Intent(activity, StudentDetailActivity.class);
        intent.putExtra("studentSubjectId", studentSubjectId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_zaipei, R.id.tv_dpgq, R.id.iv_phone, R.id.tv_sprint})
    public void onClick(View view) {
        // The dialogs opened here only confirm; the actual status or sprint change happens in the
        // network callbacks after the user agrees.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                // The phone number is only known once the profile has loaded, so taps before then
                // do nothing.
                if (manageModel != null) {
                    setDialog(manageModel.getPhone());
                }
                break;
            case R.id.tv_dpgq:
                // Unlike tv_zaipei, this case does not check manageModel or trainStatus before
                // opening the suspend dialog.
                setDialog(1);
                break;
            case R.id.tv_sprint:
                // Sends the opposite of the current selection: a selected button sends "0" and an
                // unselected one sends "1".
                if (tvSprint.isSelected()) {
                    toSprint("0");
                } else {
                    toSprint("1");
                }
                break;
            case R.id.tv_zaipei:
                // Ignored until the profile has loaded, and ignored for status 3, which has no
                // switch action.
                if(manageModel == null || manageModel.getTrainStatus()==3){
                    return;
                }
                setDialog(2);
                break;
        }
    }

    /**
     * 必要的权限
     */
    private static final int CALL_CODE = 0x009f;
    /**
     * Keeps the number chosen in the dialog so doNext can still call it after the asynchronous
     * permission result comes back.
     */
    String mPhone = "";

    /**
     * Overloads the int setDialog; this version shows the number and starts a call when the user
     * confirms.
     */
    public void setDialog(String mPhone) {
        // Stored before the dialog opens, so the confirm button and the later permission callback
        // both use this number.
        this.mPhone = mPhone;
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        Button btnCancel = window.findViewById(R.id.btn_cancel);//取消
        Button btnOk = window.findViewById(R.id.btn_ok);//确定
        TextView textView55 = window.findViewById(R.id.textView55);
        tvTitle.setText("拨打电话");
        tvTitle.setVisibility(View.VISIBLE);
        textView55.setText(mPhone);
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Runtime permissions exist only from API 23 (M) onward; older versions grant
                // CALL_PHONE at install time, so the call is made directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否有权限
                    if (ContextCompat.checkSelfPermission(StudentDetailActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        /**
                         * 直接请求权限
                         */
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        //判断是否需要 向用户解释，为什么要申请该权限
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);

                    } else {
                        // Permission is already granted, so the call is made right away without
                        // going through onRequestPermissionsResult.
                        callPhone(StudentDetailActivity.this.mPhone);
                    }
                } else {
                    callPhone(StudentDetailActivity.this.mPhone);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * The superclass sees every result first; only results for CALL_CODE are passed on to doNext.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }

    /**
     * Checks the request code again, so calling this directly with any other code does nothing.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty grantResults array, which can happen when the request is interrupted, is
            // treated as a refusal and shows the toast rather than calling.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意了
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
}
