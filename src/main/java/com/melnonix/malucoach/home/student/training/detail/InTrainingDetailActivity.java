/*
 * Shows one student's training record, passed in by the list that opened it, and lets the coach
 * move a waiting student into training or back with a switch. initView fills the views from
 * classBeans, which getBundleExtras must have set first. The switch listener calls state, which
 * sends the new status and, on success, posts an EventBus event chosen from type and then
 * finishes. A failed request puts the switch back under the reverting flag, so no second request
 * goes out. The phone row opens a confirmation dialog that asks for the CALL_PHONE permission when
 * needed, and the answer arrives in onRequestPermissionsResult.
 */
package com.melnonix.malucoach.home.student.training.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.view.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

public class InTrainingDetailActivity extends Base2Activity {

    @BindView(R.id.text_surname)
    TextView text_surname;
    @BindView(R.id.text_subject)
    TextView text_subject;
    @BindView(R.id.text_training_type)
    TextView text_training_type;
    @BindView(R.id.text_number_training)
    TextView text_number_training;
    @BindView(R.id.rl_state)
    RelativeLayout rl_state;
    @BindView(R.id.text_current_status)
    TextView text_current_status;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.switch_on)
    Switch switch_on;
    @BindView(R.id.text_phone)
    TextView text_phone;

    /**
     * Record shown on this screen; the empty instance is replaced by the one read in
     * getBundleExtras, so initView reads the caller's record.
     */
    StudentSubjectQueryCoachRecordsResp classBeans = new StudentSubjectQueryCoachRecordsResp();
    /**
     * Which list opened the screen; state uses it to pick the event to post. The waiting list
     * passes 1, and state also handles 2 and 3.
     */
    private int type;
    /** Set while the switch is put back after a failed request, so no new request is sent. */
    private boolean reverting;

    @Override
    public String getTitles() {
        return getString(R.string.student_management);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both keys must match what the caller put in the bundle; the waiting list writes the
        // record under this key and type 1.
        classBeans = (StudentSubjectQueryCoachRecordsResp) extras.getSerializable("StudentSubjectQueryCoachRecordsResp");
        type = extras.getInt("type");
    }

    @Override
    public void initView() {
        text_surname.setText(classBeans.getStudentName());
        // Subject codes 2, 3 and 5 get a label; any other value leaves whatever text the layout
        // already holds.
        if (StringUtils.IntegerConversionInt(classBeans.getSubject()) == 2){
            //科目二
            text_subject.setText("科目二");
        }else if (StringUtils.IntegerConversionInt(classBeans.getSubject()) == 3){
            //科目3
            text_subject.setText("科目三");
        }else if (StringUtils.IntegerConversionInt(classBeans.getSubject()) == 5){
            //科目2科目3
            text_subject.setText("科目二/三");
        }
        text_training_type.setText(classBeans.getIncreasesDrivingType());
        // Concatenating with an empty string turns the count into text; passing the int straight
        // to setText would make TextView read it as a string resource id.
        text_number_training.setText("" + StringUtils.avoidIntNull(classBeans.getCourseCount()));
        // The switch row is hidden by default, and only statuses 1 (in training) and 2 (waiting)
        // show it, checked for 1 and unchecked for 2.
        rl_state.setVisibility(View.GONE);
        int status = StringUtils.avoidIntNull(classBeans.getStatus());
        if (status == 0) {
            //待确定
            text_current_status.setText("待确定");
        } else if (status == 1) {
            //在训
            text_current_status.setText("培训中");
            rl_state.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.whether_to_transfer));
            // These setChecked calls run before the listener is attached below, so showing the
            // current state sends no request.
            switch_on.setChecked(true);
        } else if (status == 2) {
            //待培训
            text_current_status.setText("待培训");
            tv_state.setText(" 是否转入在培状态");
            rl_state.setVisibility(View.VISIBLE);
            switch_on.setChecked(false);

        } else if (status == 3) {
            //考试通过
            text_current_status.setText("考试通过");
        } else if (status == 4) {
            //更换教练
            text_current_status.setText("更换教练");
        } else if (status == 5) {
            //拒绝
            text_current_status.setText("拒绝");
        }
        phone = classBeans.getPhone();
        text_phone.setText(StringUtils.avoidNull(classBeans.getPhone()));
        switch_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (reverting) {
                    return;
                }
                // Checked sends status 1 (training) and unchecked sends status 2 (waiting); the
                // boolean tells state which way the switch moved.
                if (isChecked){
                    //转入在培
                    state(classBeans.getId(),"1",true);
                }else {
                    //转入待培
                    state(classBeans.getId(),"2",false);
                }
            }
        });
    }

    /**
     * Sends the new status for the record id. On success it posts the event chosen by type so the
     * list that opened this screen reloads, then finishes. onError shows the error and puts the
     * switch back.
     */
    private void state(Integer id,String status,boolean is){
        requests.add(ApiService.getInstance().getStudentSubjectStatus(InTrainingDetailActivity.this, id, status, new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String response) {
                // Worked example: opened from the waiting list (type 1) and switched on, this
                // posts event 4, which WaitingTrainingFragment handles by reloading from page 1.
                // Type 3 posts 6 in both directions, while type 1 switched off or type 2 switched
                // on posts nothing.
                if (is){
                    if (type==1){
                        EventBus.getDefault().post(new onEvent(4));
                    }else if (type==3){
                        EventBus.getDefault().post(new onEvent(6));
                    }
                }else {
                    if (type==2){
                        EventBus.getDefault().post(new onEvent(5));
                    }else if (type==3){
                        EventBus.getDefault().post(new onEvent(6));
                    }
                }
                // Finishing right after the post returns the coach to the list, which reloads when
                // the event is delivered.
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(StringUtils.avoidNull(error));
                // setChecked calls the switch listener synchronously when the state changes, so
                // the flag must be set before it and cleared after it; otherwise the revert would
                // send the opposite status to the server.
                reverting = true;
                switch_on.setChecked(!is);
                reverting = false;
            }
        }));
    }
    /**
     * Request code that ties the permission request in setDialog to its answer in
     * onRequestPermissionsResult.
     */
    private static final int CALL_CODE = 159;
    /**
     * Number dialled by the dialog; initView overwrites it with the record's phone, which may be
     * null, and onViewClicked opens the dialog only for a non-empty value.
     */
    String phone = "";

    /**
     * Builds a confirmation dialog from R.layout.dialog that shows the phone number; OK dismisses
     * it and either calls straight away or first asks for CALL_PHONE.
     */
    void setDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView so the custom layout replaces the AlertDialog's own
        // content, instead of being replaced when the dialog is first created.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        final TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        final Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        final Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        final TextView textView55 = (TextView) window.findViewById(R.id.textView55);
        tv_title.setText("拨打电话");
        tv_title.setVisibility(View.VISIBLE);
        textView55.setText(phone);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Runtime permissions exist from API 23; older versions grant CALL_PHONE at
                // install, so they call directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(InTrainingDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The request is asynchronous; if it is granted, the call happens later in
                        // doNext.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "onRequestPermissionsResult: " + grantResults.length + "---" + Arrays.toString(grantResults));
        //处理权限
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);

        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // grantResults is empty when the permission request was interrupted, and that case is
            // treated like a refusal, so a toast is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                com.melnonix.baselib.util.ToastUtil.show("请同意获取通话权限");
            }
        }
    }

    @OnClick({R.id.rel_online_consultation, R.id.rel_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_online_consultation:
                // Opens a private RongIM chat keyed by the student's user id as a string, with the
                // student's name as the title.
                RongIM.getInstance().startConversation(InTrainingDetailActivity.this, Conversation.ConversationType.PRIVATE, classBeans.getStudentUserId() + "", classBeans.getStudentName());

                break;
            case R.id.rel_phone:
                // Null or empty numbers do nothing, so the dialog never shows a blank number.
                if (phone != null && !phone.equals("")){
                    setDialog();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.training_detail_layout;
    }

    /**
     * The base activity's hooks for the action bar, back image and forward image are left empty
     * here.
     */
    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView img_back) {

    }

    @Override
    public void setImageForward(ImageView img_item) {

    }
}
