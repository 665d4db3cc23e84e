/*
 * Books one student into the course passed in the "CourseFindResp" extra. The course's students
 * are loaded for its subject into a RecyclerView. Rows are hidden or shown by whether the
 * student's name contains the text typed in et_student. Tapping a row's check icon keeps at most
 * one item selected and records its enroll id in enrollId. The subscribe button posts the booking;
 * on success it sends onEvent(8), returns RESULT_OK and finishes.
 */
package com.melnonix.malucoach.home.course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.bean.resp.QueryCoachSubjectResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.view.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请学员
 */
public class InviteStudentsActivity extends Base2Activity {

    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.et_student)
    EditText etStudent;
    /**
     * The list also acts as the selection model: each item's state flag marks whether it is the
     * chosen student.
     */
    private BaseQuickAdapter<QueryCoachSubjectResp, BaseViewHolder> adapter;
    /**
     * The same list instance is handed to the adapter, so refresh appends into it directly and
     * then notifies.
     */
    private List<QueryCoachSubjectResp> classBeans;
    /**
     * Read in initView and in both requests without a null check, so the screen needs this extra
     * to be present.
     */
    private CourseFindResp courseFindResp;

    @Override
    protected void getBundleExtras(Bundle extras) {
        courseFindResp = (CourseFindResp) extras.getSerializable("CourseFindResp");
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_students_activity;
    }

    @Override
    public String getTitles() {
        return "学员管理";
    }

    @Override
    public void setImageBack(ImageView image) {

    }

    @Override
    public void setImageForward(ImageView image) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {
        // Subject 2 shows 科目二; any other converted value shows 科目三.
        if (StringUtils.IntegerConversionInt(courseFindResp.getSubject()) == 2) {
            tv_subject.setText("科目二");
        } else {
            tv_subject.setText("科目三");
        }
        // Date and time are joined with two spaces, and avoidNull guards each part independently.
        tv_time.setText(StringUtils.avoidNull(courseFindResp.getDate()) + "  " + StringUtils.avoidNull(courseFindResp.getTime()));
        adapter();
        etStudent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list itself is never filtered; notifying rebinds every row so convert
                // re-applies the name test to each one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void adapter() {
        classBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<QueryCoachSubjectResp, BaseViewHolder>(R.layout.invite_students_item, classBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final QueryCoachSubjectResp item) {
                helper.setText(R.id.tv_name, StringUtils.avoidNull(item.getStudentName()));
                ImageView isc_choose_img = helper.getView(R.id.isc_choose_img);
                ImageView ivImg = helper.getView(R.id.iv_img);
                LinearLayout ll_student = helper.getView(R.id.ll_student);
                // An empty query matches every name, because any string contains "". With query
                // "张", a row for "张三" is shown and one for "李四" is collapsed with GONE.
                if (StringUtils.avoidNull(item.getStudentName()).contains(etStudent.getText().toString())) {
                    ll_student.setVisibility(View.VISIBLE);
                }else {
                    ll_student.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.getAvatar()).placeholder(R.drawable.me_img).into(ivImg);

                // The icon mirrors the item's state on each bind, so recycled rows never keep a
                // stale checkmark.
                if (!item.isState()) {
                    isc_choose_img.setImageResource(R.drawable.weixuanzhong);
                } else if (item.isState()) {
                    isc_choose_img.setImageResource(R.drawable.xuanzhong);
                }
                isc_choose_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a selected item clears every flag and resets enrollId to 0, the
                        // value that means nothing is chosen.
                        if (item.isState()) {
                            isc_choose_img.setImageResource(R.drawable.weixuanzhong);
                            for (int i = 0; i < classBeans.size(); i++) {
                                classBeans.get(i).setState(false);
                            }
                            enrollId = 0;
                        } else {
                            isc_choose_img.setImageResource(R.drawable.xuanzhong);
                            // All flags are cleared before this item is set, so choosing a new
                            // student drops the earlier choice and keeps at most one selected.
                            for (int i = 0; i < classBeans.size(); i++) {
                                classBeans.get(i).setState(false);
                            }
                            item.setState(true);
                            enrollId = StringUtils.IntegerConversionInt(item.getEnrollId());
                        }
                        // A full redraw is needed so the previously selected row, which may be a
                        // different view, loses its checkmark.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        // Adds 15 of spacing between rows through the shared decoration class.
        recyclerRoad.addItemDecoration(new SpacesItemDecoration(15));
        recyclerRoad.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so results can be shown as soon as
        // they arrive.
        refresh();
    }

    private void refresh() {
        requests.add(ApiService.getInstance().getQueryCoachSubject(this, StringUtils.IntegerConversionInt(courseFindResp.getSubject()), new OnSuccessAndFaultListener<List<QueryCoachSubjectResp>>() {
            @Override
            public void onSuccess(List<QueryCoachSubjectResp> data) {
                // A null or empty result leaves the list unchanged; otherwise the items are
                // appended and the rows rebound.
                if (data != null && data.size() > 0) {
                    classBeans.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * 0 means no student selected; it is also the initial value before any tap.
     */
    private int enrollId;

    @OnClick(R.id.tv_subscribe)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subscribe:
                // Guards the request: with nothing selected, only a toast is shown and no call is
                // made.
                if (enrollId == 0) {
                    ToastUtil.show("请选择预约学员");
                } else {
                    subscribe();
                }
                break;
        }

    }

    private void subscribe() {
        // The booking sends the chosen enrollId together with the course id taken from the
        // passed-in course.
        requests.add(ApiService.getInstance().getAppointmentCoach(this, enrollId, StringUtils.IntegerConversionInt(courseFindResp.getId()), new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String baseResponse) {
                // Sends onEvent(8) so bus subscribers can react, then returns RESULT_OK to the
                // caller before closing.
                EventBus.getDefault().post(new onEvent(8));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open with the selection intact, so the user can
                // retry.
                ToastUtil.show(msg);
            }
        }));
    }
}
