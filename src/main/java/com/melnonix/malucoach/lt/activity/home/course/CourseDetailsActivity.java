package com.melnonix.malucoach.lt.activity.home.course;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.HaveCourseAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.HaveCourseModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 课程详情: the courses of one day with their student, fee and state. The day comes in the extra
 * "date" (yyyy-MM-dd, today when absent), and the optional extra "subject" ("2" or "3") keeps one
 * subject only.
 */
public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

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
            date = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        }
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
        showBlackLoading();
        APIManager.getInstance().getSomedayCourse(this, date, subject, new APIManager.APIManagerInterface.common_list<HaveCourseModel>() {
            @Override
            public void Success(Context context, List<HaveCourseModel> list) {
                hideProgressDialog();
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Failure(Context context, JSONObject json) {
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

    private static final int CALL_CODE = 159;
    /**
     * Kept in a field because, when the permission has to be asked for, the call is made later
     * from the permission result.
     */
    String mPhone = "";

    /**
     * Confirms and then dials the given number, asking for CALL_PHONE first when it has not been
     * granted.
     */
    public void setDialog(String phone) {
        mPhone = phone;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView title = window.findViewById(R.id.tv_title);
        Button cancel = window.findViewById(R.id.btn_cancel);
        Button ok = window.findViewById(R.id.btn_ok);
        TextView content = window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        content.setText(phone);
        cancel.setText("取消");
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
            } else {
                callPhone(mPhone);
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
}
