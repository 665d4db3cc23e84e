/*
 * Course management screen with two radio tabs that swap fragments in R.id.linear: my releases
 * (shown first) and class schedule. Only the class-schedule tab shows the "复制" copy action and the
 * send button. Copy opens a confirmation dialog whose OK button calls the copy-course API. Send
 * posts onEvent(7) on the default EventBus for whichever subscriber handles it. Network calls are
 * added to the base class's requests collection.
 */
package com.melnonix.malucoach.home.course;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.course.classschedule.MyClassScheduleFragment;
import com.melnonix.malucoach.home.course.release.MyReleaseFragment;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程界面
 */
public class CourseActivity extends Base2Activity {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_my_release)
    RadioButton radioMyRelease;
    @BindView(R.id.radio_my_class_schedule)
    RadioButton radioMyClassSchedule;
    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;
    /**
     * Bound to R.id.text_right2; the field name differs from the id, and clicks on it open the
     * copy dialog.
     */
    @BindView(R.id.text_right2)
    TextView text_right;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private TimePickerView timePickerView;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity;
    }

    @Override
    public String getTitles() {
        return getString(R.string.course_management);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }
    private Integer Subject =null;
    @Override
    public void initView() {
        // The label is set here, but the view starts hidden because the default tab is my
        // releases; the tab listener toggles it.
        text_right.setText("复制");
        text_right.setVisibility(View.GONE);
        MyReleaseFragment fragment = new MyReleaseFragment();
        // The listener below fires only on a change of checked button, so the first fragment must
        // be placed explicitly here.
        changeFragment(fragment);
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked radio button, matched against the two tab ids.
                switch (i) {
                    case R.id.radio_my_release:
                        MyReleaseFragment fragment = new MyReleaseFragment();
                        changeFragment(fragment);
                        // Copy and send act on the schedule, so both are hidden on the releases
                        // tab.
                        text_right.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                        break;
                    case R.id.radio_my_class_schedule:
                        MyClassScheduleFragment f = new MyClassScheduleFragment();
                        changeFragment(f);
                        // Switching to the schedule tab is the only path that makes copy and send
                        // visible.
                        text_right.setVisibility(View.VISIBLE);
                        tvSend.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 私有方法
    private void changeFragment(Fragment f) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fresh fragment instance is created on every tab switch, and replace discards the
        // previous one, so tab state is not kept.
        transaction.replace(R.id.linear, f);
        transaction.commit();
    }

    /**
     * 复制框
     */
    void setCopyDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The custom layout is installed after show(), because the dialog builds its own content
        // when first shown and would otherwise replace R.layout.dialog.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The window background is replaced so the custom layout is drawn over R.color.color_000
        // instead of the default dialog frame.
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        Button cancel = window.findViewById(R.id.btn_cancel);
        Button ok = window.findViewById(R.id.btn_ok);
        TextView textView55 = window.findViewById(R.id.textView55);
        textView55.setText("确认要复制今天的课程到明天吗？");
        cancel.setText("取消");
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The request is only started here; the dialog closes at once, and success or
                    // failure is reported later by toast.
                    copyCourse();
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    public void copyCourse() {
        Log.e("TAG", "copyCourse: ");
        ApiService instance = ApiService.getInstance();
        // The returned request is kept in requests so the base class can manage it with the
        // activity's lifecycle.
        requests.add(instance.copyCourse(this, new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show("复制成功");
            }

            @Override
            public void onError(String msg) {
                // The server's error message is shown as-is.
                ToastUtil.show(msg);
            }
        }));
    }

    @OnClick({R.id.text_right2,R.id.tv_send})
    public void onViewClicked(View view) {
        // One handler serves both bound ids; the binding class routes clicks here through a
        // debouncing listener.
        switch (view.getId()) {
            case R.id.text_right2:
                setCopyDialog();
                break;
            case R.id.tv_send:
                // The number 7 identifies the event kind; subscribers on the default bus decide
                // what to do with it.
                EventBus.getDefault().post(new onEvent(7));
                break;
        }
    }

    // 科目时间选择器
    private void SubjectTime(List<Integer> subject) {


    }


    /**
     * 时间选择器
     */
    public void PickerMonth() {

    }

    private void dialogShow() {

    }

    private void initWheelView(WheelView wheelView, String str, int index) {

    }


    private void type() {


    }

}
